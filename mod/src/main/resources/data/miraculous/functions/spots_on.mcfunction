# Transformation: the ladybug suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:ladybug_helmet
replaceitem entity @p armor.chest miraculous:ladybug_chestplate
replaceitem entity @p armor.legs miraculous:ladybug_leggings
replaceitem entity @p armor.feet miraculous:ladybug_boots
clear @p miraculous:ladybug_miraculous 1
give @p miraculous:ladybug_yoyo
