/*
 * Image button for taking a carcass's experience, whose sprite row shows whether there is any. It
 * ignores hover and draws its texture region directly, picking the row from the carcass's current
 * experience on each frame.
 */
package dev.evveto.carcass.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.evveto.carcass.common.entity.CarcassEntity;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_344;
import net.minecraft.class_4185;

public class ExperienceButtonWidget extends class_344 {

    private final CarcassEntity carcass;

    public ExperienceButtonWidget(CarcassEntity carcass, int x, int y, int width, int height, int u, int v, class_2960 texture, class_4185.class_4241 pressAction) {
        super(x, y, width, height, u, v, texture, pressAction);

        this.carcass = carcass;
    }

    @Override
    public void method_48579(class_332 ctx, int mouseX, int mouseY, float delta) {
        var v1 = this.field_2125;

        // Use the greyed-out sprite when there is no experience to take
        if (this.carcass.getExperience() <= 0) {
            // 11 matches the height the main page gives this button, so the greyed sprite is the
            // row just below, at v 11 when the base v is 0.
            v1 += 11;
        }

        RenderSystem.enableDepthTest();

        // Draws width by height pixels from (u, v1) on a 256x256 sheet.
        ctx.method_25290(this.field_2127, this.method_46426(), this.method_46427(), this.field_2126, v1, this.field_22758, this.field_22759, 256, 256);
    }

}
