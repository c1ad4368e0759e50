/*
 * Builds the align-self declaration from one of three enum constants, each carrying its literal
 * CSS text in css.
 */
package sdk.dalnolio.io.css

class AlignSelf(value: AlignSelfValue) : CssDeclaration() {
    override val name = "align-self"

    override val value = value.css

    enum class AlignSelfValue(val css: String) {
        FLEX_START("flex-start"),
        CENTER("center"),
        FLEX_END("flex-end")
    }
}
