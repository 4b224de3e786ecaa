# Division: Plagg leaves (its tool taken back, its jewel returned, Plagg out, tired), back to the multimouse suit
replaceitem entity @p armor.head miraculous:multimouse_helmet
replaceitem entity @p armor.chest miraculous:multimouse_chestplate
replaceitem entity @p armor.legs miraculous:multimouse_leggings
replaceitem entity @p armor.feet miraculous:multimouse_boots
clear @p miraculous:cat_staff
give @p miraculous:cat_miraculous
summon miraculous:plagg_sad ~ ~1 ~
