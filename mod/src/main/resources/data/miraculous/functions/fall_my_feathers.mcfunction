# Detransformation: the suit off, the tool taken back, the jewel returned and Duusu out, tired
replaceitem entity @p armor.head air
replaceitem entity @p armor.chest air
replaceitem entity @p armor.legs air
replaceitem entity @p armor.feet air
clear @p miraculous:peacock_fan
give @p miraculous:peacock_miraculous
summon miraculous:duusu_sad ~ ~1 ~
