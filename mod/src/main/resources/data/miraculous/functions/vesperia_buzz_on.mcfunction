# Transformation: the vesperia suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:vesperia_helmet
replaceitem entity @p armor.chest miraculous:vesperia_chestplate
replaceitem entity @p armor.legs miraculous:vesperia_leggings
replaceitem entity @p armor.feet miraculous:vesperia_boots
clear @p miraculous:bee_miraculous 1
give @p miraculous:bee_spinning_top
