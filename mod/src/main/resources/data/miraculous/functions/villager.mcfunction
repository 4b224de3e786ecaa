# Deakumatization: the akumatized villager turns back, its butterfly purified
summon minecraft:villager ~ ~ ~
summon miraculous:butterfly ~ ~ ~
