# Mullo joins Ladybug (no Multibug suit exists, the suit stays), the jewel taken, the tool in hand
clear @p miraculous:mouse_miraculous 1
give @p miraculous:mouse_jump_rope
