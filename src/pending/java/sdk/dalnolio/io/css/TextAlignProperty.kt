/*
 * Builds one CSS text-align declaration from four keywords, one of them inherit.
 */
package sdk.dalnolio.io.css

/**
 * Text-align property for CSS style.
 */
class TextAlignProperty(value: TextAlignValue) : CssDeclaration() {
    override val name: String = "text-align"
    /**
     * Read once at construction, so CENTER yields center.
     */
    override val value: String = value.css

    enum class TextAlignValue(val css: String) {
        LEFT("left"),
        CENTER("center"),
        RIGHT("right"),
        INHERIT("inherit")
    }
}
