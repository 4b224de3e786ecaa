# Division: Mullo leaves (its tool taken back, its jewel returned, Mullo out, tired), back to the ladybug suit
replaceitem entity @p armor.head miraculous:ladybug_helmet
replaceitem entity @p armor.chest miraculous:ladybug_chestplate
replaceitem entity @p armor.legs miraculous:ladybug_leggings
replaceitem entity @p armor.feet miraculous:ladybug_boots
clear @p miraculous:mouse_jump_rope
give @p miraculous:mouse_miraculous
summon miraculous:mullo_sad ~ ~1 ~
