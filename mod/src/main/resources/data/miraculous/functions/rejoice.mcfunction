# Transformation: the pigella suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:pigella_helmet
replaceitem entity @p armor.chest miraculous:pigella_chestplate
replaceitem entity @p armor.legs miraculous:pigella_leggings
replaceitem entity @p armor.feet miraculous:pigella_boots
clear @p miraculous:pig_miraculous 1
give @p miraculous:pig_tambourine
