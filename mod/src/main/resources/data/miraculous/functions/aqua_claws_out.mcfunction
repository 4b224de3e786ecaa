# Transformation: the aqua cat noir suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:aqua_cat_noir_helmet
replaceitem entity @p armor.chest miraculous:aqua_cat_noir_chestplate
replaceitem entity @p armor.legs miraculous:aqua_cat_noir_leggings
replaceitem entity @p armor.feet miraculous:aqua_cat_noir_boots
clear @p miraculous:cat_miraculous 1
give @p miraculous:cat_staff
