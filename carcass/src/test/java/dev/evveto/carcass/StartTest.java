/*
 * Checks that startup wires everything in: registry entries, network receivers, renderer, screens
 * and both mixins. It also checks that CarcassConfig reads its file only when the file exists.
 */
package dev.evveto.carcass;

import static org.junit.jupiter.api.Assertions.*;

import dev.evveto.carcass.client.network.ParticleS2CPacket;
import dev.evveto.carcass.common.network.*;
import dev.evveto.carcass.common.registry.*;
import dev.evveto.carcass.common.util.EntityExtensions;

import java.nio.file.*;
import java.util.Arrays;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest extends GameTestBase {

    @Test
    void startRegistersEverything() {
        assertEquals(CarcassEntityTypes.CARCASS, class_7923.field_41177.method_10223(Carcass.id("carcass")));
        assertEquals(CarcassObjects.TOMBSTONE, class_7923.field_41175.method_10223(Carcass.id("tombstone")));
        // The tombstone item's method_7711 must be the registered block itself.
        assertEquals(CarcassObjects.TOMBSTONE, ((class_1747) class_7923.field_41178.method_10223(Carcass.id("tombstone"))).method_7711());
        assertEquals(Carcass.CARCASS_SCREEN_HANDLER, class_7923.field_41187.method_10223(Carcass.id("carcass")));
        assertEquals(Carcass.CARCASS_EXTRA_SCREEN_HANDLER, class_7923.field_41187.method_10223(Carcass.id("carcass_extra")));
        assertTrue(ServerPlayNetworking.RECEIVERS.keySet().containsAll(java.util.List.of(ExperienceC2SPacket.ID, SwitchScreenC2SPacket.ID)));
        assertTrue(ClientPlayNetworking.RECEIVERS.containsKey(ParticleS2CPacket.ID));
        assertTrue(EntityRendererRegistry.FACTORIES.containsKey(CarcassEntityTypes.CARCASS));
        assertTrue(class_3929.PROVIDERS.keySet().containsAll(java.util.List.of(Carcass.CARCASS_SCREEN_HANDLER, Carcass.CARCASS_EXTRA_SCREEN_HANDLER)));
        // True only when EntityMixin has been applied to class_1297.
        assertTrue(EntityExtensions.class.isAssignableFrom(class_1297.class));
        // Finds the dropPre handler that LivingEntityMixin adds to class_1309, showing that mixin
        // was applied too.
        assertTrue(Arrays.stream(class_1309.class.getDeclaredMethods()).anyMatch(m -> m.getName().endsWith("dropPre")));
    }

    @Test
    void configIsReadFromTheConfigFolderWhenPresent(@TempDir Path dir) throws Exception {
        // Points the config folder at a fresh temporary folder; the finally block clears the
        // property so later tests use the default folder again.
        System.setProperty("fabric.configDir", dir.toString());
        try {
            // There is no file yet, so load returns early and skeletonAge keeps its default of
            // 24000.
            CarcassConfig.load();
            assertEquals(24000, CarcassConfig.skeletonAge);
            Files.writeString(dir.resolve("carcass.properties"), "onlyOwnerAccess=true\nskeletonAge=-1\n");
            // Each key found is parsed by its field's type, so skeletonAge=-1 becomes -1;
            // fallIntoVoid is absent from the file and stays false.
            CarcassConfig.load();
            assertTrue(CarcassConfig.onlyOwnerAccess);
            assertEquals(-1, CarcassConfig.skeletonAge);
            assertFalse(CarcassConfig.fallIntoVoid);
        } finally {
            System.clearProperty("fabric.configDir");
        }
    }
}
