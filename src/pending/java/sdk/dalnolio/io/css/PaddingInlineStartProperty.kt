/*
 * Builds a padding-inline-start declaration measured in pixels.
 */
package sdk.dalnolio.io.css

class PaddingInlineStartProperty(value: Int) : CssDeclaration() {
    override val name: String = "padding-inline-start"
    /**
     * For example, 0 gives 0px.
     */
    override val value: String = "${value}px"
}
