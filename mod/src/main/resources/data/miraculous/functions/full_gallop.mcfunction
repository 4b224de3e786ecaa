# Transformation: the pegasus suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:pegasus_helmet
replaceitem entity @p armor.chest miraculous:pegasus_chestplate
replaceitem entity @p armor.legs miraculous:pegasus_leggings
replaceitem entity @p armor.feet miraculous:pegasus_boots
clear @p miraculous:horse_miraculous 1
give @p miraculous:horseshoe
