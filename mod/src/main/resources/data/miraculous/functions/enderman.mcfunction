# Deakumatization: the akumatized enderman turns back, its butterfly purified
summon minecraft:enderman ~ ~ ~
summon miraculous:butterfly ~ ~ ~
