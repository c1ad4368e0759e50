/*
 * Builds one TaskScopeImpl and exposes that same object in three roles: coroutine scope,
 * dispatcher provider and stop target. The constructor's casts need the implementation to
 * implement all three interfaces. stop forwards to that same object.
 */
package com.gardatia.coroutines;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class TaskHolder {

    private final TaskScopeImpl scopeImpl = new TaskScopeImpl(null, null, null, 7, null);
    @NotNull
    private final CoroutineScope scope;
    @NotNull
    private final DispatcherProvider dispatcherProvider;
    private Stoppable lifecycle;

    public final void stop() {
        this.lifecycle.stop();
    }

    @NotNull
    public final CoroutineScope getScope() {
        return this.scope;
    }

    @NotNull
    public final DispatcherProvider getDispatcherProvider() {
        return this.dispatcherProvider;
    }

    public TaskHolder() {
        // Field initializers run before this constructor body, so scopeImpl is already set when it
        // is read here.
        this.scope = this.scopeImpl;
        this.dispatcherProvider = (DispatcherProvider) this.scope;
        this.lifecycle = (Stoppable) this.dispatcherProvider;
    }
}
