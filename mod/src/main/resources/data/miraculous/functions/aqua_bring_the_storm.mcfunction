# Transformation: the aqua ryuko suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:aqua_ryuko_helmet
replaceitem entity @p armor.chest miraculous:aqua_ryuko_chestplate
replaceitem entity @p armor.legs miraculous:aqua_ryuko_leggings
replaceitem entity @p armor.feet miraculous:aqua_ryuko_boots
clear @p miraculous:dragon_miraculous 1
give @p miraculous:dragon_sword
