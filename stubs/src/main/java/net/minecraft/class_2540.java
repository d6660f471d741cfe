// Stand-in for Minecraft's PacketByteBuf: a netty buffer with the game's encodings for the values the mod sends.
package net.minecraft;

import io.netty.buffer.*;

import java.io.*;

public class class_2540 {
	private final ByteBuf parent;

	public class_2540(ByteBuf parent) { this.parent = parent; }

	public class_2540 copy() { return new class_2540(parent.copy()); }

	public class_2540 writeInt(int value) { parent.writeInt(value); return this; }

	public int readInt() { return parent.readInt(); }

	public class_2540 writeBoolean(boolean value) { parent.writeBoolean(value); return this; }

	public boolean readBoolean() { return parent.readBoolean(); }

	public class_2540 writeDouble(double value) { parent.writeDouble(value); return this; }

	public double readDouble() { return parent.readDouble(); }

	public class_2540 method_10804(int value) {
		while ((value & -128) != 0) {
			parent.writeByte(value & 127 | 128);
			value >>>= 7;
		}
		parent.writeByte(value);
		return this;
	}

	public int method_10816() {
		int value = 0;
		for (int shift = 0; ; shift += 7) {
			byte b = parent.readByte();
			value |= (b & 127) << shift;
			if ((b & 128) == 0) return value;
			if (shift >= 28) throw new IllegalStateException("VarInt too big");
		}
	}

	/**
	 * Checks no length limit; the game throws when a string is longer than 32767 characters.
	 */
	public class_2540 method_10814(String value) {
		byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		method_10804(bytes.length);
		parent.writeBytes(bytes);
		return this;
	}

	public String method_19772() {
		byte[] bytes = new byte[method_10816()];
		parent.readBytes(bytes);
		return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
	}

	public class_2540 method_10812(class_2960 id) { return method_10814(id.toString()); }

	public class_2960 method_10810() { return class_2960.parse(method_19772()); }

	/**
	 * Item NBT goes as a presence flag and a VarInt length followed by Java serialization, not in
	 * the game's binary NBT format.
	 */
	public class_2540 method_10793(class_1799 stack) {
		writeBoolean(!stack.method_7960());
		if (stack.method_7960()) return this;
		method_10804(class_7923.field_41178.method_10206(stack.method_7909()));
		parent.writeByte(stack.method_7947());
		writeBoolean(stack.method_7969() != null);
		if (stack.method_7969() != null) {
			try (var bytes = new ByteArrayOutputStream(); var out = new ObjectOutputStream(bytes)) {
				out.writeObject(stack.method_7969());
				out.flush();
				method_10804(bytes.size());
				parent.writeBytes(bytes.toByteArray());
			} catch (java.io.IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return this;
	}

	public class_1799 method_10819() {
		if (!readBoolean()) return class_1799.field_8037;
		class_1799 stack = new class_1799(class_7923.field_41178.method_10200(method_10816()), parent.readByte());
		if (readBoolean()) {
			byte[] bytes = new byte[method_10816()];
			parent.readBytes(bytes);
			try (var in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
				stack.method_7980((class_2487) in.readObject());
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return stack;
	}
}
