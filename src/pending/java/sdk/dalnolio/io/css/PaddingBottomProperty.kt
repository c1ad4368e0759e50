/*
 * Builds a padding-bottom declaration measured in pixels.
 */
package sdk.dalnolio.io.css

class PaddingBottomProperty(value: Int) : CssDeclaration() {
    override val name: String = "padding-bottom"
    /**
     * For example, 12 gives 12px.
     */
    override val value: String = "${value}px"
}
