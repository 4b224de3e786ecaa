# Deakumatization: the akumatized skeleton turns back, its butterfly purified
summon minecraft:skeleton ~ ~ ~
summon miraculous:butterfly ~ ~ ~
