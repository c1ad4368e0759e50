/*
 * Produces Android bitmaps for Compose nodes, optionally recolored with a tint, by one of two
 * routes. The first finds a Painter in the node's modifier chain by inspection or reflection and
 * draws it offscreen. The second copies the node's on-screen region with PixelCopy, or draws the
 * root view when that fails. extractNodeBitmap caches each result by semantics node id and
 * remembers which route worked for each kind of node, so similar nodes try that route first. The
 * screen route needs setRootView to have been called first, and clearCaches drops the per-node
 * results.
 */
package sdk.pendo.io.semantics2

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.os.Handler
import android.os.HandlerThread
import android.view.PixelCopy
import android.view.View

import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.LayoutDirection

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt

import geometry.SizeUtils
import unit.createDensity

import sdk.pendo.io.activity.ActivityTracker
import sdk.pendo.io.logging.DalnolioLogger

object LayoutColorExtractor {

    /**
     * View whose on-screen area bounds every screen capture; while it is null, the screen route
     * returns null at once.
     */
    private var rootView: View? = null
    /**
     * The thread is created and started only on first use, which is the first PixelCopy request;
     * it is never quit here.
     */
    private val handlerThreadLazy = lazy { HandlerThread("ComposeImageExtraction").apply { start() } }
    private val handlerLazy = lazy { Handler(getHandlerThread().looper) }
    private fun getHandlerThread(): HandlerThread = handlerThreadLazy.value
    private fun getHandler(): Handler = handlerLazy.value

    /**
     * Keyed by semantics node id and may hold null, so a node that failed is not retried until
     * clearCaches runs.
     */
    private val bitmapCache = HashMap<Int, Bitmap?>()
    private const val MAX_STRATEGY_CACHE_SIZE = 128
    /**
     * Maps a node key from buildNodeKey to the route that last succeeded for it, limited to
     * MAX_STRATEGY_CACHE_SIZE entries by cacheStrategy.
     */
    private val strategyCache = LinkedHashMap<String, RenderStrategy>()
    /**
     * Filled only by cacheNodeBounds, so a node drawn through its Painter has no entry here.
     */
    private val boundsCache = HashMap<Int, Rect>()

    fun getRootView(): View? = rootView

    fun setRootView(view: View?) {
        rootView = view
    }

    /**
     * Returns null unless the node's last bitmap came from the screen route and had positive size.
     */
    fun getNodeBounds(nodeId: Int): Rect? = boundsCache[nodeId]

    /**
     * strategyCache is kept, so learned route order survives a reset.
     */
    fun clearCaches() {
        bitmapCache.clear()
        boundsCache.clear()
    }

    fun extractNodeBitmap(semanticsNode: SemanticsNode, tintColor: Int?): Bitmap? {
        val nodeId = semanticsNode.id
        // containsKey is needed because a cached null means "already failed", which get alone
        // cannot tell apart from "never tried".
        if (bitmapCache.containsKey(nodeId)) return bitmapCache[nodeId]

        val nodeWidth = semanticsNode.size.width
        val nodeHeight = semanticsNode.size.height
        // Zero or negative size is cached as null, so later calls return at once without trying
        // either route.
        if (nodeWidth <= 0 || nodeHeight <= 0) {
            bitmapCache[nodeId] = null
            return null
        }

        val nodeKey = buildNodeKey(semanticsNode)
        // Unknown node keys start with the Painter route.
        val startStrategy = strategyCache[nodeKey] ?: RenderStrategy.PAINTER_FIRST
        var bitmap: Bitmap? = null
        var usedStrategy: RenderStrategy? = null

        // The remembered route runs first and the other runs as a fallback; both orders try both
        // routes.
        val strategies = when (startStrategy) {
            RenderStrategy.PAINTER_FIRST -> listOf(
                RenderStrategy.PAINTER_FIRST to { extractPainterBitmap(semanticsNode, nodeWidth, nodeHeight, tintColor) },
                RenderStrategy.FALLBACK_FIRST to { cacheNodeBounds(semanticsNode) }
            )
            RenderStrategy.FALLBACK_FIRST -> listOf(
                RenderStrategy.FALLBACK_FIRST to { cacheNodeBounds(semanticsNode) },
                RenderStrategy.PAINTER_FIRST to { extractPainterBitmap(semanticsNode, nodeWidth, nodeHeight, tintColor) }
            )
        }

        // Stops at the first non-null bitmap, so the second route runs only when the first yields
        // nothing.
        for ((strategy, extractor) in strategies) {
            bitmap = extractor()
            if (bitmap != null) {
                usedStrategy = strategy
                break
            }
        }

        if (bitmap == null) {
            DalnolioLogger.d("ComposeImageExtractionUtils", "extractImageBitmap: all strategies failed nodeId=$nodeId")
        } else if (usedStrategy != null) {
            // Records the route that worked, which can reorder the list for the next node with the
            // same key, even when that was the fallback.
            cacheStrategy(nodeKey, usedStrategy)
        }

        // Failures are cached as null as well as successes.
        bitmapCache[nodeId] = bitmap
        return bitmap
    }

