/*
 * Turns a raw card response byte array into a typed value T.
 */
package com.lorlatec.factory;

import org.jetbrains.annotations.NotNull;

public interface Parser<T> {
   T parse(@NotNull byte[] response);
}
