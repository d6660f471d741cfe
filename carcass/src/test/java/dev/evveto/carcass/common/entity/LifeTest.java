/*
 * Runs a carcass's own tick by hand to check its motion, hitbox, skeleton and despawn timers, and
 * what its removal drops and shows. assertMotion ticks once, then compares velocity and position
 * with the expected numbers.
 */
package dev.evveto.carcass.common.entity;

import static org.junit.jupiter.api.Assertions.*;

import dev.evveto.carcass.*;

import java.util.UUID;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class LifeTest extends GameTestBase {

    private void assertMotion(CarcassEntity carcass, double vx, double vy, double x, double y) {
        carcass.method_5773();
        assertEquals(vx, carcass.method_18798().field_1352, 1e-9);
        assertEquals(vy, carcass.method_18798().field_1351, 1e-9);
        assertEquals(x, carcass.method_23317(), 1e-9);
        assertEquals(y, carcass.method_23318(), 1e-9);
    }

    @Test
    void aCarcassFallsSlowlyFloatsInFluidsAndStopsAtTheBottom() {
        var carcass = spawnCarcass(UUID.randomUUID(), 0, 10, 0);
        // spawnCarcass already ticked once, so the carcass has fallen 0.0625 from y 10.
        assertEquals(10 - 0.0625, carcass.method_23318(), 1e-9);
        carcass.method_18800(0.4, -5, 0);
        // A push of 0.4 sideways and 5 down comes out as 0.3 and 2 after one tick, and the carcass
        // moves by exactly that: to x 0.3 and y 9.9375 - 2.
        assertMotion(carcass, 0.3, -2, 0.3, 8 - 0.0625);

        server.world.method_8501(new class_2338(0, 5, 0), class_2246.field_10382.method_9564());
        carcass.method_5814(0, 5, 0);
        carcass.method_18800(0, -0.1, 0);
        // With the block at (0, 5, 0), a fall speed of 0.1 becomes 0.085, and below a rise of 0.01
        // becomes 0.0105.
        assertMotion(carcass, 0, -0.085, 0, 5 - 0.085);
        carcass.method_5814(0, 5, 0);
        carcass.method_18800(0, 0.01, 0);
        assertMotion(carcass, 0, 0.0105, 0, 5.0105);
        server.world.method_8501(new class_2338(0, 5, 0), class_2246.field_10164.method_9564());
        carcass.method_5814(0, 5, 0);
        // Velocity isn't reset here, so the 0.0105 from before carries into the other block and
        // becomes 0.011.
        assertMotion(carcass, 0, 0.011, 0, 5.011);

        carcass.method_5814(0, -64.5, 0);
        carcass.method_18800(0, 0, 0);
        // From -64.5 with no motion, the carcass is lifted to -64 in one tick; with fallIntoVoid
        // on, it keeps falling 0.0625 per tick instead.
        assertMotion(carcass, 0, 0, 0, -64);
        CarcassConfig.fallIntoVoid = true;
        assertMotion(carcass, 0, -0.0625, 0, -64.0625);

        carcass.method_5875(true);
        carcass.method_18800(0.4, 0, 0);
        // After method_5875(true), the 0.4 push is kept but the carcass doesn't move.
        assertMotion(carcass, 0.4, 0, 0, -64.0625);
    }

    @Test
    void theBoxLiesAlongTheFacing() {
        var carcass = spawnCarcass(UUID.randomUUID(), 0, 70, 0);
        var box = carcass.method_5829();
        assertEquals(1, box.field_1320 - box.field_1323, 1e-9);
        assertEquals(2, box.field_1324 - box.field_1321, 1e-9);
        assertEquals(0.5, box.field_1325 - box.field_1322, 1e-9);
        carcass.method_36456(90);
        carcass.method_5773();
        box = carcass.method_5829();
        // At yaw 0 the box is 1 wide in x, 2 long in z and 0.5 tall; at yaw 90 the long side runs
        // along x after the next tick.
        assertEquals(2, box.field_1320 - box.field_1323, 1e-9);
    }

    @Test
    void timersMakeASkeletonAndDespawn() {
        CarcassConfig.skeletonAge = 2;
        CarcassConfig.emptyCarcassDespawnTime = 3;
        var empty = spawnCarcass(UUID.randomUUID(), 0, 70, 0);
        server.tick();
        assertFalse(empty.isSkeleton());
        server.tick();
        // Counting the tick inside spawnCarcass, skeletonAge 2 makes it a skeleton after its third
        // tick, and emptyCarcassDespawnTime 3 removes it after its fourth.
        assertTrue(empty.isSkeleton());
        assertTrue(empty.method_5805());
        server.tick();
        assertFalse(empty.method_5805());

        CarcassConfig.skeletonAge = -1;
        CarcassConfig.carcassForceDespawnTime = 2;
        var full = spawnCarcass(UUID.randomUUID(), 0, 70, 0);
        // One stack makes it non-empty, so only carcassForceDespawnTime 2 removes it, after its
        // third tick; skeletonAge -1 keeps it from ever becoming a skeleton.
        full.collector.getMainInventory().set(0, new class_1799(class_1802.field_8477));
        server.tick();
        assertTrue(full.method_5805());
        server.tick();
        assertFalse(full.method_5805());
        assertFalse(full.isSkeleton());
    }

    @Test
    void removalDropsWhatIsLeftAndShowsParticlesToPlayersNearby() {
        var carcass = spawnCarcass(UUID.randomUUID(), 100, 70, 0);
        var diamonds = new class_1799(class_1802.field_8477, 4);
        carcass.collector.getExtraInventory().set(5, diamonds);
        carcass.setExperience(7);
        // After removal and one tick, the leftover stack of 4 lies at the carcass's x of 100 and
        // the 7 experience come back as one class_1303.
        carcass.method_31472();
        server.tick();

        assertTrue(server.world.entities().stream().anyMatch(e -> e instanceof class_1542 item && item.method_6983().method_7947() == 4
                && item.method_6983().method_7909() == class_1802.field_8477 && item.method_23317() == 100));
        assertTrue(server.world.entities().stream().anyMatch(e -> e instanceof class_1303 orb && orb.method_5919() == 7));
        var particles = client.field_1687.particles;
        assertFalse(particles.isEmpty());
        // Every particle stays within 0.5 of the carcass in x and y, matching the offsets that
        // ParticleS2CPacket adds.
        assertTrue(particles.stream().allMatch(p -> p.effect() == class_2398.field_11204 && Math.abs(p.x() - 100) <= 0.5 && Math.abs(p.y() - 70) <= 0.5));
        assertNull(client.field_1687.method_8469(carcass.method_5628()));

        particles.clear();
        player.method_5814(1000, 70, 0);
        spawnCarcass(UUID.randomUUID(), 100, 70, 0).method_31472();
        // A player at x 1000 is too far away to get the particle packet.
        assertTrue(particles.isEmpty());
    }
}
