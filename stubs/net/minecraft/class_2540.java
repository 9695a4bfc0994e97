// Stand-in for Minecraft's PacketByteBuf: bytes read back from the start in the order written.
package net.minecraft;

import java.nio.ByteBuffer;
import java.util.UUID;

public class class_2540 {
	private final ByteBuffer bytes = ByteBuffer.allocate(256);
	private int readerIndex;

	public void method_10797(UUID id) { bytes.putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits()); }

	public UUID method_10790() { return new UUID(readLong(), readLong()); }

	public void writeBoolean(boolean value) { bytes.put((byte) (value ? 1 : 0)); }

	public boolean readBoolean() { return bytes.get(readerIndex++) != 0; }

	private long readLong() {
		long value = bytes.getLong(readerIndex);
		readerIndex += 8;
		return value;
	}
}
