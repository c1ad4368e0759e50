/*
 * Records an image as an "img" frame whose attributes hold the bitmap as a base64 webp data URL,
 * plus the style text. writeAttributes fills a fresh attributes object, and childrenToJson returns
 * an empty array, so the image is a leaf in the JSON tree.
 */
package sdk.dalnolio.io.css

import android.graphics.Bitmap
import org.json.JSONArray
import org.json.JSONObject
import sdk.dalnolio.io.drawable.BitmapEncoder

@Suppress("ConstructorParameterNaming")
class ImageNode(id: Int, zIndex: Int, imageBitmap: Bitmap, elementName: String) : RecordedFrame(id, zIndex, elementName, "img") {

    private var bitmap: Bitmap = imageBitmap
    /**
     * Starts as contain; setObjectFit can replace it, or pass null to drop the declaration.
     */
    private var objectFit: ObjectFit? = ObjectFit(ObjectFit.FitMode.CONTAIN)

    override fun writeAttributes(jsonObject: JSONObject, styleAttributes: java.lang.StringBuilder) {
        val attributes = JSONObject()
        // When toBase64 returns null, neither src nor the object-fit declaration is added, but the
        // style attribute is still written below.
        BitmapEncoder.toBase64(bitmap)?.let { base64Bitmap ->
            attributes.put("src", "data:image/webp;base64,$base64Bitmap")
            objectFit?.let {
                styleAttributes.append(it.toCss())
            }
        }
        // JSONObject.put returns the same object, so attributes gains style and is stored in one
        // expression.
        jsonObject.put("attributes", attributes.put("style", styleAttributes.toString()))
    }

    fun setObjectFit(objectFit: ObjectFit?) {
        this.objectFit = objectFit
    }

    override fun childrenToJson(): JSONArray {
        return JSONArray()
    }

}
