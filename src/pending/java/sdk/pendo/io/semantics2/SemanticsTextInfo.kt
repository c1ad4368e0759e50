/*
 * Reads text properties of a Compose semantics node, mainly from the TextLayout that
 * getTextLayoutResult pulls out of the node's GetTextLayoutResult semantics action. Callers get
 * that layout first and pass it, possibly null, to the other getters. Each getter reads the layout
 * input and returns null, zeros or a value taken from the node when the layout is missing. Sizes
 * become pixels through the layout's density or the system display density. Font families are
 * named directly, through app resource entry names, or by reflecting into font and typeface
 * objects, and the object keeps no state between calls.
 */
package sdk.pendo.io.semantics2

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.b_2
import androidx.compose.ui.text.font.e0_2
import androidx.compose.ui.text.font.f0_2
import androidx.compose.ui.text.font.p0_2
import androidx.compose.ui.text.font.r_2
import androidx.compose.ui.text.font.v_2
import androidx.compose.ui.unit.LayoutDirection

import decoration.TextDecoration

import textlayout.TextLayout

import unit.Constraints
import unit.TextUnit

import sdk.pendo.io.drawable.AnnotatedTextHelper
import sdk.pendo.io.drawable.FontNameResolver
import sdk.pendo.io.styles.TextSpan
import sdk.pendo.io.styles.TextStyle

object SemanticsTextInfo {

    // --- Font size, weight, letter spacing, padding, style ---

    fun getTextSize(textLayoutResult: TextLayout?, semanticsNode: SemanticsNode): Float {
        if (textLayoutResult != null) {
            val density = textLayoutResult.layoutInput().b()
            val scaleFactor = density.density * density.fontScale
            val textStyle = textLayoutResult.layoutInput().i()
            when {
                TextUnit.isSp(textStyle.l()) -> return TextUnit.value(textStyle.l()) * scaleFactor
                TextUnit.isSp(textStyle.s()) -> return TextUnit.value(textStyle.s()) * scaleFactor
                textLayoutResult.lineCount() > 0 -> {
                    val capHeight = textLayoutResult.lineBottom(0) - textLayoutResult.lineTop(0)
                    if (capHeight > 0f) {
                        return if (SemanticsHelper.instance.hasEditableText(semanticsNode))
                            capHeight
                        else
                            capHeight * scaleFactor
                    }
                }
            }
        }
        // With no layout or no usable size, the result is the low 32 bits of the node's packed x()
        // value, the same half that getPadding treats as height.
        return (semanticsNode.x() and 0xFFFFFFFF).toInt().toFloat()
    }

    fun getFontWeight(textLayoutResult: TextLayout?): TextStyle? {
        val fontWeight = textLayoutResult?.layoutInput()?.i()?.o()
        if (fontWeight != null) {
            // Weights of 700 and above count as bold, so a weight of 600 yields NORMAL.
            return if (fontWeight.m() >= 700) TextStyle.BOLD else TextStyle.NORMAL
        }
        return null
    }

    fun getLetterSpacing(textLayoutResult: TextLayout?): Float? {
        return textLayoutResult?.layoutInput()?.i()?.q()?.let { spacing ->
            if (spacing != TextUnit.Companion.unspecified()) {
                // Unspecified spacing yields null. Sp spacing is used as it is, em spacing is
                // multiplied by an sp font size, and either result is scaled by the system display
                // density rather than by the layout's density or font scale.
                val density = Resources.getSystem().displayMetrics.density
                val letterSpacing = when {
                    TextUnit.isSp(spacing) -> TextUnit.value(spacing)
                    // For example, 0.1em over a 20sp font gives 2, which becomes 4 at density 2.
                    // Em spacing over a font size that is not in sp makes the whole function
                    // return null.
                    TextUnit.isEm(spacing) -> {
                        val fontSize = textLayoutResult.layoutInput().i().l()
                        if (TextUnit.isSp(fontSize)) TextUnit.value(spacing) * TextUnit.value(fontSize)
                        else return null
                    }
                    else -> return null
                }
                letterSpacing * density
            } else null
        }
    }

