package sdk.pendo.io.drawable

/**
 * Configures the sampling grid and edge suppression for fill extraction.
 *
 * @param targetSize Size of the sample grid.
 * @param borderFraction Fraction of each edge to sample.
 * @param minCoverage Minimum coverage required to accept a color.
 * @param alphaIgnoreBelow Samples with alpha under this are ignored.
 * @param gamma Gamma coefficient (1.0 = neutral).
 * @param preserveAlphaInResult Whether the result keeps the dominant color's alpha.
 * @param returnTransparentWhenNoSignal Whether to return fully transparent when no color is found.
 * @param enableFastBackgroundPath Enables the fast background shortcut.
 * @param excludeImageViewContent Excludes image content from sampling.
 * @param suppressEdges Enables edge suppression.
 * @param edgeThreshold Gradient magnitude above which pixels are suppressed.
 */
data class FillSampleOptions(
    val targetSize: Int = 32,
    val borderFraction: Float = 0.18f,
    val minCoverage: Double = 0.06,
    val alphaIgnoreBelow: Int = 8,
    val gamma: Double = 1.0,
    val preserveAlphaInResult: Boolean = true,
    val returnTransparentWhenNoSignal: Boolean = false,
    val enableFastBackgroundPath: Boolean = true,
    val excludeImageViewContent: Boolean = true,
    val suppressEdges: Boolean = true,
    val edgeThreshold: Float = 160f
)