    /**
     * Extract an image bitmap from a LayoutInfo's modifier chain by finding its Painter and rendering it.
     */
    fun extractLayoutBitmap(layoutInfo: LayoutInfo, tintColor: Int?): Bitmap? {
        // Unlike extractNodeBitmap, this path has no caching and no screen-capture fallback; it
        // only draws the Painter.
        val width = layoutInfo.width
        val height = layoutInfo.height
        if (width <= 0 || height <= 0) {
            DalnolioLogger.d("ComposeImageExtractionUtils", "extractImageBitmapFromLayout: zero size ${width}x$height")
            return null
        }

        // Used only for the log line; "?" stands in when reading the modifiers throws.
        val modNames = try {
            layoutInfo.getModifierInfo().joinToString { it.modifier.javaClass.simpleName }
        } catch (_: Exception) { "?" }
        DalnolioLogger.d("ComposeImageExtractionUtils", "extractImageBitmapFromLayout: size=${width}x$height modifiers=[$modNames]")

        val painter = findPainterInLayout(layoutInfo)
        if (painter == null) {
            DalnolioLogger.d("ComposeImageExtractionUtils", "extractImageBitmapFromLayout: painter extraction failed")
            return null
        }
        DalnolioLogger.d("ComposeImageExtractionUtils", "extractImageBitmapFromLayout: painter=${painter.javaClass.simpleName} intrinsic=${painter.intrinsicSize}")

        // renderPainterToBitmap already catches its own errors; this catch also covers errors
        // thrown by its fallback.
        val bitmap = try {
            val result = renderPainterToBitmap(painter, width, height, tintColor)
            if (result == null) {
                DalnolioLogger.d("ComposeImageExtractionUtils", "extractImageBitmapFromLayout: renderPainterToBitmap returned null")
            } else {
                DalnolioLogger.d("ComposeImageExtractionUtils", "extractImageBitmapFromLayout: success ${result.width}x${result.height}")
            }
            result
        } catch (e: Exception) {
            DalnolioLogger.d("ComposeImageExtractionUtils", "extractImageBitmapFromLayout: render threw ${e.javaClass.simpleName}: ${e.message}")
            null
        }
        return bitmap
    }

