/*
 * Runs carcass looting through client and server together: each action is made on the client
 * screen or on the carcass, the server is ticked, and the asserts read the carcass's collector,
 * the player's inventory and the client screen. The tests cover who may open a carcass under the
 * CarcassConfig flags, one-way item transfer, the screen closing on distance or removal, one-time
 * experience claims, and the switch to the extra inventory screen.
 */
package dev.evveto.carcass.common.screen;

import static org.junit.jupiter.api.Assertions.*;

import dev.evveto.carcass.*;
import dev.evveto.carcass.client.screen.*;
import dev.evveto.carcass.common.entity.CarcassEntity;

import java.util.List;
import java.util.UUID;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class LootingTest extends GameTestBase {

    /**
     * Interacts with the main hand and ticks once, then checks that the client shows a
     * CarcassInvScreen for this carcass. The carcass is matched by entity id rather than by
     * reference, so a separate object for the same carcass still counts.
     */
    private boolean opens(CarcassEntity carcass) {
        player.method_7346();
        carcass.method_5688(player, class_1268.field_5808);
        server.tick();
        return client.field_1755 instanceof CarcassInvScreen screen && screen.carcass.method_5628() == carcass.method_5628();
    }

    // Clicks go through the client's screen: its 203 x 231 panel is centred in the 427 x 240 window.
    private void press(Class<?> type) {
        // Fails the test when no widget of that type exists. The +1 offsets put the click just
        // inside the widget's top-left corner.
        var button = (class_339) client.field_1755.method_25396().stream().filter(type::isInstance).findFirst().orElseThrow();
        assertTrue(client.field_1755.method_25402(button.method_46426() + 1, button.method_46427() + 1, 0));
    }

    /**
     * The panel offsets are 112 and 4, so a slot at (8, 18) is clicked at (121, 23). Only
     * field_7794 changes anything: it holds shift for this one click, and shiftDown is reset so
     * later clicks are plain ones.
     */
    private void click(int index, class_1713 action) {
        var slot = ((class_465<?>) client.field_1755).method_17577().field_7761.get(index);
        class_437.shiftDown = action == class_1713.field_7794;
        assertTrue(client.field_1755.method_25402((427 - 203) / 2 + slot.field_7873 + 1, (240 - 231) / 2 + slot.field_7872 + 1, 0));
        class_437.shiftDown = false;
    }

    @Test
    void openingFollowsTheAccessSettings() {
        var owner = UUID.randomUUID();
        var carcass = spawnCarcass(owner, 0, 0, 2);
        assertTrue(opens(carcass));
        // The player is not the owner here, so from now on only the op list, an owner-less
        // carcass, the player's own carcass or, under the skeleton flag, a skeleton carcass lets
        // it open.
        CarcassConfig.onlyOwnerAccess = true;
        assertFalse(opens(carcass));
        server.ops.add(player.method_5667());
        assertTrue(opens(carcass));
        server.ops.clear();
        carcass.setCarcassUUID(null);
        assertTrue(opens(carcass));
        carcass.setCarcassUUID(player.method_5667());
        assertTrue(opens(carcass));
        CarcassConfig.onlyOwnerAccess = false;
        CarcassConfig.onlyOwnerAccessUnlessSkeleton = true;
        assertTrue(opens(carcass));
        carcass.setCarcassUUID(owner);
        assertFalse(opens(carcass));
        carcass.setSkeleton(true);
        assertTrue(opens(carcass));
    }

    @Test
    void itemsComeOutNeverGoInAndTheScreenClosesFarAway() {
        var carcass = spawnCarcass(UUID.randomUUID(), 0, 0, 2);
        carcass.collector.getMainInventory().set(0, new class_1799(class_1802.field_8477, 5));
        carcass.collector.getArmorInventory().set(3, new class_1799(class_1802.field_8805));
        var inventory = player.method_31548();
        assertTrue(opens(carcass));
        // Carcass slots come first, then the player's. Per the asserts, slot 0 is carcass armor
        // slot 3, 32 and 33 are its main slots 0 and 1, 41 is player main slot 9, 77 is player
        // armor slot 3 and 81 is field_7544 slot 0. The stack picked up from 32 must not settle in
        // 33 or 77.
        click(32, class_1713.field_7790);
        click(33, class_1713.field_7790);
        click(77, class_1713.field_7790);
        assertTrue(carcass.collector.getMainInventory().get(1).method_7960());
        assertTrue(inventory.field_7548.get(3).method_7960());
        click(41, class_1713.field_7790);
        assertEquals(5, inventory.field_7547.get(9).method_7947());
        server.tick();
        assertEquals(5, ((CarcassInvScreen) client.field_1755).method_17577().field_7761.get(41).method_7677().method_7947());

        click(0, class_1713.field_7794);
        assertTrue(carcass.collector.getArmorInventory().get(3).method_7960());
        assertEquals(class_1802.field_8805, inventory.field_7544.get(0).method_7909());
        click(81, class_1713.field_7790);
        click(77, class_1713.field_7790);
        assertEquals(class_1802.field_8805, inventory.field_7548.get(3).method_7909());

        // Ten blocks along z is far enough for one tick to close the screen on both sides.
        player.method_5814(0, 0, 10);
        server.tick();
        assertNull(client.field_1755);
        assertNull(player.field_7512);
        player.method_5814(0, 0, 0);
        assertTrue(opens(carcass));
        carcass.method_31472();
        server.tick();
        assertNull(client.field_1755);
    }

    private float experienceSpriteV() {
        // v is 0 while experience can be claimed, and 11, one sprite height lower, after a claim
        // and a tick.
        return client.render(0, 0).drawn.stream().filter(d -> d.width() == 12 && d.height() == 11).findFirst().orElseThrow().v();
    }

    @Test
    void experienceIsClaimedOnceAndOnlyNearby() {
        var carcass = spawnCarcass(UUID.randomUUID(), 0, 0, 2);
        carcass.setExperience(30);
        assertTrue(opens(carcass));
        assertEquals(0, experienceSpriteV());
        press(ExperienceButtonWidget.class);
        assertEquals(30, player.field_7495);
        assertEquals(0, carcass.getExperience());
        assertEquals(List.of(class_3417.field_14627), server.world.sounds);
        press(ExperienceButtonWidget.class);
        assertEquals(30, player.field_7495);
        server.tick();
        assertEquals(11, experienceSpriteV());

        carcass.setExperience(5);
        player.method_5814(0, 0, 10);
        press(ExperienceButtonWidget.class);
        assertEquals(30, player.field_7495);
    }

    @Test
    void theExtraInventoryOpensGivesItsItemsAndGoesBack() {
        var carcass = spawnCarcass(UUID.randomUUID(), 0, 0, 2);
        carcass.collector.getExtraInventory().set(0, new class_1799(class_1802.field_8620, 3));
        var sword = new class_1799(class_1802.field_8802);
        player.method_31548().field_7547.set(9, sword);
        assertTrue(opens(carcass));
        press(SwitchInvButtonWidget.class);
        var screen = assertInstanceOf(CarcassExtraScreen.class, client.field_1755);
        assertEquals(36 + 41, screen.method_17577().field_7761.size());

        // Shift-clicking 36, the player's main slot 9, must leave the sword in place, while slot 0
        // hands its 3 items out.
        click(36, class_1713.field_7794);
        assertSame(sword, player.method_31548().field_7547.get(9));
        click(0, class_1713.field_7794);
        assertTrue(carcass.collector.getExtraInventory().get(0).method_7960());
        assertEquals(3, player.method_31548().field_7544.get(0).method_7947());

        press(SwitchInvButtonWidget.class);
        assertInstanceOf(CarcassInvScreen.class, client.field_1755);
    }
}
