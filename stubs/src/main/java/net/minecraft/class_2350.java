// Stand-in for Minecraft's Direction.
package net.minecraft;

public enum class_2350 {
	field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

	private static final class_2350[] HORIZONTAL = {field_11035, field_11039, field_11043, field_11034};
	private final int x, y, z;

	class_2350(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

	public int method_10148() { return x; }

	public int method_10165() { return z; }

	public class_2350 method_10153() {
		for (class_2350 d : values()) if (d.x == -x && d.y == -y && d.z == -z) return d;
		throw new IllegalStateException();
	}

	public static class_2350 method_10150(double rotation) { return HORIZONTAL[(int) Math.floor(rotation / 90.0 + 0.5) & 3]; }

	/**
	 * Up and down come back unchanged; Minecraft throws for them.
	 */
	public class_2350 method_10170() {
		if (y != 0) return this;
		for (int i = 0; i < 4; i++) if (HORIZONTAL[i] == this) return HORIZONTAL[(i + 1) & 3];
		return this;
	}
}
