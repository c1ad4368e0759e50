/*
 * Forwards layout and semantics queries to ComposeLayoutTreeUtils, ModifierStyleReader,
 * ModifierInspector, SemanticsTextInfo, CallNotificationHelper, SemanticsVisibility and
 * SliderSemantics. Most queries come in two forms, one for a LayoutInfo and one for a
 * SemanticsNode, and both forms call the same reader method. The object holds no state of its own
 * and needs no set-up or call order. Only hasModifierFlag, hasTextProperty, hasEditableText and
 * hasRole contain logic, and each of them scans a node's modifier infos or property entries.
 */
package sdk.pendo.io.semantics2

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import androidx.compose.ui.e_2
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import b1.c2_2
import sdk.pendo.io.styles.ArgbColor
import sdk.pendo.io.styles.BorderWidth
import sdk.pendo.io.styles.CornerRadii
import sdk.pendo.io.styles.TextSpan
import sdk.pendo.io.styles.TextStyle

object SemanticsHelper {

    /**
     * Both arguments are passed unchanged to SemanticsTextInfo.getPadding, and a null text layout
     * result is allowed; the caller gets that method's IntArray as is.
     */
    fun getTextRanges(textLayoutResult: c2_2?, semanticsNode: SemanticsNode): IntArray {
        return SemanticsTextInfo.getPadding(textLayoutResult, semanticsNode)
    }

    fun getLayoutRect(layoutInfo: LayoutInfo): Rect {
        return ComposeLayoutTreeUtils.instance.getLayoutBounds(layoutInfo)
    }

    fun getLayoutBounds(layoutInfo: LayoutInfo): Rect {
        return ComposeLayoutTreeUtils.instance.getDecorationBounds(layoutInfo)
    }

    /**
     * The nullable results of the LayoutInfo getters come straight from the reader, so null means
     * the reader found nothing, and no default is put in its place.
     */
    fun getLayoutTag(layoutInfo: LayoutInfo): Int? {
        return ModifierStyleReader.instance.backgroundColor(layoutInfo)
    }

    fun getLayoutAlignment(layoutInfo: LayoutInfo): ArgbColor? {
        return ModifierStyleReader.instance.borderColor(layoutInfo)
    }

    fun getLayoutClip(layoutInfo: LayoutInfo): CornerRadii? {
        return ModifierStyleReader.instance.cornerRadii(layoutInfo)
    }

    fun getLayoutOffset(layoutInfo: LayoutInfo): BorderWidth? {
        return ModifierStyleReader.instance.borderWidth(layoutInfo)
    }

    fun getLayoutContentScale(layoutInfo: LayoutInfo): ContentScale? {
        return ModifierInspector.instance.findContentScale(layoutInfo)
    }

    fun getLayoutZIndex(layoutInfo: LayoutInfo): Int? {
        return ModifierStyleReader.instance.elevation(layoutInfo)
    }

    fun getLayoutModifier(layoutInfo: LayoutInfo): e_2? {
        return ModifierInspector.instance.findAlignment(layoutInfo)
    }

    fun getLayoutWeight(layoutInfo: LayoutInfo): Float? {
        return ModifierInspector.instance.findAlpha(layoutInfo)
    }

    fun getLayoutOrder(layoutInfo: LayoutInfo): Int? {
        return ModifierInspector.instance.findColorFilter(layoutInfo)
    }

    fun getLayoutPadding(layoutInfo: LayoutInfo): IntArray? {
        return ModifierStyleReader.instance.paddingPx(layoutInfo)
    }

    /**
     * getLayoutScale returns a non-null Float from getZIndex, unlike the nullable style getters
     * around it, so callers need no null check here.
     */
    fun getLayoutScale(layoutInfo: LayoutInfo): Float {
        return ComposeLayoutTreeUtils.instance.getZIndex(layoutInfo)
    }

    fun getLayoutChildren(layoutInfo: LayoutInfo): List<LayoutInfo> {
        return ComposeLayoutTreeUtils.instance.getLayoutChildren(layoutInfo)
    }

    /**
     * Each LayoutInfo boolean maps to exactly one check: hasBackground, hasBorder, hasClip, or
     * ModifierInspector.hasPaintedContent.
     */
    fun isLayoutVisible(layoutInfo: LayoutInfo): Boolean {
        return ComposeLayoutTreeUtils.instance.hasBackground(layoutInfo)
    }

    fun isLayoutClipped(layoutInfo: LayoutInfo): Boolean {
        return ComposeLayoutTreeUtils.instance.hasBorder(layoutInfo)
    }

    fun isLayoutFocusable(layoutInfo: LayoutInfo): Boolean {
        return ComposeLayoutTreeUtils.instance.hasClip(layoutInfo)
    }

