/*
 * Builds a padding-inline-end declaration measured in pixels.
 */
package sdk.dalnolio.io.css

class PaddingInlineEndProperty(value: Int) : CssDeclaration() {
    override val name: String = "padding-inline-end"
    /**
     * For example, 8 gives 8px.
     */
    override val value: String = "${value}px"
}
