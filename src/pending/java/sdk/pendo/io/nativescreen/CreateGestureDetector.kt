/*
 * Builds a fresh Android GestureDetector from the stored activity and listener, in the form of a
 * suspend function taking a CoroutineScope that it never uses; each call returns a new detector.
 */
package sdk.pendo.io.nativescreen

import android.app.Activity
import android.view.GestureDetector
import kotlinx.coroutines.CoroutineScope
import sdk.pendo.io.v6.PendoGestureListener

/**
 * Creates a gesture detector for the given activity and listener
 */
internal class CreateGestureDetector(
    private val activity: Activity,
    private val dalnolioGestureListener: PendoGestureListener
) : suspend (CoroutineScope) -> GestureDetector {

    override suspend fun invoke(scope: CoroutineScope): GestureDetector {
        return GestureDetector(activity, dalnolioGestureListener)
    }
}
