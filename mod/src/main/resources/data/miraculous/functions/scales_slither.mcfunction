# Transformation: the viperion suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:viperion_helmet
replaceitem entity @p armor.chest miraculous:viperion_chestplate
replaceitem entity @p armor.legs miraculous:viperion_leggings
replaceitem entity @p armor.feet miraculous:viperion_boots
clear @p miraculous:snake_miraculous 1
give @p miraculous:snake_lyre
