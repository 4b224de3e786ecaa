# Detransformation: the suit off, the tool taken back, the jewel returned and Xuppu out, tired
replaceitem entity @p armor.head air
replaceitem entity @p armor.chest air
replaceitem entity @p armor.legs air
replaceitem entity @p armor.feet air
clear @p miraculous:ruyi_jingu_bang
give @p miraculous:monkey_miraculous
summon miraculous:xuppu_sad ~ ~1 ~
