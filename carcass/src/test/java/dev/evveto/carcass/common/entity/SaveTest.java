/*
 * Fills a carcass, writes it to NBT with method_5652, reads that into a fresh CarcassEntity with
 * method_5749 and checks that every part came back. It then saves again to read the timers.
 */
package dev.evveto.carcass.common.entity;

import static org.junit.jupiter.api.Assertions.*;

import dev.evveto.carcass.GameTestBase;

import java.util.UUID;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class SaveTest extends GameTestBase {

    @Test
    void aCarcassKeepsEverythingThroughSavingAndLoading() {
        var owner = UUID.randomUUID();
        var carcass = spawnCarcass(owner, 0, 70, 0);
        carcass.collector.getMainInventory().set(7, new class_1799(class_1802.field_8477, 12));
        carcass.collector.getArmorInventory().set(0, new class_1799(class_1802.field_8285));
        carcass.collector.getExtraInventory().set(2, new class_1799(class_1802.field_8620, 4));
        carcass.collector.getEquipment().set(class_1304.field_6166.ordinal(), new class_1799(class_1802.field_8285));
        carcass.collector.getEquipment().set(class_1304.field_6169.ordinal(), new class_1799(class_1802.field_8805));
        carcass.setExperience(33);
        carcass.setSkeleton(true);
        carcass.setFaceplant(true);
        // It was empty on its first tick, so its despawn timer started then.
        for (int i = 0; i < 5; i++) server.tick();

        var nbt = new class_2487();
        carcass.method_5652(nbt);
        // A new entity in the same world, so nothing carries over except through the NBT.
        var loaded = new CarcassEntity(server.world);
        loaded.method_5749(nbt);

        assertEquals(owner, loaded.getCarcassUUID().orElseThrow());
        assertEquals("Carcass of Alex", loaded.method_5476().getString());
        assertEquals(12, loaded.collector.getMainInventory().get(7).method_7947());
        assertEquals(class_1802.field_8285, loaded.collector.getArmorInventory().get(0).method_7909());
        // The extra inventory comes back with all 45 slots, not just the filled ones.
        assertEquals(45, loaded.collector.getExtraInventory().size());
        assertEquals(class_1802.field_8620, loaded.collector.getExtraInventory().get(2).method_7909());
        // Slots never set come back empty.
        assertTrue(loaded.getEquipment().get(class_1304.field_6173.ordinal()).method_7960());
        assertEquals(class_1802.field_8285, loaded.getEquipment().get(class_1304.field_6166.ordinal()).method_7909());
        assertEquals(class_1802.field_8805, loaded.getEquipment().get(class_1304.field_6169.ordinal()).method_7909());
        assertEquals(33, loaded.getExperience());
        assertTrue(loaded.isSkeleton());
        assertTrue(loaded.isFaceplanted());
        var again = new class_2487();
        loaded.method_5652(again);
        // Age is 6: the tick inside spawnCarcass plus the five above; DespawnTimer stays at 1
        // since only that first tick found the carcass empty.
        assertEquals(6, again.method_10550("Age"));
        assertEquals(1, again.method_10550("DespawnTimer"));
    }
}
