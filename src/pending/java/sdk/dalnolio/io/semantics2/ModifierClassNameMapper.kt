/*
 * Maps a ModifierInfo to its modifier's simple Java class name, read through javaClass.
 */
package sdk.dalnolio.io.semantics2

import androidx.compose.ui.layout.ModifierInfo

internal object ModifierClassNameMapper : (ModifierInfo) -> CharSequence {
    override fun invoke(it: ModifierInfo): CharSequence =
        it.modifier.javaClass.simpleName
}
