# Transformation: the mister bug suit on, the jewel taken, the tool in hand
replaceitem entity @p armor.head miraculous:mister_bug_helmet
replaceitem entity @p armor.chest miraculous:mister_bug_chestplate
replaceitem entity @p armor.legs miraculous:mister_bug_leggings
replaceitem entity @p armor.feet miraculous:mister_bug_boots
clear @p miraculous:ladybug_miraculous 1
give @p miraculous:ladybug_yoyo