    /**
     * Returns left, top, right and bottom as the amount by which the node's size exceeds a bounded
     * max constraint, split in half.
     */
    fun getPadding(textLayoutResult: TextLayout?, semanticsNode: SemanticsNode): IntArray {
        if (textLayoutResult == null) return intArrayOf(0, 0, 0, 0)
        val constraints = textLayoutResult.layoutInput().a()
        // x() packs two 32-bit values; the upper half is taken as width and the lower half as
        // height.
        val width = (semanticsNode.x() shr 32).toInt()
        val height = (semanticsNode.x() and 0xFFFFFFFF).toInt()
        val paddingWidth = when {
            Constraints.hasBoundedWidth(constraints) -> (width - Constraints.maxWidth(constraints)).coerceAtLeast(0)
            else -> 0
        }
        val paddingHeight = when {
            Constraints.hasBoundedHeight(constraints) -> (height - Constraints.maxHeight(constraints)).coerceAtLeast(0)
            else -> 0
        }
        // Any odd pixel goes to the right or bottom: width 111 against maxWidth 100 gives
        // paddingWidth 11, so left is 5 and right is 6. An unbounded or larger constraint gives 0.
        return intArrayOf(
            paddingWidth / 2,
            paddingHeight / 2,
            paddingWidth - paddingWidth / 2,
            paddingHeight - paddingHeight / 2
        )
    }

    fun getFontStyle(textLayoutResult: TextLayout?): TextSpan? {
        val fontStyle = textLayoutResult?.layoutInput()?.i()?.m()
        if (fontStyle != null) {
            // Only the italic style value maps to ITALIC; any other set style maps to NORMAL, and
            // a missing style gives null.
            return if (v_2.f(fontStyle.i(), v_2.b.a())) TextSpan.ITALIC else TextSpan.NORMAL
        }
        return null
    }

    // --- Text extraction & rendering ---

    fun getText(textLayoutResult: TextLayout?, semanticsNode: SemanticsNode): String? {
        // The text is rebuilt line by line so that wrapping in the layout shows up as line breaks,
        // and each line passes through annotateLineText to get its decoration marks.
        if (textLayoutResult != null) {
            val annotatedString = textLayoutResult.layoutInput().j()
            val fullText = annotatedString.k()
            val builder = StringBuilder()
            val lineCount = textLayoutResult.lineCount()
            for (i in 0 until lineCount) {
                val start = textLayoutResult.lineStart(i)
                // The line end is clamped to the text length so that substring cannot run past the
                // end of the string.
                val endExclusive = textLayoutResult.lineEnd(i, true).coerceAtMost(fullText.length)
                val rawLine = fullText.substring(start, endExclusive)
                val tagged = annotateLineText(rawLine, start, annotatedString, textLayoutResult)
                builder.append(tagged)
                // A line break goes between wrapped lines unless the line already ends with one.
                // So "Hello " and "world" are joined with a break, while hard breaks are not
                // doubled.
                if (i < lineCount - 1 && !rawLine.endsWith('\n')) builder.append('\n')
            }
            val text = builder.toString()
            // Empty text yields null rather than an empty string.
            if (!(text.length == 0)) return text
            return null
        }
        // Without a layout, the first non-empty value under a key named Text or EditableText wins.
        // List values are joined with line breaks, and empty lists or empty strings are skipped.
        for ((key, value) in semanticsNode.p()) {
            val keyName = (key as? SemanticsPropertyKey<*>)?.b()
            if (keyName != "Text" && keyName != "EditableText") continue
            val rawText = value
            if (rawText is List<*> && rawText.isEmpty()) continue
            if (rawText is List<*> && !rawText.isEmpty()) return rawText.joinToString("\n")
            val result = rawText?.toString()
            if (result == null || result.length == 0) continue
            return result
        }
        return null
    }

