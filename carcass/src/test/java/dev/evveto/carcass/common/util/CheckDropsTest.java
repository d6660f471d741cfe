/*
 * Checks that PlayerPropertyCollector.checkDrops keeps only those slots whose stacks show up among
 * the dropped items and empties the rest. Dropped stacks that match no slot are merged into the
 * extra inventory.
 */
package dev.evveto.carcass.common.util;

import static org.junit.jupiter.api.Assertions.*;

import dev.evveto.carcass.GameTestBase;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class CheckDropsTest extends GameTestBase {

    private class_1542 drop(class_1799 stack) {
        return new class_1542(server.world, 0, 0, 0, stack);
    }

    @Test
    void slotsKeepOnlyWhatDroppedAndTheRestGoesToExtra() {
        var kept = new class_1799(class_1802.field_8477, 5);
        player.method_31548().field_7547.set(0, kept);
        player.method_31548().field_7547.set(1, new class_1799(class_1802.field_8477, 5));
        player.method_31548().field_7548.set(2, new class_1799(class_1802.field_8058));
        var collector = PlayerPropertyCollector.fromPlayer(player);

        // The two unmatched stacks of the same item, 60 + 10 = 70, come out as 64 and 6 in the
        // extra inventory. Together with the kept slot, that makes the 3 items counted below.
        collector.checkDrops(List.of(drop(kept), drop(new class_1799(class_1802.field_8620, 60)), drop(new class_1799(class_1802.field_8620, 10))));

        assertSame(kept, collector.getMainInventory().get(0));
        // Only one 5-stack was dropped, so of the two equal slots only main slot 0 survives, still
        // holding the very same object.
        assertTrue(collector.getMainInventory().get(1).method_7960());
        assertTrue(collector.getArmorInventory().get(2).method_7960());
        assertEquals(64, collector.getExtraInventory().get(0).method_7947());
        assertEquals(6, collector.getExtraInventory().get(1).method_7947());
        assertEquals(class_1802.field_8620, collector.getExtraInventory().get(1).method_7909());
        assertEquals(3, collector.getAllItems().size());
    }
}
