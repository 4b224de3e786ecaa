/*
 * Sets fourteen box flags in the world's MapVariables to one shared boolean, chosen by the first
 * command argument. The arguments arrive in the dependency map under "cmdparams", keyed by
 * position as strings. The world arrives under "world". Both must be non-null, or nothing changes.
 * Each flag is written through its own MapVariables.get(world) lookup followed by syncData(world),
 * so every run makes fourteen syncs, in the same flag order in both branches.
 */
package com.ixtelin.miraculous.procedures;

import com.ixtelin.miraculous.MiraculousMod;
import com.ixtelin.miraculous.MiraculousModVariables.MapVariables;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.IWorld;

public class MiracleBoxFullCommandExecutedProcedure {
    public static void executeProcedure(Map<String, Object> dependencies) {
        // A null value stops the procedure. The warning is logged only when the key is absent, so
        // a key that is present but maps to null returns silently.
        if (dependencies.get("cmdparams") == null) {
            if (!dependencies.containsKey("cmdparams"))
                MiraculousMod.LOGGER.warn("Failed to load dependency cmdparams for procedure MiracleBoxFullCommandExecuted!");
            return;
        }
        // The world is checked under the same rule, but after cmdparams, so when both are missing
        // only the cmdparams warning is logged.
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                MiraculousMod.LOGGER.warn("Failed to load dependency world for procedure MiracleBoxFullCommandExecuted!");
            return;
        }
        // The cast requires the caller to have stored a HashMap here; positional arguments are
        // then looked up by string keys such as "0".
        HashMap cmdparams = (HashMap) dependencies.get("cmdparams");
        IWorld world = (IWorld) dependencies.get("world");
        {
            // A missing first argument becomes the empty string, which matches none of the four
            // words below, so it falls through to the branch that sets every flag to true.
            String _setval = ((String) cmdparams.get("0")) != null ? ((String) cmdparams.get("0")) : "";
            // Matching is exact and case-sensitive: "clear" empties the box, but "Clear", "FALSE"
            // or any unrecognized word fills it.
            if (_setval.equals("false") || _setval.equals("no") || _setval.equals("empty") || _setval.equals("clear")) {
                {
                    // Each flag gets a fresh get and its own syncData call rather than one sync
                    // after all fourteen writes. The flags are independent, so their order does
                    // not change the final field values, but syncData runs once per flag.
                    MapVariables _vars = MapVariables.get(world);
                    _vars.LadybugInBox = false;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.CatInBox = false;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.ButterflyInBox = false;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.PeacockInBox = false;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.TurtleInBox = false;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.FoxInBox = false;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.BeeInBox = false;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.MonkeyInBox = false;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.DragonInBox = false;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.RabbitInBox = false;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.HorseInBox = false;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.SnakeInBox = false;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.MouseInBox = false;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    // This is the last of the fourteen clearing writes. A flag added to one branch
                    // needs a matching block in the other, or the command can only ever set it one
                    // way.
                    _vars.DaizziInBox = false;
                    _vars.syncData(world);
                }
            } else {
                {
                    // Any other argument, including the empty default, marks all fourteen flags
                    // true, in the same order as the clearing branch.
                    MapVariables _vars = MapVariables.get(world);
                    _vars.LadybugInBox = true;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.CatInBox = true;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.ButterflyInBox = true;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.PeacockInBox = true;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.TurtleInBox = true;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.FoxInBox = true;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.BeeInBox = true;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.MonkeyInBox = true;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.DragonInBox = true;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.RabbitInBox = true;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.HorseInBox = true;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.SnakeInBox = true;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.MouseInBox = true;
                    _vars.syncData(world);
                }
                {
                    MapVariables _vars = MapVariables.get(world);
                    _vars.DaizziInBox = true;
                    _vars.syncData(world);
                }
            }
        }
    }

}
