# Detransformation: the suit off, the tool taken back, the jewel returned and Pollen out, tired
replaceitem entity @p armor.head air
replaceitem entity @p armor.chest air
replaceitem entity @p armor.legs air
replaceitem entity @p armor.feet air
clear @p miraculous:bee_spinning_top
give @p miraculous:bee_miraculous
summon miraculous:pollen_sad ~ ~1 ~
