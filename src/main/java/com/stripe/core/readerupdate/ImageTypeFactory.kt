package com.stripe.core.readerupdate

/**
 * @throws UnsupportedOperationException This operation is not supported in this platform.
 */
internal fun failDecodingWithUnsupportedForPlatform(platform: String): Nothing {
    // Return type Nothing lets platform decoders call this in expression position without a value.
    throw UnsupportedOperationException("Decoding Images from bytes is not supported on $platform.")
}
