# Transformation: the aqua pegasus suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:aqua_pegasus_helmet
replaceitem entity @p armor.chest miraculous:aqua_pegasus_chestplate
replaceitem entity @p armor.legs miraculous:aqua_pegasus_leggings
replaceitem entity @p armor.feet miraculous:aqua_pegasus_boots
clear @p miraculous:horse_miraculous 1
give @p miraculous:horseshoe
