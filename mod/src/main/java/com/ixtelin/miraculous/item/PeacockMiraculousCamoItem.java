/*
 * Registers the peacock miraculous camo item, which stacks to one and is kept out of every
 * creative tab. Using it on a block sends the player, the clicked coordinates and the world to
 * PeacockMiraculousUnCamoProcedure. The item is supplied lazily, and Forge injects the registered
 * instance into the static field.
 */
package com.ixtelin.miraculous.item;

import com.ixtelin.miraculous.MiraculousModElements;
import com.ixtelin.miraculous.procedures.PeacockMiraculousUnCamoProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ObjectHolder;

@MiraculousModElements.ModElement.Tag
public class PeacockMiraculousCamoItem extends MiraculousModElements.ModElement {
	@ObjectHolder("miraculous:peacock_miraculous_camo")
	public static final Item block = null;

	public PeacockMiraculousCamoItem(MiraculousModElements instance) {
		super(instance, 1245);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(null).func_200917_a(1)) {
			// used on a block, the camouflaged jewel shows itself again and its kwami comes out
			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				// The base result is passed back unchanged, and the procedure runs no matter what
				// that result is.
				ActionResultType retval = super.func_195939_a(context);
				BlockPos pos = context.func_195995_a();
				{
					// Entries are keyed by name for the procedure; the x, y and z values are boxed
					// integers, and the player can be null.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", context.func_195999_j());
					$_dependencies.put("x", pos.func_177958_n());
					$_dependencies.put("y", pos.func_177956_o());
					$_dependencies.put("z", pos.func_177952_p());
					$_dependencies.put("world", context.func_195991_k());
					PeacockMiraculousUnCamoProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("peacock_miraculous_camo"));
	}
}
