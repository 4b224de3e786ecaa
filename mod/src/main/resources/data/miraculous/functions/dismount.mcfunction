# Detransformation: the suit off, the tool taken back, the jewel returned and Kaalki out, tired
replaceitem entity @p armor.head air
replaceitem entity @p armor.chest air
replaceitem entity @p armor.legs air
replaceitem entity @p armor.feet air
clear @p miraculous:horseshoe
give @p miraculous:horse_miraculous
summon miraculous:kaalki_sad ~ ~1 ~
