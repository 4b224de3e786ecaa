# Transformation: the peacock suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:peacock_helmet
replaceitem entity @p armor.chest miraculous:peacock_chestplate
replaceitem entity @p armor.legs miraculous:peacock_leggings
replaceitem entity @p armor.feet miraculous:peacock_boots
clear @p miraculous:peacock_miraculous 1
give @p miraculous:peacock_fan