    /**
     * Marks the underlined and struck-through characters of a single line, using the paragraph
     * style and the span styles of the AnnotatedString that cover each character.
     *
     * When underline or line-through is set at the paragraph level, it applies to the whole line.
     */
    private fun annotateLineText(
        lineText: String,
        lineStartOffset: Int,
        annotatedString: b_2,
        textLayoutResult: TextLayout
    ): CharSequence {
        val paragraphDecoration = textLayoutResult.layoutInput().i().A()
        val paragraphHasUnderline = paragraphDecoration?.contains(TextDecoration.Companion.underline()) == true
        val paragraphHasLineThrough = paragraphDecoration?.contains(TextDecoration.Companion.lineThrough()) == true

        val spans = annotatedString.g()

        // With no paragraph decoration and no spans, the line is returned unchanged and the helper
        // is never called.
        if (!paragraphHasUnderline && !paragraphHasLineThrough && spans.isEmpty()) {
            return lineText
        }

        return AnnotatedTextHelper.annotate(
            lineText,
            { index: Int ->
                // Paragraph-level underline means the whole line is underlined
                if (paragraphHasUnderline) true
                else {
                    // index is relative to the line, so adding lineStartOffset gives an offset
                    // into the full string, and a span covers it when h() <= offset < f(). For
                    // example, index 2 on a line starting at 10 checks offset 12.
                    val globalOffset = lineStartOffset + index
                    spans.any { span ->
                        globalOffset >= span.h() && globalOffset < span.f() &&
                            (span.g().s()?.contains(TextDecoration.Companion.underline())) == true
                    }
                }
            },
            { index: Int ->
                if (paragraphHasLineThrough) true
                else {
                    val globalOffset = lineStartOffset + index
                    spans.any { span ->
                        globalOffset >= span.h() && globalOffset < span.f() &&
                            (span.g().s()?.contains(TextDecoration.Companion.lineThrough())) == true
                    }
                }
            }
        )
    }

    fun renderToBitmap(textLayoutResult: TextLayout?, semanticsNode: SemanticsNode): Bitmap? {
        if (textLayoutResult == null) return null
        // The bitmap size comes from the same packed x() halves as in getPadding. Zero or negative
        // sizes return null before createBitmap, which rejects them.
        val width = (semanticsNode.x() shr 32).toInt()
        val height = (semanticsNode.x() and 0xFFFFFFFF).toInt()
        if (width <= 0 || height <= 0) return null
        return try {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The Android canvas over the bitmap is wrapped as a Compose Canvas so that it can be
            // handed to multiParagraph().L.
            val canvas = Canvas(android.graphics.Canvas(bitmap))
            textLayoutResult.multiParagraph().L(canvas)
            bitmap
        } catch (ex: Exception) {
            null
        }
    }

    // --- Font family resolution ---

    private fun stripFontSuffix(name: String): String {
        val suffixes = listOf("_thin", "_light", "_regular", "_medium", "_semibold",
            "_bold", "_extrabold", "_black", "_italic", "_condensed", "_narrow")
        // The name is lowercased first, and suffixes are then removed in repeated passes until
        // none match. So roboto_bold_italic loses _italic on the first pass and _bold on the
        // second, leaving roboto.
        var result = name.lowercase()
        var changed = true
        while (changed) {
            changed = false
            for (suffix in suffixes) {
                if (result.endsWith(suffix)) {
                    result = result.removeSuffix(suffix)
                    changed = true
                }
            }
        }
        return result
    }

    fun getTextColor(textLayoutResult: TextLayout?): Int? {
        val color = textLayoutResult?.layoutInput()?.i()?.h()
        if (color != null) {
            // The value is read as a Compose Color. Color.Unspecified means no color was set and
            // yields null; any other color is returned as an ARGB int.
            val textColor = Color(color.toULong())
            if (textColor != Color.Unspecified) {
                return textColor.toArgb()
            }
        }
        return null
    }

    fun getFontFamilyName(textLayoutResult: TextLayout?, appResources: Resources?): String? {
        val fontFamily = textLayoutResult?.layoutInput()?.i()?.j() ?: return null
        // Only these three font family types are recognised; any other type returns null.
        when {
            fontFamily is e0_2 -> return fontFamily.e()
            fontFamily is f0_2 -> return getTypefaceName(fontFamily)
            fontFamily is r_2 -> return resolveFontFamilyName(fontFamily, appResources)
        }
        return null
    }

