// Stand-in for Minecraft's TexturedButtonWidget.
package net.minecraft;

public class class_344 extends class_4185 {
	protected final class_2960 field_2127;
	protected final int field_2126;
	protected final int field_2125;

	public class_344(int x, int y, int width, int height, int u, int v, class_2960 texture, class_4185.class_4241 pressAction) {
		super(x, y, width, height, pressAction);
		this.field_2126 = u;
		this.field_2125 = v;
		this.field_2127 = texture;
	}

	@Override
	public void method_48579(class_332 ctx, int mouseX, int mouseY, float delta) {
		// Always draws at v; the game's button shifts down by its height while hovered.
		ctx.method_25290(field_2127, method_46426(), method_46427(), field_2126, field_2125, field_22758, field_22759, 256, 256);
	}
}
