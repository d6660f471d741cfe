// Stand-in for Minecraft's DrawContext: records each texture drawn and where.
package net.minecraft;

import java.util.*;

public class class_332 {
	public final List<Texture> drawn = new ArrayList<>();

	public record Texture(class_2960 texture, int x, int y, float u, float v, int width, int height) {}

	public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add(new Texture(texture, x, y, u, v, width, height));
	}
}
