/*
 * Records an image as an "img" element built on WireframeText. It writes the bitmap as a base64
 * webp data URL and appends a relative position to the style attribute. childrenToJson returns an
 * empty array, so the element has no children.
 */
package sdk.dalnolio.io.css

import android.graphics.Bitmap
import org.json.JSONArray
import org.json.JSONObject
import sdk.dalnolio.io.drawable.BitmapEncoder

@Suppress("ConstructorParameterNaming")
class RelativeImageElement(id: Int, zIndex: Int, imageBitmap: Bitmap, elementName: String) : WireframeText(id, zIndex, elementName, "img") {

    private val bitmap: Bitmap = imageBitmap

    override fun writeAttributes(jsonObject: JSONObject, styleAttributes: java.lang.StringBuilder) {
        val attributes = JSONObject()
        // If encoding yields null, src is left out, but the style is still written.
        BitmapEncoder.toBase64(bitmap)?.let { base64Bitmap ->
            attributes.put("src", "data:image/webp;base64,$base64Bitmap")
        }
        // Appended after whatever style text the caller passed in.
        styleAttributes.append("position: ${ImageStyle.PositionValue.RELATIVE}")
        jsonObject.put("attributes", attributes.put("style", styleAttributes.toString()))
    }

    override fun childrenToJson(): JSONArray {
        return JSONArray()
    }

}
