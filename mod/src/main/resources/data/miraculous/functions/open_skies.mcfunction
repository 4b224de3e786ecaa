# Detransformation: the suit off, the tool taken back, the jewel returned and Longg out, tired
replaceitem entity @p armor.head air
replaceitem entity @p armor.chest air
replaceitem entity @p armor.legs air
replaceitem entity @p armor.feet air
clear @p miraculous:dragon_sword
give @p miraculous:dragon_miraculous
summon miraculous:longg_sad ~ ~1 ~
