# Transformation: the aqua mayura suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:aqua_mayura_helmet
replaceitem entity @p armor.chest miraculous:aqua_mayura_chestplate
replaceitem entity @p armor.legs miraculous:aqua_mayura_leggings
replaceitem entity @p armor.feet miraculous:aqua_mayura_boots
clear @p miraculous:peacock_miraculous 1
give @p miraculous:peacock_fan