    fun isLayoutScrollable(layoutInfo: LayoutInfo): Boolean {
        return ModifierInspector.instance.hasPaintedContent(layoutInfo)
    }

    /**
     * The LayoutInfo form asks SemanticsVisibility.isInvisible, but the SemanticsNode form,
     * isTraversalBlocked, asks isOutsideScreen, so the two overloads test different conditions.
     */
    fun isLayoutTraversalBlocked(layoutInfo: LayoutInfo): Boolean {
        return SemanticsVisibility.isInvisible(layoutInfo)
    }

    /**
     * The SemanticsNode getters below call the same reader methods as the LayoutInfo getters
     * above, with the node passed in place of the layout.
     */
    fun getNodeBounds(semanticsNode: SemanticsNode): Rect {
        return ComposeLayoutTreeUtils.instance.getSemanticsBounds(semanticsNode)
    }

    fun getNodeTag(semanticsNode: SemanticsNode): Int? {
        return ModifierStyleReader.instance.backgroundColor(semanticsNode)
    }

    fun getNodeAlignment(semanticsNode: SemanticsNode): ArgbColor? {
        return ModifierStyleReader.instance.borderColor(semanticsNode)
    }

    fun getNodeClip(semanticsNode: SemanticsNode): CornerRadii? {
        return ModifierStyleReader.instance.cornerRadii(semanticsNode)
    }

    fun getNodeOffset(semanticsNode: SemanticsNode): BorderWidth? {
        return ModifierStyleReader.instance.borderWidth(semanticsNode)
    }

    fun getNodeContentScale(semanticsNode: SemanticsNode): ContentScale? {
        return ModifierInspector.instance.findContentScale(semanticsNode)
    }

    fun getNodeZIndex(semanticsNode: SemanticsNode): Int? {
        return ModifierStyleReader.instance.elevation(semanticsNode)
    }

    fun getNodeModifier(semanticsNode: SemanticsNode): e_2? {
        return ModifierInspector.instance.findAlignment(semanticsNode)
    }

    fun getNodeWeight(semanticsNode: SemanticsNode): Float? {
        return ModifierInspector.instance.findAlpha(semanticsNode)
    }

    fun getNodeOrder(semanticsNode: SemanticsNode): Int? {
        return ModifierInspector.instance.findColorFilter(semanticsNode)
    }

    /**
     * Unlike its neighbours, this getter passes semanticsNode.r() rather than the node itself, so
     * it uses the same paddingPx overload as getLayoutPadding.
     */
    fun getNodePadding(semanticsNode: SemanticsNode): IntArray? {
        return ModifierStyleReader.instance.paddingPx(semanticsNode.r())
    }

    fun getNodeTextLayout(semanticsNode: SemanticsNode): c2_2? {
        return SemanticsTextInfo.getTextLayoutResult(semanticsNode)
    }

    /**
     * This returns true at the first modifier info of semanticsNode.r() that passes either painter
     * check. Any Exception thrown while reading the infos or during a check gives false and is not
     * passed on to the caller.
     */
    fun hasModifierFlag(semanticsNode: SemanticsNode): Boolean {
        try {
            return semanticsNode.r().getModifierInfo().any { info ->
                val modifier = info.modifier
                ModifierInspector.instance.hasPainterModifier(modifier) ||
                    ModifierInspector.instance.hasPainterContent(modifier)
            }
        } catch (t: Exception) {
            return false
        }
    }

    fun hasFocusKey(semanticsNode: SemanticsNode): Boolean =
        SliderSemantics.hasFocusKey(semanticsNode)

    /**
     * The first check is SliderSemantics.hasFocusKey, the presence of the
     * SemanticsProperties.a.C() key; the second is isSliderWithProgress, which needs that key plus
     * a "Slider" role or a "SetProgress" entry.
     */
    fun isInteractive(semanticsNode: SemanticsNode): Boolean =
        hasFocusKey(semanticsNode) || isSliderNode(semanticsNode)

    /**
     * Entries are matched by the b() name of their key, so an empty property set gives false. A
     * node with only "EditableText" still counts here.
     */
    fun hasTextProperty(semanticsNode: SemanticsNode): Boolean {
        return semanticsNode.p().any { entry ->
            val keyName = (entry.key as SemanticsPropertyKey<*>).b()
            keyName == "Text" || keyName == "EditableText"
        }
    }

    /**
     * Only "EditableText" matches, so every node for which this is true is also true for
     * hasTextProperty.
     */
    fun hasEditableText(semanticsNode: SemanticsNode): Boolean {
        return semanticsNode.p().any { entry ->
            val keyName = (entry.key as SemanticsPropertyKey<*>).b()
            keyName == "EditableText"
        }
    }

    fun isTraversalBlocked(semanticsNode: SemanticsNode): Boolean =
        SemanticsVisibility.isOutsideScreen(semanticsNode)

