# Mullo joins Rena Rouge: the Multifox suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:multifox_helmet
replaceitem entity @p armor.chest miraculous:multifox_chestplate
replaceitem entity @p armor.legs miraculous:multifox_leggings
replaceitem entity @p armor.feet miraculous:multifox_boots
clear @p miraculous:mouse_miraculous 1
give @p miraculous:mouse_jump_rope
