# Detransformation: the suit off, the tool taken back, the jewel returned and Sass out, tired
replaceitem entity @p armor.head air
replaceitem entity @p armor.chest air
replaceitem entity @p armor.legs air
replaceitem entity @p armor.feet air
clear @p miraculous:snake_lyre
give @p miraculous:snake_miraculous
summon miraculous:sass_sad ~ ~1 ~
