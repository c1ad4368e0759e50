package com.sdk.theme

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Parcelable
import com.stripe.core.stripeterminal.log.AndroidLog
import kotlin.math.roundToInt
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ColorTheme internal constructor(
  private val accentColorValue: String,
  private val primaryColorValue: String,
  private val secondaryColorValue: String,
  private val disabledColorValue: String,
  private val successColorValue: String,
  private val warningColorValue: String,
  private val criticalColorValue: String,
  private val base1ColorValue: String,
  private val base2ColorValue: String,
  private val base3ColorValue: String,
  private val base4ColorValue: String,
  private val base5ColorValue: String,
  private val base6ColorValue: String,
  private val base7ColorValue: String,
  private val base8ColorValue: String,
  private val base9ColorValue: String,
  private val secondaryButtonBackgroundColorValue: String,
) : Parcelable {

  /**
   * Builds a [ColorStateList] from the colors mapped to each state.
   * Returns `null` if no color pairs could be parsed.
   *
   * @param colors The state mapped colors to use.
   * @param modifiers Optional per state alpha values (missing entries are fully opaque).
   */
  fun buildColorStateList(
    colors: Map<ColorState, ThemeColor>,
    modifiers: Map<ColorState, Float> = emptyMap(),
  ): ColorStateList? {
    val pairs = buildColorPairs(colors, modifiers) ?: return null
    val states = pairs.map { it.first }.toTypedArray()
    val colorsInt = pairs.map { it.second }.toIntArray()
    return ColorStateList(states, colorsInt)
  }

  /**
   * Applies an alpha channel to a 6 or 8 digit hex color string.
   *
   * @param alpha 0f (fully transparent) through 1f (fully opaque)
   * @return `#` followed by the alpha value and the last six hex digits of the input
   */
  fun withAlpha(hex: String, alpha: Float): String {
    val a = (alpha * 255).roundToInt().coerceIn(0, 255)
    val alphaHex = a.toString(16).padStart(2, '0')
    val rgb = hex.takeLast(6)
    return "#$alphaHex$rgb"
  }

  /**
   * Builds a single state color list for [color] under [ColorState.Default].
   *
   * @param color The standard color to use.
   * @param modifier Optional alpha for the standard color.
   */
  fun toColorStateList(color: ThemeColor, modifier: Float = 1f): ColorStateList? {
    val colors = mapOf(ColorState.Default to color)
    val modifiers = mapOf(ColorState.Default to modifier)
    return buildColorStateList(colors, modifiers)
  }

  /**
   * Builds raw `IntArray: colorInt` pairs for each given state, and returns `null`
   * if no colors could be parsed. Colors that fail to parse are logged and skipped.
   */
  private fun buildColorPairs(
    colors: Map<ColorState, ThemeColor>,
    modifiers: Map<ColorState, Float>,
  ): List<Pair<IntArray, Int>>? {
    val parsed = colors.mapNotNull { (role, color) ->
      val alpha = modifiers[role] ?: 1f

      runCatching { Color.parseColor(withAlpha(resolveColorHex(color), alpha)) }
        .map { role.stateSet() to it }
        .onFailure { AndroidLog.e(
          "StripeUiComponents", "Could not parse color: $color.", it) }
        .getOrNull()
    }
    return parsed.takeIf { it.isNotEmpty() }
  }

  /**
   * Returns the corresponding color hex string for a given `ThemeColor` enum case.
   */
  fun resolveColorHex(color: ThemeColor): String = when (color) {
    ThemeColor.Accent -> accentColorValue
    ThemeColor.Primary -> primaryColorValue
    ThemeColor.Secondary -> secondaryColorValue
    ThemeColor.Disabled -> disabledColorValue
    ThemeColor.Success -> successColorValue
    ThemeColor.Warning -> warningColorValue
    ThemeColor.Critical -> criticalColorValue
    ThemeColor.Base1 -> base1ColorValue
    ThemeColor.Base2 -> base2ColorValue
    ThemeColor.Base3 -> base3ColorValue
    ThemeColor.Base4 -> base4ColorValue
    ThemeColor.Base5 -> base5ColorValue
    ThemeColor.Base6 -> base6ColorValue
    ThemeColor.Base7 -> base7ColorValue
    ThemeColor.Base8 -> base8ColorValue
    ThemeColor.Base9 -> base9ColorValue
    ThemeColor.SecondaryButtonBackground -> secondaryButtonBackgroundColorValue
    ThemeColor.LightestBase -> lightestBase
    ThemeColor.DarkestBase -> darkestBase
  }

  /**
   * @return the lighter color between the base 1 color and the base 9 color.
   */
  val lightestBase: String get() = lighter(base1ColorValue, base9ColorValue)

  /**
   * @return the darker color between the base 1 color and base 9 color.
   */
  val darkestBase: String get() = darker(base1ColorValue, base9ColorValue)

  fun toColorInt(color: ThemeColor, alpha: Float = 1f): Int? =
    toColorStateList(color, alpha)?.defaultColor

  override fun toString(): String =
    "StripeTheme(accentColorValue=$accentColorValue, primaryColorValue=$primaryColorValue" +
      ", secondaryColorValue=$secondaryColorValue, disabledColorValue=$disabledColorValue" +
      ", successColorValue=$successColorValue, warningColorValue=$warningColorValue" +
      ", criticalColorValue=$criticalColorValue, base1ColorValue=$base1ColorValue" +
      ", base2ColorValue=$base2ColorValue, base3ColorValue=$base3ColorValue" +
      ", base4ColorValue=$base4ColorValue, base5ColorValue=$base5ColorValue" +
      ", base6ColorValue=$base6ColorValue, base7ColorValue=$base7ColorValue" +
      ", base8ColorValue=$base8ColorValue, base9ColorValue=$base9ColorValue" +
      ", secondaryButtonBackgroundColorValue=$secondaryButtonBackgroundColorValue)"

  public companion object {

    private val lightInstance = ColorTheme(
      accentColorValue = "",
      primaryColorValue = "",
      secondaryColorValue = "",
      disabledColorValue = "",
      successColorValue = "",
      warningColorValue = "",
      criticalColorValue = "",
      base1ColorValue = "",
      base2ColorValue = "",
      base3ColorValue = "",
      base4ColorValue = "",
      base5ColorValue = "",
      base6ColorValue = "",
      base7ColorValue = "",
      base8ColorValue = "",
      base9ColorValue = "",
      secondaryButtonBackgroundColorValue = "",
    )

    private val darkInstance = ColorTheme(
      accentColorValue = "",
      primaryColorValue = "",
      secondaryColorValue = "",
      disabledColorValue = "",
      successColorValue = "",
      warningColorValue = "",
      criticalColorValue = "",
      base1ColorValue = "",
      base2ColorValue = "",
      base3ColorValue = "",
      base4ColorValue = "",
      base5ColorValue = "",
      base6ColorValue = "",
      base7ColorValue = "",
      base8ColorValue = "",
      base9ColorValue = "",
      secondaryButtonBackgroundColorValue = "",
    )

    val lightTheme: ColorTheme get() = lightInstance

    val darkTheme: ColorTheme get() = darkInstance

    /**
     * @return the darker color hex string between two color hex strings.
     */
    fun darker(color1: String, color2: String): String =
      if (brightness(color1) < brightness(color2)) color1 else color2

    /**
     * @return the lighter color hex string between two color hex strings.
     */
    fun lighter(color1: String, color2: String): String =
      if (brightness(color1) > brightness(color2)) color1 else color2

    // Average of the red, green and blue channels of a color hex string.
    private fun brightness(hex: String): Double {
      val color = Color.parseColor(hex)
      val r = Color.red(color)
      val g = Color.green(color)
      val b = Color.blue(color)

      val average = (r + g + b) / 3.0

      return average
    }
  }
}
