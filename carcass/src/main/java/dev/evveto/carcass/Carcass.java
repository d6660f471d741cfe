/*
 * Sets up the mod: config first, then the registries, two screen handler types under id("carcass")
 * and id("carcass_extra"), and receivers for two client packets. Player deaths are hooked twice.
 * ALLOW_DEATH stores a PlayerPropertyCollector per player UUID while the inventory is still full.
 * SHOULD_DROP_ON_DEATH, fired by LivingEntityMixin at the end of drop, takes that snapshot out,
 * spawns a CarcassEntity from it and vetoes the loose item drops.
 */
package dev.evveto.carcass;

import dev.evveto.carcass.common.entity.CarcassEntity;
import dev.evveto.carcass.common.event.ServerPlayerEntityDropEvent;
import dev.evveto.carcass.common.network.ExperienceC2SPacket;
import dev.evveto.carcass.common.network.SwitchScreenC2SPacket;
import dev.evveto.carcass.common.registry.CarcassDataTrackers;
import dev.evveto.carcass.common.registry.CarcassEntityTypes;
import dev.evveto.carcass.common.registry.CarcassObjects;
import dev.evveto.carcass.common.screen.CarcassExtraScreenHandler;
import dev.evveto.carcass.common.screen.CarcassInvScreenHandler;
import dev.evveto.carcass.common.util.PlayerPropertyCollector;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

public class Carcass implements ModInitializer {
    public static final String MOD_ID = "carcass";

    public static final ExtendedScreenHandlerType<CarcassInvScreenHandler> CARCASS_SCREEN_HANDLER = new ExtendedScreenHandlerType<>(CarcassInvScreenHandler::new);
    public static final ExtendedScreenHandlerType<CarcassExtraScreenHandler> CARCASS_EXTRA_SCREEN_HANDLER = new ExtendedScreenHandlerType<>(CarcassExtraScreenHandler::new);

    /**
     * Snapshots of dying players, taken before drop empties their inventory.
     */
    private static final Map<UUID, PlayerPropertyCollector> SNAPSHOTS = new HashMap<>();

    /**
     * All of the mod's ids share the MOD_ID namespace; StartTest looks up the registered entries
     * with these same ids.
     */
    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        // A config file that can't be read or parsed throws here and stops initialization.
        CarcassConfig.load();
        CarcassDataTrackers.init();
        CarcassEntityTypes.init();
        CarcassObjects.init();

        class_2378.method_10230(class_7923.field_41187, id("carcass"), CARCASS_SCREEN_HANDLER);
        class_2378.method_10230(class_7923.field_41187, id("carcass_extra"), CARCASS_EXTRA_SCREEN_HANDLER);

        ServerPlayNetworking.registerGlobalReceiver(ExperienceC2SPacket.ID, ExperienceC2SPacket::handle);
        ServerPlayNetworking.registerGlobalReceiver(SwitchScreenC2SPacket.ID, SwitchScreenC2SPacket::handle);

        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, amount) -> {
            if (entity instanceof class_3222 player) {
                // Keyed by UUID, so a later death of the same player replaces the entry; returning
                // true never blocks the death.
                SNAPSHOTS.put(player.method_5667(), PlayerPropertyCollector.fromPlayer(player));
            }
            return true;
        });

        // The player's drops go into a carcass instead of onto the ground.
        ServerPlayerEntityDropEvent.SHOULD_DROP_ON_DEATH.register((player, source, drops) -> {
            // remove stops the map from keeping the snapshot once it is used; if no snapshot
            // exists, the player is read as they are now.
            var collector = SNAPSHOTS.remove(player.method_5667());
            if (collector == null) {
                collector = PlayerPropertyCollector.fromPlayer(player);
            }
            collector.checkDrops(drops);
            // DeathTest expects exactly one carcass, holding the player's own stacks, and no item
            // entities; returning false keeps the captured drops from spawning.
            player.method_37908().method_8649(CarcassEntity.createFromPlayer(player, collector));
            return false;
        });
    }
}
