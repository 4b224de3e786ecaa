# Unequip: the suit off
replaceitem entity @p armor.chest air
replaceitem entity @p armor.legs air
replaceitem entity @p armor.feet air
