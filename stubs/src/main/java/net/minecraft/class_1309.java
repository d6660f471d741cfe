// Stand-in for Minecraft's LivingEntity: health, the death path (damage -> ALLOW_DEATH -> onDeath -> drop) and equipment.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
	public float field_6241;
	public float field_6259;
	protected int field_6238;
	private float health = 20.0F;
	protected boolean field_6272;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

	@Override protected void method_5693() {}

	@Override protected void method_5749(class_2487 nbt) {}

	@Override protected void method_5652(class_2487 nbt) {}

	@Override public class_2596<class_2602> method_18002() { return new class_2604(this); }

	public abstract class_1799 method_6118(class_1304 slot);

	@Override
	public abstract void method_5673(class_1304 slot, class_1799 stack);

	@Override
	public boolean method_5805() { return super.method_5805() && health > 0; }

	/**
	 * Subtracts the raw amount; Minecraft first applies invulnerability time, armor and effects.
	 */
	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (method_37908().field_9236 || field_6272 || health <= 0) return false;
		health = Math.max(0, health - amount);
		if (health <= 0) {
			if (!ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, amount)) {
				health = 1.0F;
				return true;
			}
			method_6078(source);
		}
		return true;
	}

	@Override
	public void method_5768() { method_5643(new class_1282(null), Float.MAX_VALUE); }

	public void method_6078(class_1282 source) {
		if (field_6272) return;
		field_6272 = true;
		if (!method_37908().field_9236) method_16080(source);
	}

	/**
	 * Only drops equipment; Minecraft also drops loot-table loot and experience here.
	 */
	protected void method_16080(class_1282 source) {
		class_1297 entity = source.method_5529();
		int i = 0;
		boolean causedByPlayer = this.field_6238 > 0;
		this.method_16078();
	}

	protected void method_16078() {}
}
