# Transformation: the alternate pigella suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:alternate_pigella_helmet
replaceitem entity @p armor.chest miraculous:alternate_pigella_chestplate
replaceitem entity @p armor.legs miraculous:alternate_pigella_leggings
replaceitem entity @p armor.feet miraculous:alternate_pigella_boots
clear @p miraculous:pig_miraculous 1
give @p miraculous:pig_tambourine
