// Stand-in for Minecraft's FluidState.
package net.minecraft;

public record class_3610(class_3611 method_15772, boolean falling) {
	/**
	 * Matches only the fluid's one tag, where the game checks every tag the fluid is in.
	 */
	public boolean method_15767(class_6862<class_3611> tag) { return method_15772.tag != null && method_15772.tag.equals(tag); }

	public boolean method_15769() { return method_15772 == class_3612.field_15906; }
}
