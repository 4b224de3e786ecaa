// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public class TileEntity extends CapabilityProvider {
	private final TileEntityType<?> type;
	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;

	public TileEntity(TileEntityType<?> type) {
		this.type = type;
		gatherCapabilities(this);
	}

	public TileEntityType<?> func_200662_C() {
		return type;
	}

	public void func_226984_a_(World world, BlockPos pos) {
		this.field_145850_b = world;
		this.field_174879_c = pos;
	}

	public World func_145831_w() {
		return field_145850_b;
	}

	public BlockPos func_174877_v() {
		return field_174879_c;
	}

	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
	}

	/**
	 * Unlike Minecraft, which writes the type id and x, y, z into the tag, this stub returns the
	 * tag unchanged.
	 */
	public CompoundNBT func_189515_b(CompoundNBT nbt) {
		return nbt;
	}

	public void func_70296_d() {
	}
}
