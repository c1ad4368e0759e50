/*
 * Creates a lazy value without synchronization, so concurrent first access has no thread-safety
 * guarantee.
 */
package com.s.util

fun <T> unsafeLazy(initializer: () -> T) = lazy(LazyThreadSafetyMode.NONE) {
    initializer.invoke()
}
