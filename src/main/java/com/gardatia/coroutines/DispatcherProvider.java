/*
 * Declares a single accessor for a non-null coroutine dispatcher.
 */
package com.gardatia.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public interface DispatcherProvider {

    @NotNull
    public CoroutineDispatcher getDispatcher();
}
