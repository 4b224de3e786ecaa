# Detransformation: the suit off, the tool taken back, the jewel returned and Liiri out, tired
replaceitem entity @p armor.head air
replaceitem entity @p armor.chest air
replaceitem entity @p armor.legs air
replaceitem entity @p armor.feet air
clear @p miraculous:eagle_bullroarer
give @p miraculous:eagle_miraculous
summon miraculous:liiri_sad ~ ~1 ~
