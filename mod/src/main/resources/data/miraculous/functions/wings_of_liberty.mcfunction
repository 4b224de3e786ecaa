# Transformation: the eagle suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:eagle_helmet
replaceitem entity @p armor.chest miraculous:eagle_chestplate
replaceitem entity @p armor.legs miraculous:eagle_leggings
replaceitem entity @p armor.feet miraculous:eagle_boots
clear @p miraculous:eagle_miraculous 1
give @p miraculous:eagle_bullroarer
