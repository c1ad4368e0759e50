/*
 * Combines parsing success bytes into T with building errors of type E.
 */
package com.lorlatec.factory;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

public interface ResponseFactory<T, E extends ApduError> extends Parser<T>, ErrorFactory<E> {
}
