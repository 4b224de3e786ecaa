# Detransformation: the suit off, the tool taken back, the jewel returned and Mullo out, tired
replaceitem entity @p armor.head air
replaceitem entity @p armor.chest air
replaceitem entity @p armor.legs air
replaceitem entity @p armor.feet air
clear @p miraculous:mouse_jump_rope
give @p miraculous:mouse_miraculous
summon miraculous:mullo_sad ~ ~1 ~
