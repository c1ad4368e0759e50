/*
 * Supplies the color, optional icon and label text that present a payment method, each resolved
 * against a Context only when asked. One parcelable implementation stores literal values (an ARGB
 * color and raw image bytes). The other stores Android resource IDs that are looked up through the
 * Context. Both delegate label text to their label's own resolve call.
 */
package com.s.gm

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Icon
import android.os.Parcelable

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.s.icons.IconFactory

import kotlinx.parcelize.Parcelize

import okio.ByteString

interface PaymentAssets {
    fun colorStateList(context: Context): ColorStateList

    /**
     * Both implementations return null when they hold no icon source.
     */
    fun icon(context: Context): Icon?

    fun labelText(context: Context): String

    @Parcelize
    data class LuxePaymentMethodAssets(
        private val label: PaymentLabel.Luxe,
        private val icon: ByteString?,
        @ColorInt private val colorInt: Int
    ) : Parcelable, PaymentAssets {

        override fun colorStateList(context: Context): ColorStateList {
            // A single color is used for every view state.
            return ColorStateList.valueOf(colorInt)
        }

        // The icon is built from the raw image bytes, if any were provided.
        override fun icon(context: Context): Icon? {
            val data = icon?.toByteArray() ?: return null
            // Offset 0 and data.size pass the whole byte array.
            return Icon.createWithData(data, 0, data.size)
        }

        override fun labelText(context: Context): String {
            return label.resolve(context)
        }
    }

    @Parcelize
    data class OnDeviceResources(
        private val label: PaymentLabel.OnDevice,
        @DrawableRes private val iconRes: Int?,
        @ColorRes private val colorRes: Int
    ) : Parcelable, PaymentAssets {

        override fun colorStateList(context: Context): ColorStateList {
            // The lookup goes through the given context, so its theme and configuration can change
            // the colors returned.
            return context.getColorStateList(colorRes)
        }

        override fun icon(context: Context): Icon? {
            // A null resource ID means no icon, and no resource lookup is attempted.
            val res = iconRes ?: return null
            return IconFactory.fromResource(context, res)
        }

        override fun labelText(context: Context): String {
            return label.resolve(context)
        }
    }
}
