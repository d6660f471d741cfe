/*
 * Image button for switching between carcass inventory pages. It picks its sprite column by
 * direction and its row by field_22762, reading both on each frame.
 */
package dev.evveto.carcass.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.evveto.carcass.common.entity.CarcassEntity;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_344;
import net.minecraft.class_4185;

public class SwitchInvButtonWidget extends class_344 {
    private final CarcassEntity carcass;

    private final boolean isBack;

    public SwitchInvButtonWidget(CarcassEntity carcass, boolean isBack, int x, int y, int width, int height, int u, int v, class_2960 texture, class_4185.class_4241 pressAction) {
        super(x, y, width, height, u, v, texture, pressAction);

        this.carcass = carcass;
        this.isBack = isBack;
    }

    @Override
    public void method_48579(class_332 ctx, int mouseX, int mouseY, float partialTicks) {
        var v1 = this.field_2125;

        if (this.field_22762) {
            // 18 is the height both screens give this button, so the alternate sprite is the row
            // directly below.
            v1 += 18;
        }

        RenderSystem.enableDepthTest();
        // The back variant reads 14 px to the right, so u 203 becomes 217.
        ctx.method_25290(this.field_2127, this.method_46426(), this.method_46427(), this.isBack ? this.field_2126 + 14 : this.field_2126, v1, this.field_22758, this.field_22759, 256, 256);
    }
}
