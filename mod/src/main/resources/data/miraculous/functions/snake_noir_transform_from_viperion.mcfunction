# Plagg joins Viperion: the Snake Noir suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:snake_noir_helmet
replaceitem entity @p armor.chest miraculous:snake_noir_chestplate
replaceitem entity @p armor.legs miraculous:snake_noir_leggings
replaceitem entity @p armor.feet miraculous:snake_noir_boots
clear @p miraculous:cat_miraculous 1
give @p miraculous:cat_staff
