# Plagg joins Multimouse: the Multinoir suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:multinoir_helmet
replaceitem entity @p armor.chest miraculous:multinoir_chestplate
replaceitem entity @p armor.legs miraculous:multinoir_leggings
replaceitem entity @p armor.feet miraculous:multinoir_boots
clear @p miraculous:cat_miraculous 1
give @p miraculous:cat_staff
