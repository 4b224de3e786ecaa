# Transformation: the bunnyx suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:bunnyx_helmet
replaceitem entity @p armor.chest miraculous:bunnyx_chestplate
replaceitem entity @p armor.legs miraculous:bunnyx_leggings
replaceitem entity @p armor.feet miraculous:bunnyx_boots
clear @p miraculous:rabbit_miraculous 1
give @p miraculous:rabbit_umbrella