    /**
     * Walk the modifier chain on a LayoutInfo's node to find a Painter, first through inspectable
     * values and then through reflection on the modifier's fields.
     */
    fun findPainterInLayout(layoutInfo: LayoutInfo): Painter? {
        // Modifiers are checked in chain order and the first Painter found wins. For each
        // modifier, three lookups run in turn: its inspectable properties, then a field named
        // "painter", then any field of Painter type.
        val modifiers = layoutInfo.getModifierInfo()
        for (modInfo in modifiers) {
            val mod = modInfo.modifier
            val modName = mod.javaClass.simpleName

            // InspectableValue element named "painter"
            if (mod is InspectableValue) {
                // Errors are swallowed so a modifier whose inspection throws still gets the
                // reflection lookups below.
                try {
                    val properties = mod.inspectableElements
                    for (prop in properties) {
                        if (prop.name == "painter" && prop.value is Painter) {
                            DalnolioLogger.d("ComposeImageExtractionUtils", "extractPainterFromModifiers: found via InspectableValue on $modName")
                            return prop.value as Painter
                        }
                    }
                } catch (_: Exception) {}
            }

            // Field named "painter"
            try {
                // declaredFields lists only fields of the modifier's own class, not those
                // inherited from superclasses.
                val field = mod.javaClass.declaredFields.find { it.name == "painter" }
                if (field != null) {
                    field.isAccessible = true
                    val value = field.get(mod)
                    if (value is Painter) {
                        DalnolioLogger.d("ComposeImageExtractionUtils", "extractPainterFromModifiers: found via field name on $modName")
                        return value
                    }
                }
            } catch (_: Exception) {}

            // Any field whose type is a Painter
            try {
                // Checks the field's declared type before reading it, then checks the value as
                // well, since the field may hold null.
                for (field in mod.javaClass.declaredFields) {
                    if (Painter::class.java.isAssignableFrom(field.type)) {
                        field.isAccessible = true
                        val value = field.get(mod)
                        if (value is Painter) {
                            DalnolioLogger.d("ComposeImageExtractionUtils", "extractPainterFromModifiers: found via type search field=${field.name} type=${field.type.simpleName} on $modName")
                            return value
                        }
                    }
                }
            } catch (_: Exception) {}
        }
        DalnolioLogger.d("ComposeImageExtractionUtils", "extractPainterFromModifiers: no painter found in ${modifiers.size} modifiers [${modifiers.joinToString { it.modifier.javaClass.simpleName }}]")
        return null
    }

    /**
     * Convert a hardware bitmap to a software bitmap. Returns null if recycled, empty or not copyable.
     */
    private fun toSoftwareBitmap(bitmap: Bitmap): Bitmap? {
        // Recycled or empty bitmaps give null, so callers can treat null as "no usable pixels".
        if (bitmap.isRecycled) return null
        val w = bitmap.width
        val h = bitmap.height
        if (w <= 0 || h <= 0) return null
        val config = bitmap.config
        // Hardware bitmaps cannot be drawn into or read pixel by pixel, so they are copied to an
        // immutable ARGB_8888 software bitmap; a failed copy gives null.
        return if (config == Bitmap.Config.HARDWARE || config == null) {
            try {
                bitmap.copy(Bitmap.Config.ARGB_8888, false)
            } catch (_: Exception) {
                null
            }
        } else {
            // Software bitmaps are returned as the same instance, not copied; renderPainterScaled
            // relies on this identity check.
            bitmap
        }
    }

    private fun buildNodeKey(semanticsNode: SemanticsNode): String {
        // Takes the value of the semantics entry whose key is named "Role", or "no-role" when
        // there is none.
        val role = semanticsNode.config.firstOrNull { it.key.name == "Role" }?.value?.toString() ?: "no-role"
        val modifiers = try {
            // Sorting makes the key independent of modifier order, so nodes with the same modifier
            // classes share one remembered route.
            semanticsNode.layoutInfo.getModifierInfo()
                .map { it.modifier.javaClass.name }
                .sorted()
                .joinToString("|")
        } catch (_: Exception) { "no-modifiers" }
        // For example, a node with role Image and modifiers b.Y and a.X gives "Image::a.X|b.Y".
        return "$role::$modifiers"
    }

    private fun cacheStrategy(key: String, strategy: RenderStrategy) {
        // Evicts the oldest inserted key only when adding a new one; overwriting an existing key
        // keeps its position, so eviction follows first insertion order. For example, with 128
        // keys stored, a 129th key removes the first one ever added.
        if (strategyCache.size >= MAX_STRATEGY_CACHE_SIZE && !strategyCache.containsKey(key)) {
            val oldest = strategyCache.keys.firstOrNull()
            if (oldest != null) strategyCache.remove(oldest)
        }
        strategyCache[key] = strategy
    }

