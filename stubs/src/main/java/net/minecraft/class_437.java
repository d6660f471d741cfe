// Stand-in for Minecraft's Screen: size, children, drawing and clicks.
package net.minecraft;

import java.util.*;

public abstract class class_437 implements class_4068 {
	public static boolean shiftDown;
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	public int field_22789;
	public int field_22790;
	private final List<class_364> children = new ArrayList<>();

	protected class_437(class_2561 title) { this.field_22785 = title; }

	public List<class_364> method_25396() { return children; }

	/**
	 * Reads a settable flag instead of the keyboard state the game queries.
	 */
	public static boolean method_25442() { return shiftDown; }

	public final void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22789 = width;
		this.field_22790 = height;
		children.clear();
		method_25426();
	}

	protected void method_25426() {}

	protected <T extends class_364 & class_4068> T method_37063(T child) {
		children.add(child);
		return child;
	}

	public void method_25420(class_332 ctx) {}

	@Override
	public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
		for (class_364 child : children) ((class_4068) child).method_25394(ctx, mouseX, mouseY, delta);
	}

	/**
	 * Records no focus or dragging for the clicked child, unlike the game.
	 */
	public boolean method_25402(double mouseX, double mouseY, int button) {
		for (class_364 child : children) if (child.method_25402(mouseX, mouseY, button)) return true;
		return false;
	}
}
