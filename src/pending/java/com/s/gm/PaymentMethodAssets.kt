/*
 * Describes where a payment method's name, description, icon and color come from: either values
 * held in memory (the icon as bytes, the color as an ARGB int) or Android resource ids. Each kind
 * turns only its name into a DisplayText, as raw text or as a resource option.
 */
package com.s.gm

import android.os.Process
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.app.common.DisplayText
import model.RawText
import model.ResourceOption
import okio.ByteString

sealed interface PaymentMethodAssets {
  fun toDisplayText(): DisplayText

  data class LuxePaymentMethodAssetPack(
    val name: String,
    val description: String?,
    val icon: ByteString,
    @ColorInt val color: Int
  ) : PaymentMethodAssets {
    override fun toDisplayText(): DisplayText {
      return RawText(name)
    }
  }

  data class OnDeviceResources(
    @StringRes val nameRes: Int,
    @StringRes val descriptionRes: Int?,
    @DrawableRes val iconRes: Int,
    @ColorRes val colorRes: Int
  ) : PaymentMethodAssets {
    override fun toDisplayText(): DisplayText {
      return ResourceOption(nameRes)
    }

    companion object {
      @JvmField
      var cachedId: Int = 0
      @JvmField
      var idCounter: Int = 0

      // Refreshes the cached value from the process start time once every 9904415 calls.
      @JvmStatic
      fun nextId(): Int {
        // The post-increment compares the old count: call 1 (count 0) refreshes, calls 2 to
        // 9904415 return the cached value, and call 9904416 refreshes again.
        if (idCounter++ % 9904415 == 0) {
          // The Long start time is narrowed with toInt, which keeps only its low 32 bits.
          cachedId = Process.getStartElapsedRealtime().toInt()
        }
        return cachedId
      }
    }
  }
}
