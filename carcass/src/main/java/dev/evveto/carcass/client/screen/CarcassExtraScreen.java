/*
 * Screen for the carcass's extra inventory page, built on the shared carcass screen. It adds only
 * a back button that asks the server to switch to the main page.
 */
package dev.evveto.carcass.client.screen;

import dev.evveto.carcass.Carcass;
import dev.evveto.carcass.common.network.SwitchScreenC2SPacket;
import dev.evveto.carcass.common.screen.CarcassExtraScreenHandler;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class CarcassExtraScreen extends CarcassScreen<CarcassExtraScreenHandler> {

    /**
     * The main inventory screen also takes its switch-button sprite from this texture, so both
     * pages draw that button from one sheet.
     */
    public static final class_2960 GUI = Carcass.id("textures/gui/carcass_extra_inventory.png");

    public CarcassExtraScreen(CarcassExtraScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Placed 180 px right of the panel's left edge and 110 px above the window's middle. The
        // 12x18 sprite comes from u 203, v 0, shifted 14 px right because isBack is true. Pressing
        // sends false, the opposite of the main page's button.
        method_37063(new SwitchInvButtonWidget(
                this.carcass,
                true,
                this.field_2776 + 180,
                this.field_22790 / 2 - 110,
                12,
                18,
                203,
                0,
                CarcassExtraScreen.GUI,
                button -> SwitchScreenC2SPacket.send(this.carcass, false)));
    }

    @Override
    public class_2960 getTexture() {
        return GUI;
    }

}
