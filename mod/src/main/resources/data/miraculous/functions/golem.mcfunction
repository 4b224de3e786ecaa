# Deakumatization: the akumatized golem turns back, its butterfly purified
summon minecraft:iron_golem ~ ~ ~
summon miraculous:butterfly ~ ~ ~
