/*
 * Screen for the carcass's main inventory page, built on the shared carcass screen. It adds two
 * buttons: one asks the server to hand over the carcass's experience, the other asks it to switch
 * to the extra page.
 */
package dev.evveto.carcass.client.screen;

import dev.evveto.carcass.Carcass;
import dev.evveto.carcass.common.network.ExperienceC2SPacket;
import dev.evveto.carcass.common.network.SwitchScreenC2SPacket;
import dev.evveto.carcass.common.screen.CarcassInvScreenHandler;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class CarcassInvScreen extends CarcassScreen<CarcassInvScreenHandler> {

    public static final class_2960 GUI = Carcass.id("textures/gui/carcass_inventory.png");

    public CarcassInvScreen(CarcassInvScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Sits 34 px (18 + 9 + 7) right of the panel's left edge. The 12x11 sprite comes from u
        // 203, v 0 of this page's texture, and the widget moves it down one row when the carcass
        // has no experience.
        method_37063(new ExperienceButtonWidget(
                this.carcass,
                this.field_2776 + 18 + 9 + 7,
                this.field_22790 / 2 - 110,
                12,
                11,
                203,
                0,
                GUI,
                button -> ExperienceC2SPacket.send(this.carcass)));
        // Takes its sprite from the extra page's texture, not this one. With isBack false it draws
        // from u 203 unshifted and sends true to go to the extra page.
        method_37063(new SwitchInvButtonWidget(
                this.carcass,
                false,
                this.field_2776 + 180,
                this.field_22790 / 2 - 110,
                12,
                18,
                203,
                0,
                CarcassExtraScreen.GUI,
                button -> SwitchScreenC2SPacket.send(this.carcass, true)));
    }

    @Override
    public class_2960 getTexture() {
        return GUI;
    }

}
