# Transformation: the multimouse suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:multimouse_helmet
replaceitem entity @p armor.chest miraculous:multimouse_chestplate
replaceitem entity @p armor.legs miraculous:multimouse_leggings
replaceitem entity @p armor.feet miraculous:multimouse_boots
clear @p miraculous:mouse_miraculous 1
give @p miraculous:mouse_jump_rope
