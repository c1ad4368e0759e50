/*
 * Supplies the standard kotlinx.coroutines IO, Main and Default dispatchers as one shared object,
 * and narrows mainDispatcher to MainCoroutineDispatcher.
 */
package sdk.pendo.io.z6

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

internal object DefaultDispatcherProvider : DispatcherProvider {

    override val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main

    override val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

}
