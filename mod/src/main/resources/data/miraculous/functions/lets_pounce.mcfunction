# Transformation: the rena rouge suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:rena_rouge_helmet
replaceitem entity @p armor.chest miraculous:rena_rouge_chestplate
replaceitem entity @p armor.legs miraculous:rena_rouge_leggings
replaceitem entity @p armor.feet miraculous:rena_rouge_boots
clear @p miraculous:fox_miraculous 1
give @p miraculous:fox_flute
