# Transformation: the aqua hawkmoth suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:aqua_hawkmoth_helmet
replaceitem entity @p armor.chest miraculous:aqua_hawkmoth_chestplate
replaceitem entity @p armor.legs miraculous:aqua_hawkmoth_leggings
replaceitem entity @p armor.feet miraculous:aqua_hawkmoth_boots
clear @p miraculous:butterfly_miraculous 1
give @p miraculous:butterfly_cane