    fun isSliderNode(semanticsNode: SemanticsNode): Boolean =
        SliderSemantics.isSliderWithProgress(semanticsNode)

    /**
     * The reset is forwarded to the shared CallNotificationHelper.instance, which is the same
     * object used by getNodeBoundsById, refreshView and the tinted-bitmap wrappers.
     */
    fun resetCaches() {
        CallNotificationHelper.instance.resetCaches()
    }

    /**
     * The nullable text layout result is passed straight to SemanticsTextInfo.getTextColor, and
     * that method's nullable Int is returned unchanged.
     */
    fun getTextLineCount(textLayoutResult: c2_2?): Int? {
        return SemanticsTextInfo.getTextColor(textLayoutResult)
    }

    /**
     * appResources may be null and is forwarded together with the layout result to
     * getFontFamilyName.
     */
    fun getTextLocalized(textLayoutResult: c2_2?, appResources: Resources?): String? {
        return SemanticsTextInfo.getFontFamilyName(textLayoutResult, appResources)
    }

    /**
     * The lookup goes by integer id alone through CallNotificationHelper.instance, and the result
     * is nullable.
     */
    fun getNodeBoundsById(nodeId: Int): Rect? {
        return CallNotificationHelper.instance.getNodeBoundsById(nodeId)
    }

    fun isTextValid(text: String): Boolean {
        return SemanticsTextInfo.checkText(text)
    }

    fun refreshView(value: View?) {
        CallNotificationHelper.instance.refreshView(value)
    }

    // ── ModifierStyleReader public wrappers ──

    fun getLayoutClipDepth(layoutInfo: LayoutInfo, maxDepth: Int = 6): CornerRadii? {
        // If the caller omits maxDepth it is 6; the value is forwarded unchanged to
        // ancestorCornerRadii.
        return ModifierStyleReader.instance.ancestorCornerRadii(layoutInfo, maxDepth)
    }

    fun getLayoutClipSized(layoutInfo: LayoutInfo, contentSize: Long): CornerRadii? {
        // contentSize is a packed Long. It is passed through p0.k_2.c, and that result goes to
        // cornerRadiiForSize.
        return ModifierStyleReader.instance.cornerRadiiForSize(layoutInfo, p0.k_2.c(contentSize))
    }

    // ── CallNotificationHelper public wrappers ──

    fun getNodeBitmapTinted(semanticsNode: SemanticsNode, tintArgb: Int? = null): Bitmap? {
        // tintArgb defaults to null here, but getLayoutBitmapTinted has no default, so layout
        // callers must pass it even when it is null.
        return CallNotificationHelper.instance.getNodeBitmapTinted(semanticsNode, tintArgb)
    }

    fun getLayoutBitmapTinted(layoutInfo: LayoutInfo, tintArgb: Int?): Bitmap? {
        return CallNotificationHelper.instance.getLayoutBitmapTinted(layoutInfo, tintArgb)
    }

    // ── SemanticsTextInfo public wrappers ──

    fun getTextScale(textLayoutResult: c2_2?, semanticsNode: SemanticsNode): Float =
        SemanticsTextInfo.getTextSize(textLayoutResult, semanticsNode)

    fun getTextSpan(textLayoutResult: c2_2?): TextSpan? =
        SemanticsTextInfo.getFontStyle(textLayoutResult)

    fun getTextDimension(textLayoutResult: c2_2?): Float? =
        SemanticsTextInfo.getTextDimension(textLayoutResult)

    fun getTextContent(textLayoutResult: c2_2?): String? =
        SemanticsTextInfo.getTextContent(textLayoutResult)

    fun getTextStyle(textLayoutResult: c2_2?): TextStyle? =
        SemanticsTextInfo.getFontWeight(textLayoutResult)

    /**
     * Unlike the single-argument text getters, this one also takes the node, and getText receives
     * both.
     */
    fun getTextLabel(textLayoutResult: c2_2?, semanticsNode: SemanticsNode): String? =
        SemanticsTextInfo.getText(textLayoutResult, semanticsNode)

    fun getTextBitmap(textLayoutResult: c2_2?, semanticsNode: SemanticsNode): Bitmap? =
        SemanticsTextInfo.getTextBitmap(textLayoutResult, semanticsNode)

    /**
     * The match needs a key named "Role" whose value's toString() equals role exactly, including
     * case. For example, role "Slider" matches an entry whose value prints as "Slider" but not one
     * that prints as "slider".
     */
    fun hasRole(semanticsNode: SemanticsNode, role: String): Boolean {
        return semanticsNode.p().any { entry ->
            val keyName = (entry.key as SemanticsPropertyKey<*>).b()
            keyName == "Role" && entry.value.toString() == role
        }
    }
}
