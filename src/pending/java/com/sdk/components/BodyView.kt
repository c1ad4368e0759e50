/*
 * Themed text wrapper that reads text, hint, gravity, size, auto-size, max lines, ellipsize and
 * font from XML attributes at construction. Theme colors for text and hint, plus the Secondary
 * color used for links, are applied in applyBuilt, which also re-renders the stored text. Spanned
 * text has each "link" annotation turned into a clickable span that reports to the link click
 * listener by its index.
 */
package com.sdk.components

import android.content.Context
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.sdk.databinding.BodyViewBinding
import com.stripe.cots.R

class BodyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ThemedFrameLayout(context, attrs) {

    /**
     * Assigning a new value through this delegate re-applies the theme, so the new color is drawn
     * at once when a theme is found.
     */
    var textColor: ThemeColor by themeColor(
        R.styleable.StripeBodyView,
        R.styleable.StripeBodyView_textThemeColor,
        ThemeColor.Base7,
    )

    var hintColor: ThemeColor by themeColor(
        R.styleable.StripeBodyView,
        R.styleable.StripeBodyView_hintThemeColor,
        ThemeColor.Base6,
    )

    /**
     * Stays null until applyBuilt runs; linkify then adds no color span, leaving links in the
     * plain text color.
     */
    @ColorInt
    private var linkColor: Int? = null

    private var hintText: CharSequence? = null

    /**
     * Kept so applyBuilt can re-run applyText and recolor links after the theme changes.
     */
    private var text: CharSequence? = null

    private val binding: BodyViewBinding
    private val textView: TextView

    private var linkClickListener: OnLinkClickListener = OnLinkClickListener { _, _ -> }

    fun interface OnLinkClickListener {
        fun onLinkClicked(index: Int, value: String)
    }

    init {
        binding = BodyViewBinding.inflate(LayoutInflater.from(context), this)
        textView = binding.bodyText
        setText(attr.getText(android.R.attr.text))
        setHint(attr.getText(android.R.attr.hint))

        // -1 marks an absent attribute, leaving the TextView's own default in place.
        attr.getInt(android.R.attr.gravity, -1)
            .takeIf { it != -1 }
            ?.let(textView::setGravity)

        attr.getDimensionPixelSize(android.R.attr.textSize, -1)
            .takeIf { it != -1 }
            ?.let { textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }

        if (attr.getBoolean(R.attr.autoSize, false)) {
            textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            // Auto-size defaults to a single line when maxLines is not set in XML; the maxLines
            // read below skips on -1 and so leaves that 1 untouched.
            textView.maxLines = attr.getInt(R.attr.maxLines, 1)
        }

        attr.getInt(R.attr.maxLines, -1)
            .takeIf { it != -1 }
            ?.let(textView::setMaxLines)

        textView.ellipsize = if (attr.getBoolean(R.attr.ellipsize, false)) TextUtils.TruncateAt.END else null

        if (attr.getBoolean(R.attr.useMediumFont, false)) {
            textView.typeface = resources.getFont(R.font.inter_medium)
        }
    }

    override fun applyBuilt(theme: UiTheme) {
        theme.colorOf(textColor)?.let { textView.setTextColor(it) }
        theme.colorOf(hintColor)?.let { textView.setHintTextColor(it) }
        linkColor = theme.colorOf(ThemeColor.Secondary)

        // Re-linkifying here is what gives existing links the newly resolved link color.
        applyText(text)
    }

    fun setLinkClickListener(listener: OnLinkClickListener) {
        linkClickListener = listener
    }

    inner class LinkSpan(
        private val linkIndex: Int,
        private val value: String
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            linkClickListener.onLinkClicked(linkIndex, value)
        }

        override fun updateDrawState(textPaint: TextPaint) {
            // Links show no underline; their color comes only from the ForegroundColorSpan added
            // in linkify.
            textPaint.isUnderlineText = false
        }
    }

    private fun applyText(value: CharSequence?) {
        when (value) {
            is SpannableString -> {
                textView.text = linkify(value)
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            is SpannedString -> {
                // SpannedString is immutable, so it is copied into a SpannableString that linkify
                // can add spans to.
                textView.text = linkify(SpannableString(value))
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            else -> {
                textView.text = value
                // Plain text gets no movement method, so touches are not routed to link handling.
                textView.movementMethod = null
            }
        }

        textView.requestLayout()
    }

    private fun applyHint(value: CharSequence?) {
        textView.hint = value
    }

    // Turns every "link" annotation into a clickable span, tinted with the link color when one is set.
    private fun linkify(text: SpannableString): SpannableString {
        // Annotations are read from an immutable copy so adding spans to text does not change what
        // is iterated. With two link annotations, the first gets index 0 and the second 1, in the
        // order getSpans returns them.
        val spanned = SpannedString.valueOf(text)
        spanned
            .getSpans(0, spanned.length, Annotation::class.java)
            ?.toList()
            .orEmpty()
            .filter { annotation -> annotation.value == "link" }
            .onEachIndexed { index, annotation ->
                text.setSpan(
                    LinkSpan(index, annotation.value),
                    spanned.getSpanStart(annotation),
                    spanned.getSpanEnd(annotation),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                linkColor
                    ?.let { spanColor ->
                        text.setSpan(
                            ForegroundColorSpan(spanColor),
                            spanned.getSpanStart(annotation),
                            spanned.getSpanEnd(annotation),
                            0,
                        )
                    }
            }

        return text
    }

    fun setHint(text: CharSequence?) {
        this.hintText = text
        applyHint(text)
    }

    fun setText(text: CharSequence?) {
        this.text = text
        applyText(text)
    }

    companion object
}
