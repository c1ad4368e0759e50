package sdk.pendo.io.z7

import java.nio.charset.Charset
import java.security.MessageDigest

import org.json.JSONObject

import sdk.pendo.io.w7.HexEncoder

/**
 * Helpers for generating SHA-1 hex and SHA-256 hex strings.
 */
internal object HashUtil {

    private val sharedDigest = MessageDigest.getInstance("SHA-256")

    @Synchronized
    internal fun sha1Hex(byteArray: ByteArray): String = HexEncoder.toHex(Sha1.sha1(byteArray))

    @Synchronized
    internal fun sha256Hex(byteArray: ByteArray): String = digestHex(byteArray, sharedDigest)

    /**
     * Returns the SHA-1 hex of the UTF8 encoding of this JSONObject's String representation.
     */
    @Synchronized
    fun sha1Hex(jsonObject: JSONObject): String {
        val jsonStr = jsonObject.toString()
        return sha1Hex(jsonStr.toByteArray(Charset.forName("UTF-8")))
    }

    /**
     * Returns the SHA-1 hex of the UTF8 encoding of this String.
     */
    @Synchronized
    fun sha1Hex(text: String): String {
        return sha1Hex(text.toByteArray(Charset.forName("UTF-8")))
    }

    /**
     * Returns the SHA-256 hex of the UTF8 encoding of this String.
     */
    @Synchronized
    fun sha256Hex(text: String): String {
        return sha256Hex(text.toByteArray(Charset.forName("UTF-8")))
    }

    private fun digestHex(byteArray: ByteArray, instance: MessageDigest): String {
        // Clears any state left if an earlier call stopped before digest().
        instance.reset()
        instance.update(byteArray)

        val digestBytes = instance.digest()
        return HexEncoder.toHex(digestBytes)
    }
}
