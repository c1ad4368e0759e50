/*
 * Holds a request's data unchanged; subclasses decide how it becomes bytes.
 */
package com.talrolio.mpos.sdk.card.apdu.base;

import com.gardatia.apdu.CommandData;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public abstract class RequestData<Data> implements CommandData {
	private final Data data;

	public RequestData(Data data) {
		this.data = data;
	}

	public final Data getData() {
		return data;
	}

	@NotNull
	public String toHexString() {
		return CommandData.DefaultImpls.toHexString(this);
	}

	public static int callCounter;
	public static int cachedRandom;

	/**
	 * Draws a new value in the range 0 to 628071956 on the first call and on every 5747675th call
	 * after that. Every other call returns the cached value.
	 */
	public static int nextRandom() {
		int i = callCounter % 5747675;
		callCounter++;
		if (i == 0) {
			cachedRandom = new Random().nextInt(628071957);
			return cachedRandom;
		}
		return cachedRandom;
	}
}
