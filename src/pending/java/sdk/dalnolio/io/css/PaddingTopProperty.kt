/*
 * Builds a padding-top declaration measured in pixels.
 */
package sdk.dalnolio.io.css

class PaddingTopProperty(value: Int) : CssDeclaration() {
    override val name: String = "padding-top"
    /**
     * For example, 16 gives 16px.
     */
    override val value: String = "${value}px"
}
