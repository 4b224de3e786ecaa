// Stand-in for Minecraft 1.16.5 (net.minecraft): plain replacement written from the mod's calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	/**
	 * This writes three ints, unlike Minecraft, which packs the position into one long.
	 */
	public PacketBuffer func_179255_a(BlockPos pos) {
		buf.writeInt(pos.func_177958_n());
		buf.writeInt(pos.func_177956_o());
		buf.writeInt(pos.func_177952_p());
		return this;
	}

	public BlockPos func_179259_c() {
		return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
	}

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		try {
			nbt.write(new ByteBufOutputStream(buf));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public CompoundNBT func_150793_b() {
		try {
			return CompoundNBT.read(new ByteBufInputStream(buf));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * The length is a fixed four-byte int with no cap; Minecraft writes a VarInt length and limits
	 * string size.
	 */
	public PacketBuffer func_180714_a(String value) {
		byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
		return this;
	}

	public String func_218666_n() {
		byte[] bytes = new byte[buf.readInt()];
		buf.readBytes(bytes);
		return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
	}

	public ByteBuf writeInt(int value) {
		return buf.writeInt(value);
	}

	public int readInt() {
		return buf.readInt();
	}

	public ByteBuf writeBoolean(boolean value) {
		return buf.writeBoolean(value);
	}

	public boolean readBoolean() {
		return buf.readBoolean();
	}

	public ByteBuf writeDouble(double value) {
		return buf.writeDouble(value);
	}

	public double readDouble() {
		return buf.readDouble();
	}

	public int readableBytes() {
		return buf.readableBytes();
	}
}
