// Stand-in for com.mojang's blaze3d RenderSystem: nothing is drawn, so its state is not kept.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_5944;

public class RenderSystem {
	public static void setShader(Supplier<class_5944> program) {}

	public static void setShaderColor(float r, float g, float b, float a) {}

	public static void enableDepthTest() {}
}
