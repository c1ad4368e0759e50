/*
 * Decodes the middle segment of a JWT into text and compresses byte arrays in memory, either with
 * gzip or with the zlib-wrapped deflate format.
 */
package sdk.pendo.io.util

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.zip.DeflaterOutputStream
import java.util.zip.GZIPOutputStream

fun String.decodeJwtPayload(): String {
    val parts = this.split(".")
    val payloadPart = parts.getOrNull(1) ?: throw IllegalArgumentException("Invalid JWT format")
    val paddedPayload = padBase64(payloadPart)
    val payloadBytes = Base64.decode(paddedPayload, Base64.URL_SAFE or Base64.NO_WRAP)
    return String(payloadBytes)
}

private fun padBase64(input: String): String {
    // Restores the stripped '=' padding: a 10-character input gives 4 - 2 = 2, so "==" is added,
    // and a multiple of 4 gives 4, so nothing is added.
    val padding = 4 - input.length % 4
    return input + "=".repeat(if (padding < 4) padding else 0)
}

fun ByteArray.gzipCompress(): ByteArray {
    val bos = ByteArrayOutputStream()
    GZIPOutputStream(bos).use { gzip ->
        gzip.write(this)
        gzip.finish()
    }
    return bos.toByteArray()
}

fun ByteArray.deflateCompress(): ByteArray {
    val bos = ByteArrayOutputStream()
    DeflaterOutputStream(bos).use { deflater ->
        deflater.write(this)
    }
    // The buffer is read only after use closes the stream, which writes out the remaining
    // compressed data and the trailer.
    return bos.toByteArray()
}
