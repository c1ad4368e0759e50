/*
 * Builds one CSS overflow declaration, picked from a fixed set of keywords.
 */
package sdk.dalnolio.io.css

/**
 * Overflow property for CSS style.
 */
class OverflowProperty(value: OverflowValue) : CssDeclaration() {
    override val name: String = "overflow"
    /**
     * Taken from the constant's css text, so AUTO yields auto.
     */
    override val value: String = value.css

    enum class OverflowValue(val css: String) {
        VISIBLE("visible"),
        HIDDEN("hidden"),
        SCROLL("scroll"),
        AUTO("auto")
    }
}
