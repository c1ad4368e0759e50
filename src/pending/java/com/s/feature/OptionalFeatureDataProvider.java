package com.s.feature;

import android.os.Process;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.a_2;
import com.s.ed.TransactionSession2;
import com.s.session.ValueProvider;

/**
 * Creates {@link OptionalFeatureData} from the session's processing data
 */
public final class OptionalFeatureDataProvider implements ValueProvider {
	
	public static int tid;
	public static int counter;
	
	@Override
	public final Object provide(TransactionSession2 session) {
		a_2 candidate = session.processingData().h.c;
		if (candidate == null) return new OptionalFeatureData();
		return new OptionalFeatureData(candidate);
	}
	
	/**
	 * Returns the cached thread id, re-reading it on the first call and every 7047261st call after.
	 */
	public static int nextTid() {
		if (counter++ % 7047261 != 0) return tid;
		return tid = Process.myTid();
	}
	
}
