/*
 * Reads the app's display metrics and writes pixel width, height, density and a rounded diagonal
 * size into the given JSON under "display".
 */
package sdk.pendo.io.display

import java.util.Locale
import kotlin.math.pow
import kotlin.math.sqrt
import org.json.JSONObject
import sdk.pendo.io.PendoInternal
import sdk.pendo.io.collector.BaseDataCollector
import sdk.pendo.io.utils.safePut

/**
 * Collects device display metrics (width, height, density, screen size in inches)
 * and adds them to the given JSON under "display".
 */
internal class DisplayMetricsCollector : BaseDataCollector() {

    override fun collect(json: JSONObject) {
        addDisplayMetrics(json)
    }

    private fun addDisplayMetrics(info: JSONObject) {
        val metrics = PendoInternal.getAppContext().resources.displayMetrics
        val height = metrics.heightPixels
        val width = metrics.widthPixels
        val density = metrics.densityDpi
        // Diagonal in inches from pixels divided by dpi, e.g. 1080x2400 at 420 dpi gives
        // sqrt(2.571² + 5.714²) ≈ 6.27.
        val tvSize = sqrt(
            (width.toDouble() / density.toDouble()).pow(2)
                    + (height.toDouble() / density.toDouble()).pow(2)
        )

        val displayJson = JSONObject()
        displayJson.safePut("width", width)
        displayJson.safePut("height", height)
        displayJson.safePut("density", density)
        displayJson.safePut(
            "size",
            String.format(Locale.US, "%.2f", tvSize).toDouble()
        )
        info.safePut("display", displayJson)
    }
}
