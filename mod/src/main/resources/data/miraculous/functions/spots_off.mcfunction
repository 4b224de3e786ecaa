# Detransformation: the suit off, the tool taken back, the jewel returned and Tikki out, tired
replaceitem entity @p armor.head air
replaceitem entity @p armor.chest air
replaceitem entity @p armor.legs air
replaceitem entity @p armor.feet air
clear @p miraculous:ladybug_yoyo
give @p miraculous:ladybug_miraculous
summon miraculous:tikki_sad ~ ~1 ~
