# Division: Longg leaves (its tool taken back, its jewel returned, Longg out, tired), back to the ladybug suit
replaceitem entity @p armor.head miraculous:ladybug_helmet
replaceitem entity @p armor.chest miraculous:ladybug_chestplate
replaceitem entity @p armor.legs miraculous:ladybug_leggings
replaceitem entity @p armor.feet miraculous:ladybug_boots
clear @p miraculous:dragon_sword
give @p miraculous:dragon_miraculous
summon miraculous:longg_sad ~ ~1 ~
