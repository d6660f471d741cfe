// Stand-in for Minecraft's ButtonWidget: a press runs its action.
package net.minecraft;

public class class_4185 extends class_339 {
	protected final class_4241 onPress;

	protected class_4185(int x, int y, int width, int height, class_4241 onPress) {
		super(x, y, width, height);
		this.onPress = onPress;
	}

	/**
	 * Draws nothing, where the game draws the button background and its message.
	 */
	@Override
	public void method_48579(class_332 ctx, int mouseX, int mouseY, float delta) {}

	@Override
	public void method_25306() { onPress.onPress(this); }

	@FunctionalInterface
	public interface class_4241 {
		void onPress(class_4185 button);
	}
}
