# Unequip: the suit off, the tools taken back
replaceitem entity @p armor.head air
replaceitem entity @p armor.chest air
replaceitem entity @p armor.legs air
replaceitem entity @p armor.feet air
clear @p miraculous:sparrow_staff
clear @p miraculous:sparrow_boomerang
