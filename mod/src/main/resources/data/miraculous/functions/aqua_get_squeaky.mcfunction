# Transformation: the aqua multimouse suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:aqua_multimouse_helmet
replaceitem entity @p armor.chest miraculous:aqua_multimouse_chestplate
replaceitem entity @p armor.legs miraculous:aqua_multimouse_leggings
replaceitem entity @p armor.feet miraculous:aqua_multimouse_boots
clear @p miraculous:mouse_miraculous 1
give @p miraculous:mouse_jump_rope
