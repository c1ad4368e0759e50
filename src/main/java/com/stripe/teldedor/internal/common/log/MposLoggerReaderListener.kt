package com.stripe.teldedor.internal.common.log

import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.models.Reader

/**
 * A MobileReaderListener that is also notified when a reader connects, for logging.
 */
public interface MposLoggerReaderListener : MobileReaderListener {
    /**
     * Called when a reader connects, alongside the MobileReaderListener callbacks, so logging can
     * record the connected reader.
     */
    public fun onReaderConnected(reader: Reader)
}
