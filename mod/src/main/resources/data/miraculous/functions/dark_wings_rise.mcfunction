# Transformation: the hawkmoth suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:hawkmoth_helmet
replaceitem entity @p armor.chest miraculous:hawkmoth_chestplate
replaceitem entity @p armor.legs miraculous:hawkmoth_leggings
replaceitem entity @p armor.feet miraculous:hawkmoth_boots
clear @p miraculous:butterfly_miraculous 1
give @p miraculous:butterfly_cane
