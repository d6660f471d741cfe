// Stand-in for Minecraft's FlowableFluid.
package net.minecraft;

/**
 * Flowing fluid whose state keeps only the fluid and falling flag.
 */
public class class_3609 extends class_3611 {
	public class_3609(class_6862<class_3611> tag) { super(tag); }

	public class_3610 method_15729(boolean falling) { return new class_3610(this, falling); }
}
