# Transformation: the aqua king monkey suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:aqua_king_monkey_helmet
replaceitem entity @p armor.chest miraculous:aqua_king_monkey_chestplate
replaceitem entity @p armor.legs miraculous:aqua_king_monkey_leggings
replaceitem entity @p armor.feet miraculous:aqua_king_monkey_boots
clear @p miraculous:monkey_miraculous 1
give @p miraculous:ruyi_jingu_bang
