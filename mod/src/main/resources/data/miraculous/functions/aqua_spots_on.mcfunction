# Transformation: the aqua ladybug suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:aqua_ladybug_helmet
replaceitem entity @p armor.chest miraculous:aqua_ladybug_chestplate
replaceitem entity @p armor.legs miraculous:aqua_ladybug_leggings
replaceitem entity @p armor.feet miraculous:aqua_ladybug_boots
clear @p miraculous:ladybug_miraculous 1
give @p miraculous:ladybug_yoyo
