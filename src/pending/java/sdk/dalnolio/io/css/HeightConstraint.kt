/*
 * Builds a height declaration from an optional number and a unit.
 */
package sdk.dalnolio.io.css

class HeightConstraint(height: Int?, unit: Unit2) : CssDeclaration() {
    override val name = "height"

    /**
     * A null height or AUTO yields only the unit text, so (null, LENGTH) gives "px" and (50, AUTO)
     * gives "auto". Otherwise the number and suffix are joined, so (50, PERCENT) gives "50%".
     */
    override val value = if (height == null || unit == Unit2.AUTO) {
        unit.css
    } else {
        "${height}${unit.css}"
    }

    enum class Unit2(val css: String) {
        LENGTH("px"),
        AUTO("auto"),
        PERCENT("%")
    }
}
