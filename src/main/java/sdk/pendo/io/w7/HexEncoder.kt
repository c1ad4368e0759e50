package sdk.pendo.io.w7

/** Lower-case hex text of bytes (HashUtil's digests). */
object HexEncoder {
    @JvmStatic
    fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