    private fun resolveFontFamilyName(fontFamily: r_2, appResources: Resources?): String? {
        try {
            // Fonts are tried in list order and the first non-empty name wins. Any exception, such
            // as an unknown resource id, ends the whole search with null.
            for (font in fontFamily.h()) {
                // First try: resource entry name of the font, with weight and style suffixes stripped
                if (font is p0_2 && appResources != null) {
                    val resName = appResources.getResourceEntryName(font.d())
                    if (!resName.isNullOrEmpty()) return stripFontSuffix(resName)
                }
                // Fallback: try to extract font name via reflection
                if (font.javaClass.simpleName == "DeviceFontFamilyNameFont") {
                    // The familyName field and then its name field are read by reflection. A
                    // missing field leaves name null, and the loop moves on to the next font.
                    val familyNameField = font.javaClass.declaredFields.firstOrNull { it.name == "familyName" }
                    val familyInfo = familyNameField?.apply { isAccessible = true }?.get(font)
                    val nameField = familyInfo?.javaClass?.declaredFields?.firstOrNull { it.name == "name" }
                    val name = nameField?.apply { isAccessible = true }?.get(familyInfo) as? String
                    if (!name.isNullOrEmpty()) return name
                }
            }
        } catch (_: Exception) { }
        return null
    }

    private fun getTypefaceName(fontFamily: f0_2): String? {
        return try {
            val typefaceResult = fontFamily.e()
            // Takes the first declared field of type Typeface on the object returned by e(); if
            // there is no such field, the result is null.
            val field = typefaceResult.javaClass.declaredFields.firstOrNull {
                it.type == Typeface::class.java
            }
            val typeface = field?.apply { isAccessible = true }?.get(typefaceResult) as? Typeface
            typeface?.let { getSystemTypefaceName(it) }
        } catch (_: Exception) { null }
    }

    private fun getSystemTypefaceName(typeface: Typeface): String? {
        // On API 34 and later, the platform's system font family name is preferred. A null there,
        // or an older release, falls back to FontNameResolver.
        if (Build.VERSION.SDK_INT >= 34) {
            val familyName = typeface.getSystemFontFamilyName()
            if (familyName != null) return familyName
        }
        return FontNameResolver.fromTypeface(typeface)
    }

    fun getTextDirection(textLayoutResult: TextLayout?): String? {
        if (textLayoutResult == null) return null
        // Rtl maps to embed; every other direction, Ltr included, maps to normal.
        return when (textLayoutResult.layoutInput().d()) {
            LayoutDirection.Rtl -> "embed"
            else -> "normal"
        }
    }

    fun getTextLayoutResult(semanticsNode: SemanticsNode): TextLayout? {
        try {
            for ((key, value) in semanticsNode.p()) {
                // Only the property key named GetTextLayoutResult is used. Its value is cast to a
                // semantics action whose a() is treated as a function taking a list.
                if ((key as? SemanticsPropertyKey<*>)?.b() == "GetTextLayoutResult") {
                    val action = value as? androidx.compose.ui.semantics.a_2<*>
                    val results = mutableListOf<Any?>()
                    // The action fills the list with the node's text layout result
                    @Suppress("UNCHECKED_CAST")
                    val getResult = action?.a() as ((MutableList<Any?>) -> Any?)?
                    getResult?.invoke(results)
                    // The first entry is returned only if it is a TextLayout. An empty list lets
                    // the scan go on, and any exception returns null.
                    if (results.isNotEmpty()) {
                        return results.first() as? TextLayout
                    }
                }
            }
        } catch (_: Exception) { }
        return null
    }

    /**
     * The check is delegated entirely to FontNameResolver.checkFontName.
     */
    fun checkText(text: String): Boolean {
        return FontNameResolver.checkFontName(text)
    }
}
