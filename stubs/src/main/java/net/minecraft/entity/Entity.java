// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public class Entity extends CapabilityProvider {
	private final EntityType<?> type;
	public World field_70170_p;
	private double posX, posY, posZ;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public final Random field_70146_Z = new Random();
	public boolean field_70122_E;
	public float field_70143_R;
	private Vector3d motion = Vector3d.field_186680_a;
	private UUID uuid = UUID.randomUUID();
	private boolean removed, silent, noGravity, invisible;
	private int fire;
	private ITextComponent customName;
	private final Set<String> tags = new HashSet<>();
	private final CompoundNBT persistentData = new CompoundNBT();
	private final List<Entity> passengers = new ArrayList<>();
	private Entity ridingEntity;
	public int field_70173_aa;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		gatherCapabilities(this);
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(posX, posY, posZ);
	}

	public Vector3d func_213303_ch() {
		return new Vector3d(posX, posY, posZ);
	}

	public void func_70107_b(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	public void func_181013_g(float yaw) {
	}

	/**
	 * Fixed at 1.62 for every entity here, whereas Minecraft derives eye height from the entity's
	 * size and pose.
	 */
	public float func_70047_e() {
		return 1.62F;
	}

	/**
	 * partialTicks is ignored, so this never interpolates from the previous tick's position as
	 * Minecraft does.
	 */
	public Vector3d func_174824_e(float partialTicks) {
		return new Vector3d(posX, posY + func_70047_e(), posZ);
	}

	public Vector3d func_70040_Z() {
		float pitch = field_70125_A * ((float) Math.PI / 180F), yaw = -field_70177_z * ((float) Math.PI / 180F);
		float cosYaw = MathHelper.func_76134_b(yaw), sinYaw = MathHelper.func_76126_a(yaw), cosPitch = MathHelper.func_76134_b(pitch);
		return new Vector3d(sinYaw * cosPitch, -MathHelper.func_76126_a(pitch), cosYaw * cosPitch);
	}

	public Direction func_174811_aO() {
		int quarter = MathHelper.func_76128_c(field_70177_z / 90.0 + 0.5) & 3;
		return new Direction[]{Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[quarter];
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		this.motion = new Vector3d(x, y, z);
	}

	public AxisAlignedBB func_174813_aQ() {
		float width = type.getWidth() / 2, height = type.getHeight();
		return new AxisAlignedBB(posX - width, posY, posZ - width, posX + width, posY + height, posZ + width);
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = posX - x, dy = posY - y, dz = posZ - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_70068_e(Entity other) {
		return func_70092_e(other.posX, other.posY, other.posZ);
	}

	public float func_70032_d(Entity other) {
		return (float) Math.sqrt(func_70068_e(other));
	}

	public UUID func_110124_au() {
		return uuid;
	}

	public String func_189512_bd() {
		return uuid.toString();
	}

	public boolean func_70089_S() {
		return !removed;
	}

	public void func_70106_y() {
		this.removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	/**
	 * Only counts ticks, keeps the last rotation and burns down the fire timer; unlike Minecraft's
	 * base tick, it deals no fire damage and tracks no water or lava.
	 */
	public void func_70030_z() {
		field_70173_aa++;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		if (fire > 0)
			fire--;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70015_d(int seconds) {
		this.fire = Math.max(fire, seconds * 20);
	}

	public void func_70066_B() {
		this.fire = 0;
	}

	public boolean func_70027_ad() {
		return fire > 0;
	}

	public boolean func_208600_a(net.minecraft.tags.ITag<net.minecraft.fluid.Fluid> tag) {
		return false;
	}

	public net.minecraft.entity.item.ItemEntity func_199703_a(net.minecraft.util.IItemProvider item) {
		net.minecraft.entity.item.ItemEntity drop = new net.minecraft.entity.item.ItemEntity(field_70170_p, posX, posY, posZ, new net.minecraft.item.ItemStack(item));
		field_70170_p.func_217376_c(drop);
		return drop;
	}

	/**
	 * Always false here; Minecraft reports whether the entity is in water.
	 */
	public boolean func_70090_H() {
		return false;
	}

	public ITextComponent func_200200_C_() {
		return customName != null ? customName : new StringTextComponent(type.getName());
	}

	public ITextComponent func_145748_c_() {
		return func_200200_C_();
	}

	public void func_200203_b(ITextComponent name) {
		this.customName = name;
	}

	public ITextComponent func_200201_e() {
		return customName;
	}

	public boolean func_145818_k_() {
		return customName != null;
	}

	public Set<String> func_184216_O() {
		return tags;
	}

	public boolean func_184211_a(String tag) {
		return tags.add(tag);
	}

	public boolean func_184197_b(String tag) {
		return tags.remove(tag);
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public boolean func_174814_R() {
		return silent;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_82142_c(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean func_82150_aj() {
		return invisible;
	}

	/**
	 * Always succeeds here, without the checks Minecraft makes before mounting, such as whether
	 * the vehicle can take a passenger.
	 */
	public boolean func_184220_m(Entity vehicle) {
		func_184210_p();
		this.ridingEntity = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void func_184210_p() {
		if (ridingEntity != null)
			ridingEntity.passengers.remove(this);
		ridingEntity = null;
	}

	public Entity func_184187_bx() {
		return ridingEntity;
	}

	public List<Entity> func_184188_bt() {
		return passengers;
	}

	/**
	 * Plays even when the entity is silent and passes no sound category, whereas Minecraft skips
	 * silent entities and uses the entity's own category.
	 */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		field_70170_p.func_184148_a(null, posX, posY, posZ, sound, null, volume, pitch);
	}

	public void func_70100_b_(net.minecraft.entity.player.PlayerEntity player) {
	}

	public net.minecraft.util.ActionResultType func_184230_a(net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand hand) {
		return net.minecraft.util.ActionResultType.PASS;
	}

	protected void func_184231_a(double y, boolean onGround, net.minecraft.block.BlockState state, BlockPos pos) {
	}

	public void func_191956_a(Entity killed, int score, DamageSource source) {
	}

	public void func_241841_a(net.minecraft.world.server.ServerWorld world, net.minecraft.entity.effect.LightningBoltEntity lightning) {
		func_70015_d(8);
		func_70097_a(DamageSource.field_180137_b, 5.0F);
	}

	protected void func_180429_a(BlockPos pos, net.minecraft.block.BlockState state) {
	}

	public boolean func_96092_aw() {
		return true;
	}

	public IPacket<?> func_213297_N() {
		return null;
	}

	public boolean func_225608_bj_() {
		return false;
	}

	public boolean func_70093_af() {
		return func_225608_bj_();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + func_200200_C_().getString() + "', x=" + posX + ", y=" + posY + ", z=" + posZ + "]";
	}
}
