/*
 * Abstracts which coroutine dispatchers callers use for IO, main-thread and default work.
 */
package sdk.pendo.io.z6

import kotlinx.coroutines.CoroutineDispatcher

internal interface DispatcherProvider {
    val ioDispatcher: CoroutineDispatcher
    val mainDispatcher: CoroutineDispatcher
    val defaultDispatcher: CoroutineDispatcher
}
