// Stand-in for Minecraft's Identifier.
package net.minecraft;

public record class_2960(String method_12836, String method_12832) {
	/**
	 * No character check here, unlike the game, which throws for an invalid identifier.
	 */
	public static class_2960 parse(String id) {
		int colon = id.indexOf(':');
		return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
	}

	@Override
	public String toString() { return method_12836 + ":" + method_12832; }
}
