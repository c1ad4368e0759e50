package com.talrolio.mpos.sdk.card.apdu.error;

import org.jetbrains.annotations.Nullable;

public final class SelectApduError extends ApduError {
	public SelectApduError(@Nullable byte[] data) {
		super(data);
	}

	public static int callCounter;
	public static int cachedMemory;

	/**
	 * The heap limit is capped at Integer.MAX_VALUE. The value is refreshed once every 7206667
	 * calls.
	 */
	public static int nextMemorySize() {
		int i = callCounter % 7206667;
		callCounter++;
		if (i == 0) {
			cachedMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
			return cachedMemory;
		}
		return cachedMemory;
	}
}
