/*
 * Works out which of the four screen orientations the device is in, given as ActivityInfo
 * constants, from the display's rotation and its pixel size. It reads the size from window metrics
 * on Android R and later, and from the display's real metrics before that. It then decides whether
 * the device's natural orientation is portrait and picks the orientation for the rotation on that
 * basis.
 */
package com.stripe.cots.common

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

enum class CotsDeviceOrientation(val value: Int) {
  PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
  LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
  REVERSE_PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT),
  REVERSE_LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE),
  ;

  companion object {
    fun fromContext(context: Context): CotsDeviceOrientation {
      val display = getDisplay(context)
      val rotation = CotsDeviceRotation.fromContext(context)
      val metrics = DisplayMetrics()
      val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

      val (width, height) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          manager.currentWindowMetrics.bounds.let { b ->
            b.width() to b.height()
          }
        } else {
          display.getRealMetrics(metrics)
          metrics.widthPixels to metrics.heightPixels
        }

      // True when the screen is taller than wide in the device's natural rotation.
      val isNaturalPortrait =
        ((rotation == CotsDeviceRotation.COUNTER_CLOCKWISE_0 ||
          rotation == CotsDeviceRotation.COUNTER_CLOCKWISE_180) &&
          height > width) ||
          ((rotation == CotsDeviceRotation.COUNTER_CLOCKWISE_90 ||
            rotation == CotsDeviceRotation.COUNTER_CLOCKWISE_270) &&
            width > height)

      // A phone at rotation 90 measuring 2400 wide by 1080 tall is natural portrait and maps to
      // LANDSCAPE. A tablet at rotation 90 measuring 1080 wide by 2400 tall is natural landscape
      // and maps to PORTRAIT. A square screen counts as natural landscape.
      return when (rotation) {
        CotsDeviceRotation.COUNTER_CLOCKWISE_0 ->
          if (isNaturalPortrait) PORTRAIT else LANDSCAPE
        CotsDeviceRotation.COUNTER_CLOCKWISE_90 ->
          if (isNaturalPortrait) LANDSCAPE else PORTRAIT
        CotsDeviceRotation.COUNTER_CLOCKWISE_180 ->
          if (isNaturalPortrait) REVERSE_PORTRAIT else REVERSE_LANDSCAPE
        CotsDeviceRotation.COUNTER_CLOCKWISE_270 ->
          if (isNaturalPortrait) REVERSE_LANDSCAPE else REVERSE_PORTRAIT
      }
    }
  }
}
