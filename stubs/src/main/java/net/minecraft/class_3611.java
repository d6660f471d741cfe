// Stand-in for Minecraft's Fluid: the one tag it is in.
package net.minecraft;

public class class_3611 {
	final class_6862<class_3611> tag;

	public class_3611(class_6862<class_3611> tag) { this.tag = tag; }
}
