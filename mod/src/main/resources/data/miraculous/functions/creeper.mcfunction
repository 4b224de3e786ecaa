# Deakumatization: the akumatized creeper turns back, its butterfly purified
summon minecraft:creeper ~ ~ ~
summon miraculous:butterfly ~ ~ ~
