/*
 * Base frame layout that re-applies the theme found by ThemeLookup when attached to a window and
 * whenever an observed property changes. Subclasses declare theme-color properties through
 * themeColor, which seeds them from XML attributes read via the lazily built attr.
 */
package com.sdk.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

abstract class ThemedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), Themeable {

    private fun findBuilt(): UiTheme? {
        return ThemeLookup.findBuilt(this)
    }

    // Re-applies the current theme whenever the value actually changes.
    fun <T : Any?> observed(initialValue: T): ReadWriteProperty<Any, T> {
        return Delegates.observable(initialValue) { _, oldValue, newValue ->
            if (oldValue != newValue) {
                // When no theme is found the new value is kept but not drawn until the next
                // attach.
                findBuilt()?.let(::applyBuilt)
            }
        }
    }

    fun themeColor(
        resourceIds: IntArray,
        attrId: Int,
        defaultColor: ThemeColor
    ): ReadWriteProperty<Any, ThemeColor> {
        return observed(
            attr.getThemeColor(resourceIds, attrId, defaultColor)
        )
    }

    val attr: AttributeReader by lazy {
        AttributeReader(context, attrs)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        findBuilt()?.let(::applyBuilt)
    }
}
