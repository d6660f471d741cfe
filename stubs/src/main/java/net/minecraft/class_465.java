// Stand-in for Minecraft's HandledScreen: centred panel, drawing order, and slot clicks sent to the server.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
	protected final T field_2797;
	protected int field_2792 = 176;
	protected int field_2779 = 166;
	protected int field_25267, field_25268, field_25269, field_25270;
	protected int field_2776;
	protected int field_2800;

	public class_465(T handler, class_1661 inventory, class_2561 title) {
		super(title);
		this.field_2797 = handler;
	}

	public T method_17577() { return field_2797; }

	@Override
	protected void method_25426() {
		field_2776 = (field_22789 - field_2792) / 2;
		field_2800 = (field_22790 - field_2779) / 2;
	}

	protected abstract void method_2389(class_332 ctx, float delta, int mouseX, int mouseY);

	protected void method_2388(class_332 ctx, int mouseX, int mouseY) {}

	protected void method_2380(class_332 ctx, int x, int y) {}

	protected boolean method_2381(double mouseX, double mouseY, int left, int top, int button) {
		return mouseX < left || mouseY < top || mouseX >= left + field_2792 || mouseY >= top + field_2779;
	}

	@Override
	public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
		method_2389(ctx, delta, mouseX, mouseY);
		super.method_25394(ctx, mouseX, mouseY, delta);
		method_2388(ctx, mouseX, mouseY);
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		if (super.method_25402(mouseX, mouseY, button)) return true;
		for (class_1735 slot : field_2797.field_7761) {
			double dx = mouseX - field_2776 - slot.field_7873, dy = mouseY - field_2800 - slot.field_7872;
			// The hit area is 16 pixels square; the game's test adds a one-pixel margin on each
			// side.
			if (dx >= 0 && dy >= 0 && dx < 16 && dy < 16) {
				field_22787.clickSlot(field_2797.field_7763, slot.field_7874, button, method_25442() ? class_1713.field_7794 : class_1713.field_7790);
				return true;
			}
		}
		// A click outside every slot does nothing here; the game treats a click outside the panel
		// as a drop.
		return false;
	}
}
