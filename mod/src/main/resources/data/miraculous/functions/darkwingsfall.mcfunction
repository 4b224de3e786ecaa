# Detransformation: the suit off, the tool taken back, the jewel returned and Nooroo out, tired
replaceitem entity @p armor.head air
replaceitem entity @p armor.chest air
replaceitem entity @p armor.legs air
replaceitem entity @p armor.feet air
clear @p miraculous:butterfly_cane
give @p miraculous:butterfly_miraculous
summon miraculous:nooroo_sad ~ ~1 ~
