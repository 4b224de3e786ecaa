# Detransformation: the suit off, the tool taken back, the jewel returned and Plagg out, tired
replaceitem entity @p armor.head air
replaceitem entity @p armor.chest air
replaceitem entity @p armor.legs air
replaceitem entity @p armor.feet air
clear @p miraculous:cat_staff
give @p miraculous:cat_miraculous
summon miraculous:plagg_sad ~ ~1 ~
