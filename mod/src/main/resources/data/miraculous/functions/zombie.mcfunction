# Deakumatization: the akumatized zombie turns back, its butterfly purified
summon minecraft:zombie ~ ~ ~
summon miraculous:butterfly ~ ~ ~