    private fun getNodePainter(semanticsNode: SemanticsNode): Painter? {
        return findPainterInLayout(semanticsNode.layoutInfo)
    }

    private fun extractPainterBitmap(semanticsNode: SemanticsNode, width: Int, height: Int, tintColor: Int?): Bitmap? {
        return try {
            // A node without a Painter returns null here, so extractNodeBitmap moves on to the
            // screen route.
            val painter = getNodePainter(semanticsNode) ?: return null
            renderPainterToBitmap(painter, width, height, tintColor)
        } catch (_: Exception) {
            null
        }
    }

    private fun renderPainterToBitmap(painter: Painter, nodeWidth: Int, nodeHeight: Int, tintColor: Int?): Bitmap? {
        // The bitmap may be larger than the node when the Painter's intrinsic size exceeds it; see
        // computeTargetSize.
        val (targetWidth, targetHeight) = computeTargetSize(painter, nodeWidth, nodeHeight)
        if (targetWidth <= 0 || targetHeight <= 0) return null

        return try {
            val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val composeCanvas = androidx.compose.ui.graphics.Canvas(canvas)
            val density = createDensity(Resources.getSystem().displayMetrics.density)
            // Packs the width's float bits into the upper 32 bits and the height's float bits into
            // the lower 32 bits of one Long.
            val drawSize = SizeUtils(
                (targetWidth.toFloat().toRawBits().toLong() shl 32) or
                    (targetHeight.toFloat().toRawBits().toLong() and 0xffffffffL)
            )
            val drawScope = CanvasDrawScope()
            val layoutDirection = LayoutDirection.Ltr
            // Draws through a Compose draw scope backed by the Android Canvas of the new bitmap,
            // using the system display density and a fixed left-to-right direction.
            drawScope.draw(density, layoutDirection, composeCanvas, drawSize) {
                with(painter) { draw(drawSize) }
            }
            tintBitmap(bitmap, tintColor)
        } catch (_: Exception) {
            // If drawing throws, the route falls back to pulling a bitmap out of the Painter's
            // fields and scaling it to the same target size.
            tintBitmap(renderPainterScaled(painter, targetWidth, targetHeight), tintColor)
        }
    }

