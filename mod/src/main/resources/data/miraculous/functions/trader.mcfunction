# Deakumatization: the akumatized trader turns back, its butterfly purified
summon minecraft:wandering_trader ~ ~ ~
summon miraculous:butterfly ~ ~ ~
