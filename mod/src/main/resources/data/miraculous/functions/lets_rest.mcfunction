# Detransformation: the suit off, the tool taken back, the jewel returned and Trixx out, tired
replaceitem entity @p armor.head air
replaceitem entity @p armor.chest air
replaceitem entity @p armor.legs air
replaceitem entity @p armor.feet air
clear @p miraculous:fox_flute
give @p miraculous:fox_miraculous
summon miraculous:trixx_sad ~ ~1 ~
