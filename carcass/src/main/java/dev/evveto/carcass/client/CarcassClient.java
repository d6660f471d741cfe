/*
 * Client-side setup: a renderer for the carcass entity type, screens for both screen handler types
 * registered in Carcass, and a receiver for the particle packet the server sends. StartTest checks
 * each of these registrations.
 */
package dev.evveto.carcass.client;

import dev.evveto.carcass.Carcass;
import dev.evveto.carcass.client.network.ParticleS2CPacket;
import dev.evveto.carcass.client.renderer.CarcassEntityRenderer;
import dev.evveto.carcass.client.screen.CarcassExtraScreen;
import dev.evveto.carcass.client.screen.CarcassInvScreen;
import dev.evveto.carcass.common.registry.CarcassEntityTypes;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_3929;

public class CarcassClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(CarcassEntityTypes.CARCASS, CarcassEntityRenderer::new);
        // Screens are keyed by the same handler type objects that Carcass registers, so both sides
        // refer to one instance.
        class_3929.method_17542(Carcass.CARCASS_SCREEN_HANDLER, CarcassInvScreen::new);
        class_3929.method_17542(Carcass.CARCASS_EXTRA_SCREEN_HANDLER, CarcassExtraScreen::new);
        ClientPlayNetworking.registerGlobalReceiver(ParticleS2CPacket.ID, ParticleS2CPacket::handle);
    }
}
