/*
 * Pulls image styling (content scale, alignment, alpha and a tint color) out of the modifier chain
 * of a Compose layout node. The SemanticsNode overloads hand the node's LayoutInfo to the
 * LayoutInfo overloads. Those walk modifierInfo in chain order, ask ModifierStyleReader for a
 * named property and return the first usable value. The painter-detection helpers decide which
 * modifiers are consulted. resolveColor digs an ARGB Int out of nested color-filter objects, and
 * every public lookup turns exceptions into null or false.
 */
package sdk.dalnolio.io.semantics2

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.semantics.SemanticsNode
import java.lang.reflect.Field

object ModifierInspector {

    fun findContentScale(semanticsNode: SemanticsNode): ContentScale? = findContentScale(semanticsNode.layoutInfo)

    fun findAlignment(semanticsNode: SemanticsNode): Alignment? = findAlignment(semanticsNode.layoutInfo)

    fun findAlpha(semanticsNode: SemanticsNode): Float? = findAlpha(semanticsNode.layoutInfo)

    fun findColorFilter(semanticsNode: SemanticsNode): Int? = findColorFilter(semanticsNode.layoutInfo)

    fun findContentScale(layoutInfo: LayoutInfo): ContentScale? {
        return try {
            // contentScale is taken from any modifier, with no painter check; a value that is not
            // a ContentScale is skipped and the search moves on to the next modifier.
            layoutInfo.modifierInfo.firstNotNullOfOrNull { info ->
                val value = ModifierStyleReader.instance.propertyValue(info.modifier, "contentScale")
                value as? ContentScale
            }
        } catch (_: Exception) {
            // Any exception thrown while reading the chain or a property makes the whole lookup
            // report null instead of propagating.
            null
        }
    }

    fun findAlignment(layoutInfo: LayoutInfo): Alignment? {
        return try {
            layoutInfo.modifierInfo.firstNotNullOfOrNull { info ->
                if (!hasPainterModifier(info.modifier)) return@firstNotNullOfOrNull null
                val value = ModifierStyleReader.instance.propertyValue(info.modifier, "alignment")
                value as? Alignment
            }
        } catch (_: Exception) {
            null
        }
    }

