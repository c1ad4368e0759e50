/*
 * Callback through which the composer hands over the finished screenshot bitmap.
 */
package sdk.pendo.io.screenshot

import android.graphics.Bitmap

interface ScreenshotListener {

    fun onComposed(screenshot: Bitmap)
}
