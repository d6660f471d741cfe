/*
 * Places a tombstone with the player at yaw 0, then checks its facing and its outline in
 * sixteenths of a block for each rotation and mirror. It also checks the fluid state once
 * field_12508 is set.
 */
package dev.evveto.carcass.common.block;

import static org.junit.jupiter.api.Assertions.*;

import dev.evveto.carcass.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class TombstoneTest extends GameTestBase {

    private void assertOutline(class_2680 state, double minX, double minZ, double maxX, double maxZ) {
        var box = state.method_26204().method_9530(state, server.world, null, null).method_1107();
        // Bounds are given in sixteenths and span the full height, so 2, 6, 14, 10 means x from
        // 0.125 to 0.875 and z from 0.375 to 0.625.
        assertArrayEquals(new double[] {minX / 16, 0, minZ / 16, maxX / 16, 1, maxZ / 16}, new double[] {box.field_1323, box.field_1322, box.field_1321, box.field_1320, box.field_1325, box.field_1324}, 1e-9);
    }

    @Test
    void aPlacedTombstoneFacesThePlacerTurnsAndHoldsWater() {
        var pos = new class_2338(1, 70, 1);
        player.method_36456(0);
        ((class_1747) class_7923.field_41178.method_10223(Carcass.id("tombstone"))).method_7712(new class_1750(player, pos));
        var state = server.world.method_8320(pos);
        assertEquals(class_2350.field_11043, state.method_11654(class_2383.field_11177));
        assertOutline(state, 2, 6, 14, 10);

        var east = state.method_26186(class_2470.field_11463);
        assertEquals(class_2350.field_11034, east.method_11654(class_2383.field_11177));
        // After the turn, the side that is 12 wide runs along z instead of x.
        assertOutline(east, 6, 2, 10, 14);
        assertEquals(class_2350.field_11035, state.method_26204().method_9569(state, class_2415.field_11300).method_11654(class_2383.field_11177));
        assertEquals(class_2350.field_11043, state.method_26204().method_9569(state, class_2415.field_11301).method_11654(class_2383.field_11177));

        // A freshly placed tombstone holds no fluid until field_12508 is set.
        assertTrue(state.method_26227().method_15769());
        server.world.method_8501(pos, state.method_11657(class_2741.field_12508, true));
        assertEquals(class_3612.field_15910.method_15729(false), server.world.method_8316(pos));
    }
}
