# Transformation: the ryuko suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:ryuko_helmet
replaceitem entity @p armor.chest miraculous:ryuko_chestplate
replaceitem entity @p armor.legs miraculous:ryuko_leggings
replaceitem entity @p armor.feet miraculous:ryuko_boots
clear @p miraculous:dragon_miraculous 1
give @p miraculous:dragon_sword
