# Division: Plagg leaves (its tool taken back, its jewel returned, Plagg out, tired), back to the viperion suit
replaceitem entity @p armor.head miraculous:viperion_helmet
replaceitem entity @p armor.chest miraculous:viperion_chestplate
replaceitem entity @p armor.legs miraculous:viperion_leggings
replaceitem entity @p armor.feet miraculous:viperion_boots
clear @p miraculous:cat_staff
give @p miraculous:cat_miraculous
summon miraculous:plagg_sad ~ ~1 ~