    private fun tintBitmap(bitmap: Bitmap?, tintColor: Int?): Bitmap? {
        // With no tint, the bitmap is returned as is and keeps its original colors.
        if (bitmap == null || tintColor == null) return bitmap
        return try {
            val mutable = if (bitmap.config == Bitmap.Config.ARGB_8888) bitmap
            else bitmap.copy(Bitmap.Config.ARGB_8888, false) ?: return bitmap
            val tinted = Bitmap.createBitmap(mutable.width, mutable.height, Bitmap.Config.ARGB_8888)
            val c = Canvas(tinted)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                // SRC_IN keeps each pixel's alpha and replaces its color with the tint, so the
                // shape is kept and the whole image becomes one color.
                colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
            }
            c.drawBitmap(mutable, 0f, 0f, paint)
            // The input is recycled after tinting, so callers must pass a bitmap they own;
            // renderPainterScaled copies the Painter's own bitmap for this reason.
            bitmap.recycle()
            tinted
        } catch (_: Exception) { bitmap }
    }

    private fun computeTargetSize(painter: Painter, nodeWidth: Int, nodeHeight: Int): Pair<Int, Int> {
        val drawSize = painter.intrinsicSize
        val intrinsicW = drawSize.width
        val intrinsicH = drawSize.height

        // Falls back to the node size when the intrinsic size is unspecified, non-positive or
        // infinite, or fits inside the node. For example, a 50x50 Painter in a 100x100 node
        // renders at 100x100.
        if (drawSize == SizeUtils.Unspecified || intrinsicW <= 0f || intrinsicH <= 0f ||
            intrinsicW.isInfinite() || intrinsicH.isInfinite() ||
            (intrinsicW <= nodeWidth && intrinsicH <= nodeHeight)
        ) {
            return nodeWidth to nodeHeight
        }

        // The longest side is capped at the larger of the node's sides and 500. For example, a
        // 2000x1000 Painter in a 100x100 node gives scale 500/2000 = 0.25, so it renders at
        // 500x250. A 300x80 Painter in the same node renders at 300x80, unscaled.
        val maxDimension = max(nodeWidth, max(nodeHeight, 500))
        val maxIntrinsic = max(intrinsicW, intrinsicH)
        val scale = if (maxIntrinsic > maxDimension) maxDimension.toFloat() / maxIntrinsic else 1f

        return (intrinsicW * scale).toInt() to (intrinsicH * scale).toInt()
    }

    private fun renderPainterScaled(painter: Painter, targetWidth: Int, targetHeight: Int): Bitmap? {
        val originalBitmap = findBitmapInPainter(painter) ?: return null
        val softBitmap = toSoftwareBitmap(originalBitmap) ?: return null
        // Scales only when the size differs; if scaling throws, the unscaled bitmap is used
        // instead.
        if (targetWidth > 0 && targetHeight > 0 && (targetWidth != softBitmap.width || targetHeight != softBitmap.height)) {
            try { return Bitmap.createScaledBitmap(softBitmap, targetWidth, targetHeight, true) } catch (_: Exception) {}
        }
        // The painter's own bitmap is never handed out, so callers may recycle the result.
        return if (softBitmap === originalBitmap) softBitmap.copy(softBitmap.config ?: Bitmap.Config.ARGB_8888, false) else softBitmap
    }

    private fun findBitmapInPainter(painter: Painter): Bitmap? {
        try {
            // Depth-first search over the Painter's own fields, following nested Painters; the
            // first ImageBitmap found is returned.
            for (field in painter.javaClass.declaredFields) {
                field.isAccessible = true
                val value = field.get(painter) ?: continue
                if (value is ImageBitmap) return value.asAndroidBitmap()
                if (value is Painter) {
                    val result = findBitmapInPainter(value)
                    if (result != null) return result
                }
            }
        } catch (_: Exception) { }
        return null
    }

    private fun cacheNodeBounds(semanticsNode: SemanticsNode): Bitmap? {
        // The bitmap is returned even when recording the bounds fails or is skipped.
        val screenBitmap = captureNodeFromView(semanticsNode) ?: return null
        try {
            val bounds = semanticsNode.boundsInWindow
            val nodeWidth = bounds.right - bounds.left
            val nodeHeight = bounds.bottom - bounds.top
            if (nodeWidth > 0 && nodeHeight > 0) {
                // Bounds are shifted by the window location of the root view's parent; with no
                // root or no parent, the offset stays 0,0.
                val parent = rootView?.parent as? View
                val windowLoc = IntArray(2)
                parent?.getLocationInWindow(windowLoc)
                boundsCache[semanticsNode.id] = Rect(
                    bounds.left.roundToInt() - windowLoc[0],
                    bounds.top.roundToInt() - windowLoc[1],
                    nodeWidth.roundToInt(),
                    nodeHeight.roundToInt()
                )
            }
        } catch (_: Exception) { }
        return screenBitmap
    }

    private fun captureNodeFromView(semanticsNode: SemanticsNode): Bitmap? {
        val root = rootView ?: return null
        // PixelCopy is tried first; drawing the root view into a canvas is the fallback.
        val pixelCopyBitmap = renderNodeWithPixelCopy(semanticsNode, root)
        if (pixelCopyBitmap != null) {
            return pixelCopyBitmap
        }
        return try {
            val bounds = semanticsNode.boundsInWindow
            val nodeWidth = bounds.right - bounds.left
            val nodeHeight = bounds.bottom - bounds.top
            if (nodeWidth <= 0 || nodeHeight <= 0) return null

            val windowLoc = IntArray(2)
            root.getLocationInWindow(windowLoc)

            // floor and ceil widen the area to cover partly covered pixels. For example, left 10.4
            // and right 50.2 with no window offset give columns 10 to 51.
            val left = floor(bounds.left - windowLoc[0]).toInt()
            val top = floor(bounds.top - windowLoc[1]).toInt()
            val right = ceil(bounds.right - windowLoc[0]).toInt()
            val bottom = ceil(bounds.bottom - windowLoc[1]).toInt()

            // Clamping keeps the area within the root view; a node fully outside it clamps to an
            // empty area and gives null.
            val clampedLeft = left.coerceIn(0, root.width)
            val clampedTop = top.coerceIn(0, root.height)
            val clampedRight = right.coerceIn(0, root.width)
            val clampedBottom = bottom.coerceIn(0, root.height)
            if (clampedRight <= clampedLeft || clampedBottom <= clampedTop) return null

            val bitmap = Bitmap.createBitmap(clampedRight - clampedLeft, clampedBottom - clampedTop, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.translate(-clampedLeft.toFloat(), -clampedTop.toFloat())
            // Shifting the canvas by the area's top-left corner makes the node's region land at
            // 0,0 of the bitmap.
            root.draw(canvas)

            val result = toSoftwareBitmap(bitmap)
            result
        } catch (_: Exception) { null }
    }

    private fun renderNodeWithPixelCopy(semanticsNode: SemanticsNode, root: View): Bitmap? {
        // PixelCopy needs the current activity's window, so this route gives null when no activity
        // is tracked.
        val activity = ActivityTracker.getInstance().getCurrentActivity() ?: run {
            return null
        }
        val bounds = try { semanticsNode.boundsInWindow } catch (_: Exception) { return null }

        val windowLoc = IntArray(2)
        root.getLocationInWindow(windowLoc)
        val left = floor(bounds.left - windowLoc[0]).toInt().coerceIn(0, root.width)
        val top = floor(bounds.top - windowLoc[1]).toInt().coerceIn(0, root.height)
        val right = ceil(bounds.right - windowLoc[0]).toInt().coerceIn(0, root.width)
        val bottom = ceil(bounds.bottom - windowLoc[1]).toInt().coerceIn(0, root.height)
        if (right <= left || bottom <= top) return null

        // The area is clamped in root-view coordinates, then shifted back into window coordinates,
        // which is what PixelCopy expects for its source rectangle.
        val srcRect = Rect(left + windowLoc[0], top + windowLoc[1], right + windowLoc[0], bottom + windowLoc[1])
        val bitmap = Bitmap.createBitmap(srcRect.width(), srcRect.height(), Bitmap.Config.ARGB_8888)

        val latch = CountDownLatch(1)
        var result = PixelCopy.ERROR_UNKNOWN
        try {
            // The callback is delivered on the background handler thread, so a caller waiting on
            // the latch does not block its own result, even on the main thread.
            PixelCopy.request(activity.window, srcRect, bitmap, { copyResult ->
                result = copyResult
                latch.countDown()
            }, getHandler())
            // Waits at most 800 ms. On timeout, result is still ERROR_UNKNOWN, so the copy counts
            // as failed.
            latch.await(800, TimeUnit.MILLISECONDS)
        } catch (_: Exception) { return null }
        if (result != PixelCopy.SUCCESS) {
            DalnolioLogger.d("ComposeImageExtractionUtils", "renderNodeWithPixelCopy: failed nodeId=${semanticsNode.id} copyResult=$result")
            return null
        }
        return toSoftwareBitmap(bitmap)
    }

    /**
     * Names which route extractNodeBitmap tries first; FALLBACK_FIRST means the screen-capture
     * route.
     */
    enum class RenderStrategy { PAINTER_FIRST, FALLBACK_FIRST }
}
