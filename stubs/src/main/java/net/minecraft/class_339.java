// Stand-in for Minecraft's ClickableWidget: bounds, hover and click.
package net.minecraft;

public abstract class class_339 implements class_364, class_4068 {
	private final int x, y;
	protected int field_22758;
	protected int field_22759;
	protected boolean field_22762;

	protected class_339(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.field_22758 = width;
		this.field_22759 = height;
	}

	public int method_46426() { return x; }

	public int method_46427() { return y; }

	private boolean isOver(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759; }

	@Override
	public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
		field_22762 = isOver(mouseX, mouseY);
		method_48579(ctx, mouseX, mouseY, delta);
	}

	public abstract void method_48579(class_332 ctx, int mouseX, int mouseY, float delta);

	public abstract void method_25306();

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		// Checks neither active nor visible state and plays no click sound, unlike the game.
		if (button != 0 || !isOver(mouseX, mouseY)) return false;
		method_25306();
		return true;
	}
}
