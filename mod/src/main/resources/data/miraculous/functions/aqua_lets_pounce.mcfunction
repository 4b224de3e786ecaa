# Transformation: the aqua rena rouge suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:aqua_rena_rouge_helmet
replaceitem entity @p armor.chest miraculous:aqua_rena_rouge_chestplate
replaceitem entity @p armor.legs miraculous:aqua_rena_rouge_leggings
replaceitem entity @p armor.feet miraculous:aqua_rena_rouge_boots
clear @p miraculous:fox_miraculous 1
give @p miraculous:fox_flute
