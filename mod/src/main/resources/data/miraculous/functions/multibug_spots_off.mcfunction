# Division: Tikki leaves (its tool taken back, its jewel returned, Tikki out, tired), back to the multimouse suit
replaceitem entity @p armor.head miraculous:multimouse_helmet
replaceitem entity @p armor.chest miraculous:multimouse_chestplate
replaceitem entity @p armor.legs miraculous:multimouse_leggings
replaceitem entity @p armor.feet miraculous:multimouse_boots
clear @p miraculous:ladybug_yoyo
give @p miraculous:ladybug_miraculous
summon miraculous:tikki_sad ~ ~1 ~
