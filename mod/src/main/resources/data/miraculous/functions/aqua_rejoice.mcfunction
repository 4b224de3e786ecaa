# Transformation: the aqua pigella suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:aqua_pigella_helmet
replaceitem entity @p armor.chest miraculous:aqua_pigella_chestplate
replaceitem entity @p armor.legs miraculous:aqua_pigella_leggings
replaceitem entity @p armor.feet miraculous:aqua_pigella_boots
clear @p miraculous:pig_miraculous 1
give @p miraculous:pig_tambourine
