/*
 * Moves the hit entity to a point in front of the source entity. It reads the source's coordinates
 * into x, y and z, reads its Direction from func_174811_aO(), and picks a horizontal offset for
 * that direction. The same target point goes to func_70634_a and, for a ServerPlayerEntity, also
 * to func_175089_a on field_71135_a. The target y is always the source's y. The moved entity's own
 * field_70177_z and field_70125_A are passed back unchanged.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.Direction;

public class LadybugYoyoBulletHitsLivingEntityProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns without a warning; only an absent key
		// is logged. In both cases nothing moves.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency entity for procedure LadybugYoyoBulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				MiraculousMod.LOGGER.warn("Failed to load dependency sourceentity for procedure LadybugYoyoBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		double z = 0;
		double y = 0;
		double x = 0;
		// Offsets below are measured from the point (x + 0.5, z + 0.5). Each horizontal facing
		// lands two blocks from that point, so NORTH gives z - 1.5 and SOUTH gives z + 2.5.
		x = sourceentity.func_226277_ct_();
		y = sourceentity.func_226278_cu_();
		z = sourceentity.func_226281_cx_();
		if (sourceentity.func_174811_aO() == Direction.NORTH) {
			Entity _ent = entity;
			_ent.func_70634_a((x + 0.5), (y), (z - 1.5));
			// A ServerPlayerEntity receives the same coordinates a second time, so both calls in a
			// branch must change together when an offset changes.
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x + 0.5), (y), (z - 1.5), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		} else if (sourceentity.func_174811_aO() == Direction.SOUTH) {
			Entity _ent = entity;
			// Example: a source at x = 10, y = 64, z = 20 facing SOUTH sends the entity to (10.5,
			// 64, 22.5).
			_ent.func_70634_a((x + 0.5), (y), (z + 2.5));
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x + 0.5), (y), (z + 2.5), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		} else if (sourceentity.func_174811_aO() == Direction.WEST) {
			Entity _ent = entity;
			_ent.func_70634_a((x - 1.5), (y), (z + 0.5));
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x - 1.5), (y), (z + 0.5), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		} else if (sourceentity.func_174811_aO() == Direction.EAST) {
			Entity _ent = entity;
			_ent.func_70634_a((x + 2.5), (y), (z + 0.5));
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x + 2.5), (y), (z + 0.5), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		} else if (sourceentity.func_174811_aO() == Direction.UP) {
			// UP and DOWN both use the base point itself with no vertical shift, so the entity
			// lands at (x + 0.5, y, z + 0.5).
			Entity _ent = entity;
			_ent.func_70634_a((x + 0.5), (y), (z + 0.5));
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x + 0.5), (y), (z + 0.5), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		} else if (sourceentity.func_174811_aO() == Direction.DOWN) {
			Entity _ent = entity;
			_ent.func_70634_a((x + 0.5), (y), (z + 0.5));
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x + 0.5), (y), (z + 0.5), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		}
	}

}
