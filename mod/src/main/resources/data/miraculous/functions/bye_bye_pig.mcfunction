# Detransformation: the suit off, the tool taken back, the jewel returned and Daizzi out, tired
replaceitem entity @p armor.head air
replaceitem entity @p armor.chest air
replaceitem entity @p armor.legs air
replaceitem entity @p armor.feet air
clear @p miraculous:pig_tambourine
give @p miraculous:pig_miraculous
summon miraculous:daizzi_sad ~ ~1 ~
