# Division: Tikki leaves (its tool taken back, its jewel returned, Tikki out, tired), back to the ryuko suit
replaceitem entity @p armor.head miraculous:ryuko_helmet
replaceitem entity @p armor.chest miraculous:ryuko_chestplate
replaceitem entity @p armor.legs miraculous:ryuko_leggings
replaceitem entity @p armor.feet miraculous:ryuko_boots
clear @p miraculous:ladybug_yoyo
give @p miraculous:ladybug_miraculous
summon miraculous:tikki_sad ~ ~1 ~
