/*
 * Shared base for both carcass inventory screens. It keeps the player and the carcass from the
 * handler and sets fixed layout values in the constructor. It draws a background texture that each
 * subclass picks through getTexture. One width and height, 203 by 231, sizes both the drawn
 * background and the area that counts as inside for clicks.
 */
package dev.evveto.carcass.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.evveto.carcass.common.entity.CarcassEntity;
import dev.evveto.carcass.common.screen.CarcassScreenHandler;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_757;

public class CarcassScreen<C extends CarcassScreenHandler> extends class_465<C> {

    public final class_1657 player;

    public final CarcassEntity carcass;

    public CarcassScreen(C handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.player = inventory.field_7546;
        this.carcass = handler.carcass;
        // These two width and height values are the ones used for the background region and the
        // outside-click test below; 117 + 18 is 135 and 203 + 28 is 231.
        field_25267 = 35;
        field_25268 = 18;
        field_25269 = 35;
        field_25270 = 117 + 18;
        field_2792 = 203;
        field_2779 = 203 + 28;
    }

    /**
     * Subclasses override this. The base returns null, so it is not meant to be drawn directly.
     */
    public class_2960 getTexture() {
        return null;
    }

    @Override
    protected void method_2389(class_332 ctx, float delta, int mouseX, int mouseY) {
        // Render the background texture
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        int x = this.field_2776;
        int y = this.field_2800;
        // Copies a region of panel size from the top-left of a 256x256 sheet, so each page texture
        // must fit its art within 203 by 231 px.
        ctx.method_25290(getTexture(), x, y, 0.0F, 0.0F, this.field_2792, this.field_2779, 256, 256);
    }

    @Override
    protected void method_2388(class_332 ctx, int x, int y) {
        super.method_2388(ctx, x, y);
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float partialTicks) {
        // The order matters because each call draws over the one before: background first, then
        // the screen's own contents, then method_2380 last, on top.
        method_25420(ctx);
        super.method_25394(ctx, mouseX, mouseY, partialTicks);
        method_2380(ctx, mouseX, mouseY);
    }

    @Override
    protected boolean method_2381(double mouseX, double mouseY, int left, int top, int button) {
        // Check if the click is outside the screen bounds
        return mouseX < left || mouseY < top || mouseX >= left + this.field_2792 || mouseY >= top + this.field_2779;
    }
}
