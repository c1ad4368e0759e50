/*
 * Wraps a Button supplied by each subclass inside a themed frame layout, forwarding text and
 * enabled state to it. The layout, not the button, takes clicks; initFromAttributes reads the XML
 * enabled flag and text and must run once getButton() can return the button.
 */
package com.sdk.components

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.annotation.StringRes

sealed class BaseButtonView(
    context: Context,
    attrs: AttributeSet?,
) : ThemedFrameLayout(context, attrs) {

    abstract fun getButton(): Button

    fun setText(text: CharSequence?) {
        getButton().text = text
    }

    fun setText(@StringRes textRes: Int) {
        getButton().setText(textRes)
    }

    fun initFromAttributes() {
        val isEnabled = attr.getBoolean(android.R.attr.enabled, true)
        val text = attr.getText(android.R.attr.text)

        isClickable = true
        getButton().isClickable = false
        this.isEnabled = isEnabled
        getButton().isEnabled = isEnabled

        if (getButton().text.isNullOrBlank()) {
            setText(text)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        getButton().isEnabled = enabled
    }
}
