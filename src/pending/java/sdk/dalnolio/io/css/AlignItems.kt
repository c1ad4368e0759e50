/*
 * Maps a fixed set of align-items keywords to a CSS declaration. It exposes the property name and
 * the chosen keyword through the shared CssDeclaration members.
 */
package sdk.dalnolio.io.css

@Suppress("ConstructorParameterNaming")
class AlignItems(value: AlignItemsValue) : CssDeclaration() {

    override val name: String = "align-items"
    override val value: String = value.css

    /**
     * Each constant carries the literal keyword text that becomes the declaration's value.
     */
    enum class AlignItemsValue(val css: String) {
        FLEX_START("flex-start"),
        CENTER("center"),
        FLEX_END("flex-end")
    }
}
