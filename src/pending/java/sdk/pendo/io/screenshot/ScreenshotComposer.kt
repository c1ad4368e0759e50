/*
 * Builds one screenshot out of several window roots by copying each into a shared bitmap and
 * handing the result to a listener. The first root is copied straight into the shared bitmap from
 * the current activity's window. Each later root is copied into its own bitmap through its Window
 * or, failing that, its reflected Surface, may dim what lies beneath it, and is drawn at its
 * offset. Every PixelCopy callback resumes a suspended coroutine on the main looper, bounded by a
 * five-second timeout. Roots are processed strictly in list order, so later ones paint over
 * earlier ones.
 */
package sdk.pendo.io.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.Surface
import android.view.View
import android.view.Window
import android.view.WindowManager
import java.lang.ref.Reference
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import sdk.pendo.io.activity.ActivityTracker
import sdk.pendo.io.logging.DalnolioLogger
import sdk.pendo.io.views.ReflectionUtils
import sdk.pendo.io.views.ScreenModel

/**
 * screens lists the roots in the order they are painted, the first forming the base; bitmap is the
 * shared target every step writes into and is what the listener finally receives.
 */
class ScreenshotComposer(val screens: List<ScreenModel.WindowRoot>,
                         private val bitmap: Bitmap,
                         val listener: ScreenshotListener) {

    companion object {
        /**
         * Milliseconds each copy may take; on expiry withTimeoutOrNull cancels the wait and yields
         * null.
         */
        private const val TIMEOUT = 5000L // 5 seconds timeout
    }

    /**
     * Copies the area of the current activity's window given by the root's bounds into the shared
     * bitmap, returning the copy result code paired with that bitmap, or null on timeout.
     */
    suspend fun captureScreen(data: ScreenModel.WindowRoot): Pair<Int, Bitmap>? = withTimeoutOrNull(TIMEOUT) {
        suspendCancellableCoroutine { continuation ->
            val listener = BitmapCopyCallback(continuation, this@ScreenshotComposer)

            val currentActivity = ActivityTracker.getInstance().getCurrentActivity()
            try {
                PixelCopy.request(currentActivity.window, data.getBounds(), bitmap, listener, Handler(Looper.getMainLooper()))
            } catch (e: Exception) {
                DalnolioLogger.e(e, e.message, "PixelCopy.request")
                // An exception resumes with 1, a code other than PixelCopy.SUCCESS; the isActive
                // check skips resuming once the timeout has cancelled the wait.
                if (continuation.isActive) {
                    continuation.resume(1 to bitmap, null)
                }
            }
        }
    }

    /**
     * Captures an additional root and draws it onto [bitmap] at the root's position.
     * Returns true if the copy succeeded.
     */
    suspend fun drawScreen(data: ScreenModel.WindowRoot): Boolean {
        // Null bounds or a zero or negative size yield false, which sends composeAll to the
        // fallback renderer.
        val rootBounds = data.getBounds() ?: return false
        val width = rootBounds.width()
        val height = rootBounds.height()
        if (width <= 0 || height <= 0) return false

        // Sized to the root alone: bounds (50, 400)-(1030, 1200) give a 980 by 800 bitmap, later
        // drawn with its top-left corner at (50, 400).
        val rootBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val result = withTimeoutOrNull(TIMEOUT) {
            suspendCancellableCoroutine<Int> { continuation ->
                val copyListener = CopyCallback(continuation)
                try {
                    val window = data.getWindow()
                    if (window != null) {
                        requestWindowCopy(window, rootBitmap, copyListener)
                    } else {
                        // Without a Window the root's Surface is used; a missing or invalid one
                        // resumes with 1 so the copy counts as failed.
                        val surface = getSurface(data)
                        if (surface != null && surface.isValid) {
                            requestSurfaceCopy(surface, rootBitmap, copyListener)
                        } else {
                            if (continuation.isActive) continuation.resume(1, null)
                        }
                    }
                } catch (e: Exception) {
                    DalnolioLogger.e(e, e.message, "PixelCopy.request for additional root")
                    if (continuation.isActive) continuation.resume(1, null)
                }
            }
        }

        // A timeout (null) and any non-success code both discard the temporary bitmap before
        // anything is drawn.
        if (result == null || result != PixelCopy.SUCCESS) {
            rootBitmap.recycle()
            return false
        }

        // Dim the background to match the window manager's behavior (FLAG_DIM_BEHIND).
        dimBackground(data)

        // Draw the captured root bitmap at the root's position on the screenshot canvas.
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(rootBitmap, rootBounds.left.toFloat(), rootBounds.top.toFloat(), null)
        rootBitmap.recycle()
        return true
    }

    fun composeAll() {
        GlobalScope.launch {
            val rootIterator = screens.iterator()
            // screens must hold at least one root, since the first is taken without checking
            // hasNext.
            val screen = rootIterator.next()
            // Its result is not checked; later roots are drawn over whatever the shared bitmap
            // holds.
            captureScreen(screen)
            while (rootIterator.hasNext()) {
                val nextScreen = rootIterator.next()
                if (!drawScreen(nextScreen)) {
                    // The root could not be copied, so render it another way.
                    OverlayRenderer.drawFallback(nextScreen, bitmap)
                }
            }
            // Runs on the launched coroutine's thread, a Dispatchers.Default worker under
            // GlobalScope rather than the main thread, after every root has been handled.
            listener.onComposed(bitmap)
        }
    }

    /**
     * Resumes captureScreen with the result code and the shared bitmap, logging any non-success
     * code; it runs on the main looper because of the Handler passed to PixelCopy.
     */
    private class BitmapCopyCallback(
        private val continuation: CancellableContinuation<Pair<Int, Bitmap>>,
        private val screenshotComposer: ScreenshotComposer
    ) : PixelCopy.OnPixelCopyFinishedListener {
        override fun onPixelCopyFinished(result: Int) {
            if (result != PixelCopy.SUCCESS) {
                DalnolioLogger.e("PixelCopyCaptureScreen -> PixelCopyFinished: $result")
            }
            if (continuation.isActive) {
                continuation.resume(result to screenshotComposer.bitmap, null)
            }
        }
    }

    /**
     * Resumes drawScreen with the raw result code; the isActive check avoids resuming a wait
     * already cancelled by the timeout.
     */
    private class CopyCallback(
        private val continuation: CancellableContinuation<Int>
    ) : PixelCopy.OnPixelCopyFinishedListener {
        override fun onPixelCopyFinished(result: Int) {
            if (continuation.isActive) {
                continuation.resume(result, null)
            }
        }
    }

    /**
     * Gets the Surface associated with a WindowRoot via reflection,
     * read from the mSurface field of the root view's parent.
     */
    fun getSurface(data: ScreenModel.WindowRoot): Surface? {
        // A null at any step (reference, root view, its parent) gives null, as does a reflected
        // field value that is not a Surface.
        val reference: Reference<*> = data.viewReference ?: return null
        val view = reference.get() as View? ?: return null
        val viewRootImpl = view.parent ?: return null
        return ReflectionUtils.getFieldValue("mSurface", viewRootImpl) as? Surface
    }

    /**
     * Request pixel copy via Window object directly.
     */
    private fun requestWindowCopy(window: Window, dest: Bitmap, listener: PixelCopy.OnPixelCopyFinishedListener) {
        PixelCopy.request(window, dest, listener, Handler(Looper.getMainLooper()))
    }

    /**
     * Request pixel copy via Surface.
     */
    private fun requestSurfaceCopy(surface: Surface, dest: Bitmap, listener: PixelCopy.OnPixelCopyFinishedListener) {
        PixelCopy.request(surface, dest, listener, Handler(Looper.getMainLooper()))
    }

    /**
     * Dims the entire full-size [bitmap] when FLAG_DIM_BEHIND is set on the root's window,
     * using the window's dimAmount.
     */
    private fun dimBackground(data: ScreenModel.WindowRoot) {
        // Without layout params nothing is dimmed; otherwise black is painted over the whole
        // shared bitmap, including roots already drawn, and a dimAmount of 0.6 gives alpha 153.
        val params = data.getLayoutParams() ?: return
        if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
            val dimAlpha = (255 * params.dimAmount).toInt()
            val canvas = Canvas(bitmap)
            canvas.drawARGB(dimAlpha, 0, 0, 0)
        }
    }
}
