# Division: Trixx leaves (its tool taken back, its jewel returned, Trixx out, tired), back to the multimouse suit
replaceitem entity @p armor.head miraculous:multimouse_helmet
replaceitem entity @p armor.chest miraculous:multimouse_chestplate
replaceitem entity @p armor.legs miraculous:multimouse_leggings
replaceitem entity @p armor.feet miraculous:multimouse_boots
clear @p miraculous:fox_flute
give @p miraculous:fox_miraculous
summon miraculous:trixx_sad ~ ~1 ~
