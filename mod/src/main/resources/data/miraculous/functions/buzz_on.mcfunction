# Transformation: the queen bee suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:queen_bee_helmet
replaceitem entity @p armor.chest miraculous:queen_bee_chestplate
replaceitem entity @p armor.legs miraculous:queen_bee_leggings
replaceitem entity @p armor.feet miraculous:queen_bee_boots
clear @p miraculous:bee_miraculous 1
give @p miraculous:bee_spinning_top
