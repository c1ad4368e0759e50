/*
 * Gives the same simple class name as ModifierClassNameMapper, reached through ::class.java
 * instead.
 */
package sdk.dalnolio.io.semantics2

import androidx.compose.ui.layout.ModifierInfo

internal object ModifierNameMapper : (ModifierInfo) -> CharSequence {
    override fun invoke(it: ModifierInfo): CharSequence {
        return it.modifier::class.java.simpleName
    }
}
