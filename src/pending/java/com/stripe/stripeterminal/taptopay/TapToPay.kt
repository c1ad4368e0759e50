/*
 * Decides whether a name obtained through reflection ends with a suffix that decode builds at run
 * time. isInTapToPayProcess reads an object from a reflectively resolved static field and calls a
 * reflectively resolved no-argument method on it to get the name. It then asks decode for the
 * suffix and compares the two with endsWith. decode first maps every char of alphabet through a
 * reflective call and derives a key from keySeed the same way. It then fills its output from the
 * end of the input backwards, indexing the mapped table and subtracting the key. Each reflective
 * member is fetched from ReflectionCache by an id and resolved only when lookup returns null.
 */
package com.stripe.stripeterminal.taptopay

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.protection.reflection.ReflectionCache
import com.s.eh.IndexPair
import java.lang.reflect.Field
import java.lang.reflect.Method

class TapToPay {
    companion object {
        /**
         * decodeState and decodeSeed are rewritten as sums taken modulo 128, so both stay in
         * 0..127. In the char branch, the parity of decodeSeed + 31 picks the start position.
         */
        private var decodeState = 0
        private var decodeSeed = 1
        /**
         * checkState and checkSeed stay in 0..127 and feed only each other, so neither reaches the
         * return value of isInTapToPayProcess.
         */
        private var checkState = 0
        private var checkSeed = 1
        /**
         * alphabet is never replaced. decode maps a local copy, so the mapping runs again on every
         * call.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Passed through a reflective call in decode to get the key that is subtracted from every
         * output char.
         */
        private var keySeed = -665407727
        /**
         * These flags pick which input decode reads. useByteInput is never cleared, so decode
         * always takes the byte branch and returns from it, which means bytes must be non-null.
         */
        private var useCharInput = true
        private var useByteInput = true

        // Decodes an encoded string into out[0], reading indices from the byte, char or int input.
        private fun decode(chars: String?, bytes: String?, codes: IntArray?, offset: Int, out: Array<Any?>) {
            var byteData: ByteArray? = null
            if (bytes != null) {
                val step = decodeState + 87
                decodeSeed = step % 128
                if (step % 2 == 0) {
                    // ISO-8859-1 encodes each char as exactly one byte, so byteData has one entry
                    // per char of bytes.
                    byteData = bytes.toByteArray(charset("ISO-8859-1"))
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val unused = 53 / 0
                } else {
                    byteData = bytes.toByteArray(charset("ISO-8859-1"))
                }
            }
            var charData: CharArray? = null
            if (chars != null) {
                decodeState = (decodeSeed + 47) % 128
                charData = chars.toCharArray()
            }
            val cursor = IndexPair()
            var table = alphabet
            val intType = Int::class.javaPrimitiveType
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                // Each char's code is passed to the reflective method, and its Char result takes
                // the same index, so mapped keeps the table's length.
                for (n in 0 until length) {
                    val original = table[n]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(original.code)
                        // A null from lookup is a cache miss. resolve is then called with
                        // arguments computed from platform calls and constants.
                        var method = ReflectionCache.lookup(-265945883)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = ReflectionCache.resolve(
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 47605,
                                Drawable.resolveOpacity(0, 0) + 16,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                1928817194, false, "", arrayOf<Class<*>?>(intType)
                            )
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method, so the cause
                        // is rethrown to surface the original exception. e itself is rethrown when
                        // it has no cause.
                        throw e.cause ?: e
                    }
                    mapped[n] = charValue
                }
                decodeState = (decodeSeed + 63) % 128
                // Only the local table points at the mapped chars, and alphabet keeps its original
                // contents.
                table = mapped
            }
            val seed = keySeed
            val keyValue: Int
            try {
                val args = arrayOf<Any?>(seed)
                val cached = ReflectionCache.lookup(-1584499369)
                // keyValue comes from the cached method if one is present, otherwise from the
                // method resolve returns. Either way it is invoked statically with keySeed.
                keyValue = ((cached ?: ReflectionCache.resolve(
                    KeyEvent.getModifierMetaStateMask().toByte() + 15289,
                    Color.alpha(0) + 57,
                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                    593290136, false, "", arrayOf<Class<*>?>(intType)
                )) as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                val data = byteData!!
                cursor.limit = data.size
                val result = CharArray(data.size)
                cursor.position = 0
                while (true) {
                    val pos = cursor.position
                    val end = cursor.limit
                    if (pos >= end) {
                        out[0] = String(result)
                        return
                    }
                    // Output is written front to back while input is read back to front. With 3
                    // bytes, position 0 reads data[2] and position 2 reads data[0]. The signed
                    // byte plus offset is the table index, so offset must bring each byte into
                    // range. For example, byte -5 with offset 127 gives index 122.
                    result[pos] = (table!![data[end - 1 - pos] + offset].code - keyValue).toChar()
                    try {
                        // The cursor is passed twice to the resolved method. Nothing else in this
                        // loop changes cursor.position, so the loop ends only when that call
                        // brings position up to limit.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.lookup(1271772272)
                        if (method == null) {
                            val first = ((Process.getThreadPriority(0) + 20) shr 6) + 66212
                            val second = 18 - Color.red(0)
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = ReflectionCache.resolve(
                                first, second,
                                ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 33204).toChar(),
                                -920706369, false, "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (useCharInput) {
                val step = decodeSeed + 31
                decodeState = step % 128
                val data = charData!!
                val result: CharArray
                // An odd step starts writing at position 1, so result[0] keeps the zero char. An
                // even step starts at 0.
                if (step % 2 != 0) {
                    cursor.limit = data.size
                    result = CharArray(data.size)
                    cursor.position = 1
                } else {
                    cursor.limit = data.size
                    result = CharArray(data.size)
                    cursor.position = 0
                }
                while (true) {
                    val pos = cursor.position
                    val end = cursor.limit
                    if (pos >= end) {
                        out[0] = String(result)
                        return
                    }
                    // Here offset is subtracted from the input char's code rather than added,
                    // while the back-to-front reading order stays the same.
                    result[pos] = (table!![data[end - 1 - pos].code - offset].code - keyValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.lookup(1271772272)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                66212 - (ViewConfiguration.getTapTimeout() shr 16),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 18,
                                (View.resolveSize(0, 0) + 33205).toChar(),
                                -920706369, false, "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // This path advances the cursor with a plain increment and breaks instead of
            // returning, then stores the string after the loop.
            val codeData = codes!!
            cursor.limit = codeData.size
            val result = CharArray(codeData.size)
            cursor.position = 0
            while (true) {
                var pos = cursor.position
                val end = cursor.limit
                if (pos >= end) {
                    break
                }
                decodeState = (decodeSeed + 5) % 128
                // For example, with 4 codes, position 1 reads codeData[2], and that value minus
                // offset is the table index.
                result[pos] = (table!![codeData[end - 1 - pos] - offset].code - keyValue).toChar()
                pos++
                cursor.position = pos
            }
            out[0] = String(result)
        }

        // True when the name returned by the reflectively resolved accessor ends with the decoded suffix.
        @JvmStatic
        fun isInTapToPayProcess(): Boolean {
            // Any exception thrown inside, including those rethrown from reflective calls, becomes
            // a failure, and the function then returns false.
            val outcome = runCatching {
                var processName = ""
                val cachedField = ReflectionCache.lookup(1835478846)
                // The resolved Field is read with get(null), that is, as a static field. Its value
                // becomes the receiver for the name accessor below.
                val holder = ((cachedField ?: ReflectionCache.resolve(
                    44200 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    TextUtils.getCapsMode("", 0, 0) + 15,
                    (Color.rgb(0, 0, 0) + 16816414).toChar(),
                    -273303055, false, "Connect", null
                )) as Field).get(null)
                val name: String?
                try {
                    val cachedMethod = ReflectionCache.lookup(1662779434)
                    // The accessor is invoked on holder with no arguments, and its result is cast
                    // to String?. A non-String result therefore throws ClassCastException inside
                    // runCatching and yields false.
                    name = ((cachedMethod ?: ReflectionCache.resolve(
                        44200 - (ViewConfiguration.getScrollBarSize() shr 8),
                        15 - (ViewConfiguration.getTouchSlop() shr 8),
                        (39198 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                        -506554651, false, "Billing", arrayOf<Class<*>?>()
                    )) as Method).invoke(holder) as String?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A null name leaves processName at its initial value and only updates checkState.
                if (name != null) {
                    processName = name
                } else {
                    checkState = (checkSeed + 75) % 128
                }
                // The offset is computed from a platform call on each run and handed to decode,
                // which adds it to every byte before indexing the table.
                val offset = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                // decode returns its text through out[0], which is cast to String and interned
                // before the comparison.
                val out = arrayOfNulls<Any>(1)
                decode(null, "", null, offset, out)
                processName.endsWith((out[0] as String).intern())
            }
            val matches: Boolean
            // On failure the result is false. On success it is the endsWith outcome computed
            // inside runCatching.
            if (outcome.isFailure) {
                matches = false
            } else {
                checkSeed = (checkState + 5) % 128
                matches = outcome.getOrThrow()
            }
            checkSeed = (checkState + 39) % 128
            return matches
        }
    }
}