    fun findAlpha(layoutInfo: LayoutInfo): Float? {
        return try {
            layoutInfo.modifierInfo.firstNotNullOfOrNull { info ->
                if (!hasPainterModifier(info.modifier)) return@firstNotNullOfOrNull null
                val value = ModifierStyleReader.instance.propertyValue(info.modifier, "alpha")
                val alpha = value as? Float
                // A fully opaque alpha counts as absent: 0.5f is returned, but 1f (or more) gives
                // null and the search continues with later modifiers.
                alpha?.takeIf { it < 1f }
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Looks for a color in the `colorFilter` of painter or image modifiers and
     * falls back to the color found by LayoutColorExtractor.
     */
    fun findColorFilter(layoutInfo: LayoutInfo): Int? {
        return try {
            layoutInfo.modifierInfo.firstNotNullOfOrNull { info ->
                val modifier = info.modifier
                // A modifier qualifies if either detector matches: a painter property or field, or
                // a painter/image/icon-like class or field type name.
                if (!hasPainterModifier(modifier) && !hasPainterContent(modifier)) {
                    return@firstNotNullOfOrNull null
                }
                val value = ModifierStyleReader.instance.propertyValue(modifier, "colorFilter")
                // The LayoutColorExtractor fallback runs only when no qualifying modifier yields a
                // color, and its result goes through the same resolver.
                extractColor(value)
            } ?: resolveColorValue(
                LayoutColorExtractor.instance.extract(layoutInfo)
            )
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Each top-level resolution starts at depth 0 with a fresh visited set, so objects seen in an
     * earlier call are not skipped.
     */
    private fun resolveColorValue(value: Any?): Int? = resolveColor(value, depth = 0, visited = mutableSetOf())

    fun extractColor(colorFilter: Any?): Int? = resolveColorValue(colorFilter)

    fun hasPainterContent(modifier: Any): Boolean {
        val cls = modifier.javaClass.name
        // This is a case-insensitive name match, so any class whose name contains Painter, Image
        // or Icon counts as painter content.
        if (cls.contains("Painter", ignoreCase = true) ||
            cls.contains("Image", ignoreCase = true) ||
            cls.contains("Icon", ignoreCase = true)
        ) return true

        return try {
            // Only the class's own declared fields are checked, not inherited ones.
            modifier.javaClass.declaredFields.any { field ->
                val type = field.type.name
                type.contains("Painter", ignoreCase = true) ||
                    type.contains("ImageBitmap", ignoreCase = true) ||
                    type.contains("ImageVector", ignoreCase = true)
            }
        } catch (_: Exception) {
            false
        }
    }

    fun hasPainterModifier(modifier: Any): Boolean {
        if (modifier is InspectableValue) {
            try {
                // If reading inspectableElements throws, the check falls through to the field scan
                // below.
                if (modifier.inspectableElements.any { it.name == "painter" }) {
                    return true
                }
            } catch (_: Exception) {
            }
        }

        return try {
            modifier.javaClass.declaredFields.any { field ->
                field.name == "painter" ||
                    Painter::class.java.isAssignableFrom(field.type)
            }
        } catch (_: Exception) {
            false
        }
    }

    // Searches the value and its color-like fields, at most two levels deep.
    private fun resolveColor(value: Any?, depth: Int, visited: MutableSet<Int>): Int? {
        // With depth starting at 0, the root value and fields at depth 1 and 2 are examined;
        // anything reached at depth 3 yields null.
        if (value == null || depth > 2) return null

        when (value) {
            is Int -> return value
            is Color -> if (value != Color.Unspecified) return value.toArgb()
            is Long -> {
                val color = try {
                    // A Long is treated as packed Color bits; construction failures are caught and
                    // the value is searched like any other object.
                    Color(value.toULong())
                } catch (_: Exception) {
                    null
                }
                if (color != null && color != Color.Unspecified) return color.toArgb()
            }
        }

        val identity = System.identityHashCode(value)
        // Tracking identities stops reference cycles from recursing back into an object already
        // being searched.
        if (!visited.add(identity)) return null

        try {
            // These names are tried first, in this order, including inherited fields, and the
            // first one that resolves wins.
            for (fieldName in listOf("tintColor", "color", "value", "tint")) {
                findField(value.javaClass, fieldName)?.let { field ->
                    field.isAccessible = true
                    resolveColor(field.get(value), depth + 1, visited)?.let { return it }
                }
            }
        } catch (_: Exception) {
        }

        return try {
            // Then any own field whose lowercased name contains "color" or "tint" is tried in
            // declaration order.
            value.javaClass.declaredFields
                .firstNotNullOfOrNull { field ->
                    val name = field.name.lowercase()
                    if (name.contains("color") || name.contains("tint")) {
                        field.isAccessible = true
                        resolveColor(field.get(value), depth + 1, visited)
                    } else {
                        null
                    }
                }
        } catch (_: Exception) {
            null
        }
    }

    private fun findField(clazz: Class<*>?, name: String): Field? {
        var current = clazz
        // getDeclaredField throws when the name is absent, so each miss moves to the superclass;
        // the walk stops before Any and returns null.
        while (current != null && current != Any::class.java) {
            try {
                return current.getDeclaredField(name)
            } catch (_: Exception) {
                current = current.superclass
            }
        }
        return null
    }

    fun hasPaintedContent(layoutInfo: LayoutInfo): Boolean =
        layoutInfo.width > 0 && layoutInfo.height > 0 &&
            try {
                layoutInfo.modifierInfo.any { info ->
                    val modifier = info.modifier
                    hasPainterModifier(modifier) || hasPainterContent(modifier)
                }
            } catch (_: Exception) {
                false
            }
}
