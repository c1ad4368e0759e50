/*
 * Walks a drawable tree down to its leaf drawables and reads fill colors and bitmap content from
 * those leaves. flatten starts the walk, and collectLeafDrawables recurses through layer, state,
 * wrapper and adaptive-icon containers, appending leaves in depth-first order. Drawable types it
 * does not know are unwrapped by reflection through unwrapDrawable. getSolidColor returns the
 * first color any leaf yields, and containsBitmap tests the same leaves for bitmap or nine-patch
 * content.
 */
package sdk.pendo.io.drawable

import android.graphics.Paint
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.LevelListDrawable
import android.graphics.drawable.NinePatchDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.RotateDrawable
import android.graphics.drawable.ScaleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.widget.CompoundButton
import com.google.android.material.chip.ChipDrawable
import material.ShapeFillDrawable
import sdk.pendo.io.views.custom.MarginDrawable

/**
 * Extracts colors and bitmaps from Android [Drawable] hierarchies.
 */
object DrawableColorExtractor {

    /**
     * Returns the button drawable used as the checkbox indicator.
     */
    fun getButtonDrawable(view: CompoundButton): Drawable? = view.buttonDrawable

    /**
     * Extracts a solid fill color, if present, from the given drawable.
     */
    fun getSolidColor(drawable: Drawable?): Int? {
        // A null drawable gives null without building a leaf list.
        drawable ?: return null
        // Leaves are tested in tree order, and the first non-null color wins. For a LayerDrawable
        // layer 0 is visited first, so the bottom layer's fill beats the layers drawn over it.
        return flatten(drawable).firstNotNullOfOrNull { d ->
            when (d) {
                is ColorDrawable -> d.color
                is GradientDrawable -> {
                    // A color state list takes priority over gradient colors. For a gradient the
                    // middle entry is picked: with three colors index 1 is used, and with four
                    // colors index 2.
                    when {
                        d.color != null -> d.color?.defaultColor
                        d.colors.isNullOrEmpty() -> null
                        else -> d.colors!![d.colors!!.size / 2]
                    }
                }
                is ChipDrawable -> d.resolveFillColor()
                is ShapeFillDrawable -> d.resolveFillColor()
                is ShapeDrawable -> {
                    // Only a FILL paint counts. STROKE or FILL_AND_STROKE gives null, so the
                    // search moves on to the next leaf.
                    val paint = d.paint
                    if (paint.style == Paint.Style.FILL) paint.color else null
                }
                else -> null
            }
        }
    }

    /**
     * Results go into the caller's list. A wrapper whose child is null is added itself, so it
     * still appears as a leaf.
     */
    private fun collectLeafDrawables(list: ArrayList<Drawable>, d: Drawable) {
        when (d) {
            is LayerDrawable -> {
                // Ripple layers with the android.R.id.mask id are skipped, so a ripple's mask
                // never becomes a leaf.
                if (d is RippleDrawable) {
                    for (i in 0 until d.numberOfLayers) {
                        if (d.getId(i) == android.R.id.mask) continue
                        collectLeafDrawables(list, d.getDrawable(i))
                    }
                } else {
                    for (i in 0 until d.numberOfLayers) collectLeafDrawables(list, d.getDrawable(i))
                }
            }
            is StateListDrawable -> { val dr: Drawable? = d.current; if (dr != null) collectLeafDrawables(list, dr) else list.add(d) }
            is InsetDrawable -> { val dr = d.drawable; if (dr != null) collectLeafDrawables(list, dr) else list.add(d) }
            is RotateDrawable -> { val dr = d.drawable; if (dr != null) collectLeafDrawables(list, dr) else list.add(d) }
            is ScaleDrawable -> { val dr = d.drawable; if (dr != null) collectLeafDrawables(list, dr) else list.add(d) }
            is ClipDrawable -> { val dr = d.drawable; if (dr != null) collectLeafDrawables(list, dr) else list.add(d) }
            is LevelListDrawable -> { val dr: Drawable? = d.current; if (dr != null) collectLeafDrawables(list, dr) else list.add(d) }
            is MarginDrawable -> { val dr = d.drawable; if (dr != null) collectLeafDrawables(list, dr) else list.add(d) }
            is AdaptiveIconDrawable -> {
                // The background is visited before the foreground, so getSolidColor prefers the
                // background's fill.
                collectLeafDrawables(list, d.background)
                collectLeafDrawables(list, d.foreground)
            }
            else -> {
                // The identity check stops endless recursion when a drawable reports itself as its
                // own wrapped drawable.
                val unwrapped = unwrapDrawable(d)
                if (unwrapped != null && unwrapped !== d) collectLeafDrawables(list, unwrapped)
                else list.add(d)
            }
        }
    }

    /**
     * Returns the wrapped child, or null when neither lookup works. Every reflection failure is
     * swallowed.
     */
    private fun unwrapDrawable(d: Drawable): Drawable? {
        // Try a public getWrappedDrawable() accessor first
        try {
            // getMethod finds only public methods, including inherited ones.
            val method = d.javaClass.getMethod("getWrappedDrawable")
            val wrapped = method.invoke(d) as? Drawable
            if (wrapped != null) return wrapped
        } catch (_: Throwable) { }

        // Fall back to a private mDrawable field
        try {
            // getDeclaredField searches only the runtime class itself, so a field declared in a
            // superclass is not found here.
            val field = d.javaClass.getDeclaredField("mDrawable")
            field.isAccessible = true
            val wrapped = field.get(d) as? Drawable
            if (wrapped != null) return wrapped
        } catch (_: Throwable) { }

        return null
    }

    /**
     * Flattens a drawable tree into an ordered list of leaf drawables.
     */
    fun flatten(drawable: Drawable?): List<Drawable> {
        // A null drawable yields an empty list, so containsBitmap(null) is false.
        if (drawable == null) return emptyList()
        val results = ArrayList<Drawable>(4)
        collectLeafDrawables(results, drawable)
        return results
    }

    /**
     * Returns true if the drawable tree contains a bitmap or a nine-patch drawable.
     */
    fun containsBitmap(drawable: Drawable?): Boolean {
        // Since && binds tighter than ||, a nine-patch always counts, but a BitmapDrawable counts
        // only when its bitmap is non-null.
        return flatten(drawable).any { it is BitmapDrawable && it.bitmap != null || it is NinePatchDrawable }
    }
}
