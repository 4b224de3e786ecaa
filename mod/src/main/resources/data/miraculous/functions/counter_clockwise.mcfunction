# Detransformation: the suit off, the tool taken back, the jewel returned and Fluff out, tired
replaceitem entity @p armor.head air
replaceitem entity @p armor.chest air
replaceitem entity @p armor.legs air
replaceitem entity @p armor.feet air
clear @p miraculous:rabbit_umbrella
clear @p miraculous:rabbit_umbrella_open
give @p miraculous:rabbit_miraculous
summon miraculous:fluff_sad ~ ~1 ~
