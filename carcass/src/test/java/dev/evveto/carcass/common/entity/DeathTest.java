/*
 * Kills players and another entity to see where their things end up. A player's inventory,
 * experience and model go whole into one carcass and nothing drops loose. A mob still drops its
 * items on the ground. A carcass is never placed below y -64.
 */
package dev.evveto.carcass.common.entity;

import static org.junit.jupiter.api.Assertions.*;

import dev.evveto.carcass.GameTestBase;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class DeathTest extends GameTestBase {

    @Test
    void aDeadPlayersThingsStayInOneCarcass() {
        var sword = new class_1799(class_1802.field_8802);
        var diamonds = new class_1799(class_1802.field_8477, 20);
        var helmet = new class_1799(class_1802.field_8805);
        var offHand = new class_1799(class_1802.field_8620, 3);
        var inventory = player.method_31548();
        inventory.field_7547.set(0, sword);
        inventory.field_7547.set(20, diamonds);
        inventory.field_7548.set(3, helmet);
        inventory.field_7544.set(0, offHand);
        player.field_7495 = 57;
        player.method_5841().method_12778(class_1657.field_7518, (byte) 5);
        player.method_5814(10.5, 70, -3.5);
        player.method_36456(90);

        // 100 damage is enough to kill, which runs ALLOW_DEATH and then drop, ending in
        // SHOULD_DROP_ON_DEATH.
        player.method_5643(new class_1282(null), 100);

        // Not one class_1542 may be left in the world, because every captured drop was vetoed.
        assertTrue(server.world.entities().stream().noneMatch(e -> e instanceof class_1542));
        var carcasses = server.world.entities().stream().filter(e -> e instanceof CarcassEntity).map(e -> (CarcassEntity) e).toList();
        assertEquals(1, carcasses.size());
        var carcass = carcasses.get(0);
        assertEquals(10.5, carcass.method_23317());
        // The carcass sits 0.2 above where the player died, at 70.2.
        assertEquals(70.2, carcass.method_23318(), 1e-4);
        assertEquals(90, carcass.method_36454());
        // assertSame, not assertEquals: the carcass must hold the very stack objects, as read by
        // the snapshot in ALLOW_DEATH before drop runs.
        assertSame(sword, carcass.collector.getMainInventory().get(0));
        assertSame(diamonds, carcass.collector.getMainInventory().get(20));
        assertSame(helmet, carcass.collector.getArmorInventory().get(3));
        assertSame(offHand, carcass.collector.getOffHandInventory().get(0));
        assertTrue(carcass.collector.getExtraInventory().stream().allMatch(class_1799::method_7960));
        assertEquals(57, carcass.getExperience());
        assertEquals(player.method_5667(), carcass.getCarcassUUID().orElseThrow());
        // The name is built from the owner's name, here "Steve".
        assertEquals("Carcass of Steve", carcass.method_5476().getString());
        assertEquals(5, carcass.getCarcassModel());
        // The equipment list is filled from the helmet and sword set above.
        assertEquals(class_1802.field_8805, carcass.getEquipment().get(class_1304.field_6169.ordinal()).method_7909());
        assertEquals(class_1802.field_8802, carcass.getEquipment().get(class_1304.field_6173.ordinal()).method_7909());
    }

    @Test
    void otherEntitiesStillDropOnTheGround() {
        var skeleton = new class_1613(class_1299.field_6137, server.world);
        skeleton.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8802));
        server.world.method_8649(skeleton);

        // The skeleton takes the non-player branch of LivingEntityMixin, so its captured drops
        // spawn as usual and no carcass is made.
        skeleton.method_5768();

        assertTrue(server.world.entities().stream().anyMatch(e -> e instanceof class_1542 item && item.method_6983().method_7909() == class_1802.field_8802));
        assertTrue(server.world.entities().stream().noneMatch(e -> e instanceof CarcassEntity));
    }

    @Test
    void aCarcassNeverStartsUnderTheWorldsBottom() {
        player.method_5814(0, -80, 0);
        // Dying at y -80 still gives a carcass, raised to y -64.
        player.method_5768();
        var carcass = server.world.entities().stream().filter(e -> e instanceof CarcassEntity).findFirst().orElseThrow();
        assertEquals(-64, carcass.method_23318());
    }
}
