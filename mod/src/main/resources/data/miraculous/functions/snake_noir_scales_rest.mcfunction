# Division: Sass leaves (its tool taken back, its jewel returned, Sass out, tired), back to the cat noir suit
replaceitem entity @p armor.head miraculous:cat_noir_helmet
replaceitem entity @p armor.chest miraculous:cat_noir_chestplate
replaceitem entity @p armor.legs miraculous:cat_noir_leggings
replaceitem entity @p armor.feet miraculous:cat_noir_boots
clear @p miraculous:snake_lyre
give @p miraculous:snake_miraculous
summon miraculous:sass_sad ~ ~1 ~
