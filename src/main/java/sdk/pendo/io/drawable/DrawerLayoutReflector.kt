package sdk.pendo.io.drawable

import android.graphics.Color
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Reflects into [DrawerLayout] to read private scrim fields not accessible via public API.
 */
internal object DrawerLayoutReflector {
    /** Returns the drawer scrim color, or `Color.BLACK` if inaccessible. */
    fun getScrimColor(drawerLayout: DrawerLayout?): Int {
        if (drawerLayout == null) return Color.BLACK
        return try {
            // The field name must match the DrawerLayout build in use; any mismatch throws and
            // falls back to black.
            val field = DrawerLayout::class.java.getDeclaredField("d")
            field.isAccessible = true
            field.getInt(drawerLayout)
        } catch (_: Exception) {
            Color.BLACK
        }
    }

    /** Returns the drawer scrim opacity (0.0–1.0), or 0.5 if inaccessible. */
    fun getScrimOpacity(drawerLayout: DrawerLayout?): Float {
        if (drawerLayout == null) return 0.5f
        return try {
            // A lookup failure returns 0.5 rather than 0, so the scrim stays visible by default.
            val field = DrawerLayout::class.java.getDeclaredField("e")
            field.isAccessible = true
            field.getFloat(drawerLayout)
        } catch (_: Exception) {
            0.5f
        }
    }
}
