# Division: Mullo leaves (its tool taken back, its jewel returned, Mullo out, tired), back to the rena rouge suit
replaceitem entity @p armor.head miraculous:rena_rouge_helmet
replaceitem entity @p armor.chest miraculous:rena_rouge_chestplate
replaceitem entity @p armor.legs miraculous:rena_rouge_leggings
replaceitem entity @p armor.feet miraculous:rena_rouge_boots
clear @p miraculous:mouse_jump_rope
give @p miraculous:mouse_miraculous
summon miraculous:mullo_sad ~ ~1 ~
