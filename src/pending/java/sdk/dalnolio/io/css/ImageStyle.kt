/*
 * Builds one CSS position declaration, picked from a fixed set of keywords.
 */
package sdk.dalnolio.io.css

/**
 * Position property for CSS style.
 */
class ImageStyle(value: PositionValue) : CssDeclaration() {
    override val name: String = "position"
    /**
     * Read once at construction, so FIXED yields fixed.
     */
    override val value: String = value.css

    enum class PositionValue(val css: String) {
        ABSOLUTE("absolute"),
        RELATIVE("relative"),
        FIXED("fixed"),
        STICKY("sticky")
    }
}
