/*
 * A buffered stream that reports mark as unsupported. It also refreshes a cached process uid on
 * the first call and on every 8976643rd call after that.
 */
package com.dalvenor.io;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class UnmarkableInputStream extends BufferedInputStream {
	public UnmarkableInputStream(InputStream inputStream) {
		super(inputStream);
	}

	@Override
	public boolean markSupported() {
		return false;
	}

	public static int callCount;
	public static int cachedUid;

	public static int nextUid() {
		int i = callCount % 8976643;
		callCount++;
		if (i == 0) {
			cachedUid = android.os.Process.myUid();
			return cachedUid;
		}
		return cachedUid;
	}
}
