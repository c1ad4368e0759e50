/*
 * Builds justify-content from an enum whose constants hold their CSS keyword text, which is read
 * through value.css.
 */
package sdk.dalnolio.io.css

@Suppress("ConstructorParameterNaming")
class JustifyContent(value: JustifyContentValue) : CssDeclaration() {
    override val name = "justify-content"

    override val value = value.css

    enum class JustifyContentValue(val css: String) {
        FLEX_START("left"),
        CENTER("center"),
        FLEX_END("right"),
        SPACE_BETWEEN("space-between"),
        SPACE_AROUND("space-around"),
        SPACE_EVENLY("space-evenly")
    }
}
