/*
 * A state factory that builds a fresh TagCheckState from the session's processing data on every
 * create call.
 */
package com.s.co;

import com.gardatia.flow.StateFactory;
import com.s.ed.TransactionSession2;

public final class DefaultTerminal implements StateFactory {
    /**
     * 构建TagCheckState
     */
    @Override
    public final Object create(TransactionSession2 transactionSession2) {
        return new TagCheckState(transactionSession2.processingData());
    }
}
