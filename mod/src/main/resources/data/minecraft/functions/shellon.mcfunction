# Transformation: the carapace suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:carapace_helmet
replaceitem entity @p armor.chest miraculous:carapace_chestplate
replaceitem entity @p armor.legs miraculous:carapace_leggings
replaceitem entity @p armor.feet miraculous:carapace_boots
clear @p miraculous:turtle_miraculous 1
give @p miraculous:turtle_shield
