/*
 * Reads a flag-prefixed record. When the input is longer than 3 bytes, the first byte becomes a
 * FlagSet, two values are read as unsigned bytes at indexes given by FlagSet.Bit constants, and
 * everything from the FOURTH index on becomes the tail. Shorter input gets a default FlagSet, zero
 * values and a one-byte zero tail. Byte indexes are looked up reflectively through indexOf. The
 * raw array is held without copying, so toByteArray exposes it and clear wipes it in place.
 */
package com.s.feature;

import com.s.codec.FlagSet;
import com.s.encoding.ByteUtils;
import com.s.memory.Wiper;
import com.s.dq.DataValidator;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

/**
 * Record parsed from raw bytes: a flag byte followed by values located at
 * the indexes of {@link FlagSet.Bit} constants.
 */
public final class FeatureRecord implements DataValidator {
	private final FlagSet flags;
	
	public final boolean hasHeader;
	public final boolean firstFlagValid;
	public final boolean thirdFlag;
	public final boolean checkSecond;
	
	@NotNull
	public final byte[] tail;
	
	public final int secondValue;
	private final int thirdValue;
	
	private final byte[] data;
	private final int headerLength;
	private final int fixedLength;
	
	public FeatureRecord(@NotNull byte[] data) {
		this.data = data;
		headerLength = 3;
		fixedLength = 3;
		// For input of 3 bytes or fewer no indexed read happens, and firstFlagValid is always
		// false because both values stay 0.
		hasHeader = data.length > fixedLength;
		flags = hasHeader
				? new FlagSet(ArraysKt.first(data))
				: new FlagSet(null, 1, null);
		// The second value keeps only the top five bits of its byte; 0xA8 (168) shifted right by 3
		// gives 21.
		secondValue = hasHeader ? ByteUtils.toUnsigned(data[indexOf(FlagSet.Bit.SECOND)]) >> 3 : 0;
		thirdValue = hasHeader ? ByteUtils.toUnsigned(data[indexOf(FlagSet.Bit.THIRD)]) : 0;
		tail = hasHeader ? ArraysKt.copyOfRange(data, indexOf(FlagSet.Bit.FOURTH), data.length) : new byte[] {0};
		// firstFlagValid needs the FIRST flag plus nonzero second and third values, so a set flag
		// with a byte below 8 at the second index still gives false.
		firstFlagValid = flags.isSet(FlagSet.Bit.FIRST) && secondValue > 0 && thirdValue > 0;
		thirdFlag = flags.isSet(FlagSet.Bit.THIRD);
		checkSecond = flags.isSet(FlagSet.Bit.SECOND);
	}
	
	/**
	 * Reads the byte index of a flag bit through its accessor, whose name is decoded at runtime.
	 */
	private static int indexOf(FlagSet.Bit bit) {
		try {
			Object[] result = new Object[1];
			decodeString((byte) 0, (byte) 0, (byte) 0, result);
			return (Integer) FlagSet.Bit.class.getMethod((String) result[0], null).invoke(bit, null);
		} catch (Throwable e) {
			// Any failure, including one wrapped by reflective invocation, is rethrown unchecked,
			// with the wrapped cause preferred over the wrapper.
			Throwable cause = e.getCause();
			if (cause != null) {
				throw sneakyThrow(cause);
			}
			throw sneakyThrow(e);
		}
	}
	
	@NotNull
	public String describe() {
		return DataValidator.Formatter.format(this);
	}
	
	@NotNull
	public FeatureRecord copy() {
		// Copies the array first, so the new record and its clear do not touch this record's
		// bytes.
		return new FeatureRecord(Arrays.copyOf(data, data.length));
	}
	
	@Override
	public void clear() {
		Wiper.wipe(data);
	}
	
	@NotNull
	@Override
	public byte[] toByteArray() {
		return data;
	}
	
	@NotNull
	@Override
	public String toString() {
		return describe();
	}
	
	private static final byte[] encodedBytes = {};
	private static final int decodeKey = 2 * 65;
	
	/**
	 * Builds a string from the encoded byte table; each character is derived from the previous one.
	 */
	private static void decodeString(short lengthSeed, int indexSeed, byte valueSeed, Object[] result) {
		byte[] src = encodedBytes;
		int value = valueSeed * 4 + 111;
		int current = indexSeed * 3 + 4;
		int length = lengthSeed * 4 + 7;
		byte[] dst = new byte[length];
		int step;
		int position;
		int written;
		if (src == null) {
			step = length;
			position = current;
			written = 0;
		} else {
			written = 1;
			dst[0] = (byte) value;
			if (written == length) {
				result[0] = new String(dst, 0);
				return;
			}
			step = src[current];
			position = current;
			current = value;
		}
		while (true) {
			position++;
			current = current - step - 1;
			dst[written++] = (byte) current;
			if (written == length) break;
			step = src[position];
		}
		result[0] = new String(dst, 0);
	}
	
	/**
	 * Rethrows any throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
