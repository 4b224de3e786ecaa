# Tikki joins Multimouse (no Multibug suit exists, the suit stays), the jewel taken, the tool in hand
clear @p miraculous:ladybug_miraculous 1
give @p miraculous:ladybug_yoyo
