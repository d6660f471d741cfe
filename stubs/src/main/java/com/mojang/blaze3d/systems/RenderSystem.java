// Stand-in for com.mojang's blaze3d RenderSystem: keeps the state it is given, draws nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_5944;

public class RenderSystem {
	public static Supplier<class_5944> shader;
	public static float[] shaderColor = {1, 1, 1, 1};
	public static boolean depthTest;

	public static void setShader(Supplier<class_5944> program) { shader = program; }

	public static void setShaderColor(float r, float g, float b, float a) { shaderColor = new float[] {r, g, b, a}; }

	public static void enableDepthTest() { depthTest = true; }
}
