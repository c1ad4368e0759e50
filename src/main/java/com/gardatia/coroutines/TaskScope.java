/*
 * Combines dispatcher access, stopping and coroutine scope into one type.
 */
package com.gardatia.coroutines;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends DispatcherProvider, Stoppable, CoroutineScope {
}
