# Detransformation: the suit off, the tool taken back, the jewel returned and Wayzz out, tired
replaceitem entity @p armor.head air
replaceitem entity @p armor.chest air
replaceitem entity @p armor.legs air
replaceitem entity @p armor.feet air
clear @p miraculous:turtle_shield
give @p miraculous:turtle_miraculous
summon miraculous:wayzz_sad ~ ~1 ~
