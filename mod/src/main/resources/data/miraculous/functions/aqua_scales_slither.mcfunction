# Transformation: the aqua viperion suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:aqua_viperion_helmet
replaceitem entity @p armor.chest miraculous:aqua_viperion_chestplate
replaceitem entity @p armor.legs miraculous:aqua_viperion_leggings
replaceitem entity @p armor.feet miraculous:aqua_viperion_boots
clear @p miraculous:snake_miraculous 1
give @p miraculous:snake_lyre
