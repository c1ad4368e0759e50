/*
 * Builds a display declaration whose value is the css text of the chosen DisplayValue, so FLEX
 * gives "flex".
 */
package sdk.dalnolio.io.css

@Suppress("ConstructorParameterNaming")
class Display(value: DisplayValue) : CssDeclaration() {

    override val name: String = "display"
    override val value: String = value.css

    enum class DisplayValue(val css: String) {
        FLEX("flex"),
        BLOCK("block"),
        INLINE("inline"),
        NONE("none")
    }
}
