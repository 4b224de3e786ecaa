# Transformation: the aqua carapace suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:aqua_carapace_helmet
replaceitem entity @p armor.chest miraculous:aqua_carapace_chestplate
replaceitem entity @p armor.legs miraculous:aqua_carapace_leggings
replaceitem entity @p armor.feet miraculous:aqua_carapace_boots
clear @p miraculous:turtle_miraculous 1
give @p miraculous:turtle_shield
