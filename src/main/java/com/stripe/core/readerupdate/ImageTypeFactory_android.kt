/*
 * Decodes an entire byte array into an Android Bitmap via BitmapFactory.
 */
package com.stripe.core.readerupdate

import android.graphics.Bitmap
import android.graphics.BitmapFactory

internal fun decodeBytesToImage(bytes: ByteArray): Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
