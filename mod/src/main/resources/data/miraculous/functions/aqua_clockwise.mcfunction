# Transformation: the aqua bunnyx suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:aqua_bunnyx_helmet
replaceitem entity @p armor.chest miraculous:aqua_bunnyx_chestplate
replaceitem entity @p armor.legs miraculous:aqua_bunnyx_leggings
replaceitem entity @p armor.feet miraculous:aqua_bunnyx_boots
clear @p miraculous:rabbit_miraculous 1
give @p miraculous:rabbit_umbrella
