/*
 * Wraps a native library for card PIN handling: building an instance loads the library, and its
 * methods then format and encrypt PANs, build PIN blocks, run key agreement and key derivation,
 * and convert elliptic-curve public keys between raw 64-byte points, PEM text and Base64. Most
 * Java-side steps reach their classes and methods through reflection, resolving each member once
 * through ClassResolver and caching it under a fixed integer key in ClassResolver.memberCache.
 * Class, method and message names are produced at run time by the companion's decoders, which read
 * tables that the companion init fills before anything else runs. The companion counters are
 * shared by all instances, kept in 0..127, and pick branches by parity. A PIN request flows from
 * createPinRequest through key generation, the shared secret, deriveKey and the public key round
 * trip through getPublicKeyFromPrivateKey, encodePublicKeyPem and encodePublicKeyPoint.
 */
package com.stripe.cots.pin.skb

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.stripe.cots.pin.LoggableFromNative
import com.support.counter.IndexCounter
import com.support.counter.PairCounter
import com.support.counter.SpanCounter
import com.support.reflect.ClassResolver
import java.io.Closeable
import java.io.Reader
import java.io.StringReader
import java.io.StringWriter
import java.io.Writer
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.math.BigInteger

/**
 * keyMaterial is hashed into the key derivation input by buildKeyDerivationInfo. context is only a
 * constructor parameter: init uses it as the receiver of the reflective call that yields the
 * native library path, and nothing keeps it afterwards.
 */
class SecureKeyBoxWrapper(
    private val keyMaterial: String,
    context: Any
) : LoggableFromNative() {
    /**
     * Holds the decoder tables, name seeds and tick counters. All of it is static, so every
     * instance and every thread reads and updates the same values, and the shown code has no
     * locking around them.
     */
    companion object {
        /**
         * fieldNameData holds the step bytes for decodeFieldName. getPublicKeyFromPrivateKey also
         * reads its byte 14 to seed the static field names it reads and writes.
         */
        private var fieldNameData: ByteArray? = null
        private var fieldNameSeed = 0
        /**
         * methodNameData holds the delta bytes for decodeMethodName, which names the reflective
         * compute and report methods used in getPublicKeyFromPrivateKey.
         */
        private var methodNameData: ByteArray? = null
        private var methodNameSeed = 0
        /**
         * keyMethodNameData holds the step bytes for decodeKeyMethodName, which names the
         * per-character decode method shared by decodeChars and decodeCharsAlt.
         */
        private var keyMethodNameData: ByteArray? = null
        private var keyMethodNameSeed = 0
        /**
         * charTable and charKey are read by decodeChars. That decoder indexes charTable at offset
         * + index, so each caller's offset plus length must stay inside the table.
         */
        private var charTable: CharArray? = null
        private var charKey = 0L
        /**
         * altCharTable and altCharKey play the same role for decodeCharsAlt, which reads
         * altCharTable at offset + index.
         */
        private var altCharTable: CharArray? = null
        /**
         * indexOffset is turned into the subtracted shift by a resolved method in decodeIndexed,
         * and indexTable is that decoder's lookup table; the table is remapped on each call and
         * not stored back.
         */
        private var indexOffset = 0
        private var indexTable: CharArray? = null
        /**
         * These flags pick decodeIndexed's input source. useByteInput is checked first, so when
         * both are set the encoded-bytes branch runs and returns.
         */
        private var useByteInput = false
        private var useCharInput = false
        /**
         * The four 16-bit keys used by decipherBlocks. teaKey0 and teaKey2 are mixed into the
         * shifted term of the two half-rounds, and teaKey1 and teaKey3 are passed to the round
         * method.
         */
        private var teaKey0 = '\u0000'
        private var teaKey1 = '\u0000'
        private var teaKey3 = '\u0000'
        private var teaKey2 = '\u0000'
        private var altCharKey = 0L
        /**
         * decoderTick and decoderTock are updated only inside the decoders. Each update adds a
         * constant and reduces modulo 128, so both stay in 0..127.
         */
        private var decoderTick = 0
        private var decoderTock = 0
        /**
         * callTick and callTock are updated by dispatch and the instance methods in the same
         * add-then-mod-128 way. Several methods branch on the parity of the sum before reducing
         * it.
         */
        private var callTick = 0
        private var callTock = 0

        @JvmField
        val IDENTIFIER: String

        /**
         * The order matters. decodeChars reads charTable and charKey, and the first time it
         * resolves its decode member it calls decodeKeyMethodName. That is why every table is
         * filled before the IDENTIFIER call below, and the counters start at 0 and 1.
         */
        init {
            initKeyMethodNameData()
            decoderTick = 0
            decoderTock = 1
            initMethodNameData()
            initFieldNameData()
            callTick = 0
            callTock = 1
            initAltDecoderTables()
            initDecoderTables()
            // Key, length and table offset come from platform calls with fixed inputs. The thread
            // priority lies in -20..19, so (priority + 20) shr 6 is 0 and the count is 9.
            // PointF.length(0, 0) is 0, so the offset is 80, and charTable[80..88] are decoded.
            val key = (21968 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
            val count = 9 - ((Process.getThreadPriority(0) + 20) shr 6)
            val pointLength = PointF.length(0.0f, 0.0f)
            val offset = 80 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
            val out = arrayOfNulls<Any>(1)
            decodeChars(key, count, offset, out)
            // intern() returns the pooled canonical instance, so IDENTIFIER is reference-equal to
            // any equal interned string elsewhere in the process.
            IDENTIFIER = (out[0] as String).intern()
            // The companion's last step leaves callTock at (0 + 21) % 128 = 21 for the first
            // instance method that reads it.
            callTock = (callTick + 21) % 128
        }

        /**
         * Routes calls by a selector derived from the three numbers:
         * 1 formats a PAN block, 2 generates a client private key, anything else encrypts a PAN.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // The selector expression reduces to first + second. Per bit, the three 381-weighted
            // terms add 381 where first has a 1 and second a 0, and subtract 381 in the opposite
            // case. That is 381 * (first - second), so -380 * first + 382 * second + 381 * (first
            // - second) = first + second. The third argument cancels out completely.
            val inverted = first.inv()
            val selector = first * -380 + second * 382 + (second or third or inverted) * -381 +
                ((first or second).inv() or ((third.inv() or second).inv() or (second.inv() or inverted).inv())) * 381 +
                (inverted or second).inv() * 381
            val result: Any?
            if (selector != 1) {
                if (selector != 2) {
                    // Encrypt path: args must hold the wrapper, the PAN string and the key bytes
                    // in that order. A wrong type fails here with ClassCastException before any
                    // work is done.
                    val wrapper = args[0] as SecureKeyBoxWrapper
                    val pan = args[1] as String
                    val keyBytes = args[2] as ByteArray
                    // callTick + 105 is reduced modulo 128 into callTock. Its parity chooses
                    // between two branches, and both format the PAN and then encrypt it with the
                    // same key.
                    val tick = callTick + 105
                    callTock = tick % 128
                    if (tick % 2 == 0) {
                        // Formatting re-enters dispatch with selector 1. The PAN therefore passes
                        // formatPanBlock's digit and length checks before encryption, and an
                        // invalid PAN throws IllegalArgumentException before the native code is
                        // reached.
                        val panBlock = dispatch(arrayOf<Any?>(wrapper, pan), -1725539821, 1725539822,
                            System.identityHashCode(wrapper)) as ByteArray
                        result = wrapper.encryptPanBlock(panBlock, keyBytes)
                        panBlock.fill(0, 1)
                    } else {
                        val panBlock = dispatch(arrayOf<Any?>(wrapper, pan), -1725539821, 1725539822,
                            System.identityHashCode(wrapper)) as ByteArray
                        result = wrapper.encryptPanBlock(panBlock, keyBytes)
                        // Overwrites the cleartext PAN block with zeros once the ciphertext
                        // exists, so the formatted digits do not stay in this array after the
                        // call.
                        panBlock.fill(0)
                    }
                } else {
                    // Key generation path: only args[0] is read, and the key bytes come straight
                    // from the native generateClientPrivateKeyImpl on that wrapper.
                    val wrapper = args[0] as SecureKeyBoxWrapper
                    callTock = (callTick + 109) % 128
                    result = wrapper.generateClientPrivateKeyImpl()
                    callTick = (callTock + 77) % 128
                }
            } else {
                // Formatting path: formatPanBlock reads the wrapper and PAN from the same args
                // array and returns the 16-byte block typed as Any, so callers cast to ByteArray.
                result = formatPanBlock(args)
            }
            return result
        }

        /** Packs a numeric PAN of at most 19 digits into a 16 byte hex block. */
        private fun formatPanBlock(args: Array<Any?>): Any {
            // args[0] must be a SecureKeyBoxWrapper and args[1] the PAN String. Either cast throws
            // ClassCastException on other types.
            val wrapper = args[0] as SecureKeyBoxWrapper
            val pan = args[1] as String
            var index = 0
            // Scans the PAN one character at a time. The length check and the packing below are
            // reached only once every character has passed the digit test, so a PAN holding a
            // non-digit fails on that character even when it is also too long.
            while (true) {
                if (index >= pan.length) {
                    val length = pan.length
                    // A PAN longer than 19 digits goes to the IllegalArgumentException below.
                    // Empty input passes: its prefix digit is 0 and padStart supplies twelve zero
                    // digits.
                    if (length <= 19) {
                        callTick = (callTock + 47) % 128
                        // The layout is one digit giving (length - 12), never negative, then the
                        // PAN left-padded with '0' to at least 12 digits, then '0' up to 32
                        // digits. "4111111111111111" gives "4" + the 16 digits + fifteen '0'.
                        // "12345" gives "0" + "000000012345". A 19-digit PAN starts with 7 and
                        // fills 20 digits before padding.
                        val padded = ((length - 12).coerceAtLeast(0).toString() + pan.padStart(12, '0')).padEnd(32, '0')
                        val bytes = ByteArray(16)
                        // At most 20 digits exist before padding, so padded is always exactly 32
                        // characters. last is therefore 30, and the loop fills all 16 bytes before
                        // returning.
                        val last = (0..padded.length - 1 step 2).last
                        if (last >= 0) {
                            var position = 0
                            while (true) {
                                // Character.digit with radix 16 maps each decimal digit to 0..9.
                                // Each pair packs high nibble then low nibble, so "41" becomes
                                // 0x41 and "07" becomes 0x07.
                                val digit = Character.digit(padded[position], 16)
                                val next = position + 1
                                // The next < padded.length guard only matters for an odd length,
                                // and that cannot occur with the fixed 32 characters.
                                val lowDigit = if (next < padded.length) Character.digit(padded[next], 16) else 0
                                bytes[position / 2] = ((digit shl 4) or lowDigit).toByte()
                                if (position == last) {
                                    return bytes
                                }
                                callTick = (callTock + 25) % 128
                                position += 2
                            }
                        }
                        return bytes
                    }
                    // Too long: the message text comes from decodeChars, and the exception is
                    // built reflectively. The catch rethrows the exception as is, because a
                    // freshly built exception has no cause, while a reflection failure is
                    // unwrapped to its cause.
                    val key = (51686 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                    val count = 38 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val offset = ImageFormat.getBitsPerPixel(0) + 43
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(key, count, offset, out)
                    val message = (out[0] as String).intern().toString()
                    try {
                        val messageArgs = arrayOf<Any?>(message)
                        val types = arrayOf<Class<*>>(String::class.java)
                        throw IllegalArgumentException::class.java.getDeclaredConstructor(*types).newInstance(*messageArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val tick = callTock + 33
                callTick = tick % 128
                if (tick % 2 != 0) {
                    Character.isDigit(pan[index])
                    throw NullPointerException()
                }
                // Digits advance the scan. The first non-digit falls through, and an
                // IllegalArgumentException is built and thrown with a message that again comes
                // from decodeChars.
                if (Character.isDigit(pan[index])) {
                    index++
                    continue
                }
                callTock = (callTick + 95) % 128
                // Key, length and offset for the non-digit message come from platform calls with
                // fixed inputs. They select a different run of charTable than the too-long
                // message.
                val key = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val count = 43 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val offset = if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1
                val out = arrayOfNulls<Any>(1)
                decodeChars(key, count, offset, out)
                val message = (out[0] as String).intern().toString()
                callTock = (callTick + 121) % 128
                try {
                    val messageArgs = arrayOf<Any?>(message)
                    val types = arrayOf<Class<*>>(String::class.java)
                    throw IllegalArgumentException::class.java.getDeclaredConstructor(*types).newInstance(*messageArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Fills decodeChars' table and key and decodeIndexed's table and shift base, and sets both
         * input flags. As a result decodeIndexed takes its byte branch and returns before
         * useCharInput is checked.
         */
        @JvmStatic
        fun initDecoderTables() {
            charTable = charArrayOf()
            charKey = -7478195139584196378L
            indexTable = charArrayOf()
            indexOffset = 1891360403
            useCharInput = true
            useByteInput = true
        }

        /**
         * Fills the table and key read by decodeCharsAlt and the four half-round keys read by
         * decipherBlocks. It must run before either decoder is used, and the companion init calls
         * it first.
         */
        @JvmStatic
        fun initAltDecoderTables() {
            altCharTable = charArrayOf()
            altCharKey = -2832120542727996504L
            teaKey2 = '\u42cd'
            teaKey3 = '\u87b2'
            teaKey0 = '\u4c73'
            teaKey1 = '\u1403'
        }

        /**
         * Decodes length chars starting at charTable[offset]. Each table char goes through a
         * resolved int-to-Long method, and the result is combined with its position, charKey and
         * key by a second method, found under the name from decodeKeyMethodName. The values are
         * then narrowed to chars. The String is returned through out[0] because the function
         * returns Unit.
         */
        private fun decodeChars(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val counter = IndexCounter()
            // values keeps the full Long results of the first pass. The second pass narrows each
            // one with toInt().toChar(), which keeps only the low 16 bits.
            val values = LongArray(length)
            counter.index = 0
            // Only the decoder counters change here, and they do not feed into the decoded
            // characters.
            decoderTick = (decoderTock + 65) % 128
            while (true) {
                // counter.index is never incremented in this loop. Each pass ends with a
                // reflective call that receives the counter twice, and the loop relies on that
                // call to move the index forward.
                val index = counter.index
                if (index >= length) {
                    val chars = CharArray(length)
                    counter.index = 0
                    decoderTick = (decoderTock + 85) % 128
                    while (true) {
                        val position = counter.index
                        if (position >= length) {
                            out[0] = String(chars)
                            return
                        }
                        // decoderTock + 125 is reduced modulo 128 into decoderTick. Both parity
                        // branches store the same narrowed char before advancing the counter.
                        val tick = decoderTock + 125
                        decoderTick = tick % 128
                        if (tick % 2 != 0) {
                            chars[position] = values[position].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(counter, counter)
                                // Lookups are cached in ClassResolver.memberCache under fixed
                                // keys. Every advance site in decodeChars and decodeCharsAlt uses
                                // key -109068000, so the first site that resolves supplies the
                                // method for all the others.
                                val cache = ClassResolver.memberCache
                                var advance = cache[-109068000]
                                if (advance == null) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val classId = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 11995
                                    val nameLength = 50 - TextUtils.indexOf("", '0', 0, 0)
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    advance = (ClassResolver.resolveClass(classId, nameLength,
                                        ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    cache[-109068000] = advance
                                }
                                (advance as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                // Method.invoke wraps exceptions thrown by the target in
                                // InvocationTargetException. Rethrowing e.cause surfaces the
                                // original exception, and e itself is rethrown for lookup errors
                                // that have no cause.
                                throw e.cause ?: e
                            }
                            throw NullPointerException()
                        }
                        chars[position] = values[position].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(counter, counter)
                            val cache = ClassResolver.memberCache
                            var advance = cache[-109068000]
                            if (advance == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                advance = (ClassResolver.resolveClass(11996
                                    - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                    TextUtils.getOffsetBefore("", 0) + 51,
                                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                cache[-109068000] = advance
                            }
                            (advance as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // charTable!! throws NullPointerException if initDecoderTables has not run. An
                // offset + index past the table end throws ArrayIndexOutOfBoundsException.
                val tableChar = charTable!![offset + index]
                val cache = ClassResolver.memberCache
                val mapped = try {
                    val args = arrayOf<Any?>(tableChar.code)
                    // Key -714279152 caches the int-to-Long mapping method for both character
                    // decoders. It takes the char's code as a primitive int.
                    var mapMember = cache[-714279152]
                    if (mapMember == null) {
                        mapMember = (ClassResolver.resolveClass(Process.getGidForName("") + 36736, Color.alpha(0) + 20,
                            (18075 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        cache[-714279152] = mapMember
                    }
                    (mapMember as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The counter value is passed as the position, so the same table char yields
                // different output at different positions.
                val position = counter.index.toLong()
                val tableKey = charKey
                val decoded = try {
                    val args = arrayOf<Any?>(mapped, position, tableKey, key.code)
                    var decodeMember = cache[1583083399]
                    if (decodeMember == null) {
                        val classRef = ClassResolver.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1288,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 18,
                            (30645 - KeyEvent.normalizeMetaState(0)).toChar()) as Class<*>
                        // All seeds are 0, so decodeKeyMethodName builds a one-byte name from its
                        // start value alone and never reads keyMethodNameData.
                        val seed: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeKeyMethodName(seed.toShort(), seed, seed.toInt(), nameOut)
                        val name = nameOut[0] as String
                        // The decode method is looked up by the parameter types long, long, long
                        // and int. These match mapped, position, tableKey and key.code in that
                        // order, and the cast requires a Long result.
                        val types = arrayOfNulls<Class<*>>(4)
                        val longType = Long::class.javaPrimitiveType
                        types[0] = longType
                        types[1] = longType
                        types[2] = longType
                        types[3] = Int::class.javaPrimitiveType
                        decodeMember = classRef.getMethod(name, *types)
                        cache[1583083399] = decodeMember
                    }
                    (decodeMember as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stores the full Long. Narrowing to a char waits until every position has been
                // decoded.
                values[index] = decoded
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var advance = cache[-109068000]
                    if (advance == null) {
                        advance = (ClassResolver.resolveClass(11995 - TextUtils.lastIndexOf("", '0', 0), Color.green(0) + 51,
                            View.MeasureSpec.getSize(0).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[-109068000] = advance
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Same two-pass scheme as decodeChars, but it reads altCharTable and altCharKey, takes
         * offset first, and leaves the decoder counters alone. It shares cache keys -714279152,
         * 1583083399 and -109068000 with decodeChars, so both decoders call whichever members were
         * resolved first.
         */
        private fun decodeCharsAlt(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            val counter = IndexCounter()
            val values = LongArray(length)
            counter.index = 0
            // Like decodeChars, this loop relies on the reflective advance call at its end to move
            // counter.index. Without that call it would not end.
            while (true) {
                val index = counter.index
                if (index >= length) {
                    val chars = CharArray(length)
                    counter.index = 0
                    while (true) {
                        val position = counter.index
                        if (position >= length) {
                            out[0] = String(chars)
                            return
                        }
                        chars[position] = values[position].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(counter, counter)
                            val cache = ClassResolver.memberCache
                            var advance = cache[-109068000]
                            if (advance == null) {
                                advance = (ClassResolver.resolveClass(11996 - TextUtils.getCapsMode("", 0, 0),
                                    51 - TextUtils.indexOf("", "", 0, 0),
                                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                cache[-109068000] = advance
                            }
                            (advance as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // altCharTable!! throws NullPointerException before initAltDecoderTables has run,
                // and offset + index must stay inside the table.
                val tableChar = altCharTable!![offset + index]
                val cache = ClassResolver.memberCache
                val mapped = try {
                    val args = arrayOf<Any?>(tableChar.code)
                    var mapMember = cache[-714279152]
                    if (mapMember == null) {
                        mapMember = (ClassResolver.resolveClass((ViewConfiguration.getEdgeSlop() shr 16) + 36735,
                            View.MeasureSpec.getMode(0) + 20,
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 18076).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        cache[-714279152] = mapMember
                    }
                    (mapMember as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = counter.index.toLong()
                // altCharKey takes the place of charKey as the third argument to the shared decode
                // method. This is the only difference in the arithmetic between the two decoders.
                val tableKey = altCharKey
                val decoded = try {
                    val args = arrayOf<Any?>(mapped, position, tableKey, key.code)
                    var decodeMember = cache[1583083399]
                    if (decodeMember == null) {
                        val classRef = ClassResolver.resolveClass((ViewConfiguration.getScrollBarSize() shr 8) + 1288,
                            18 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (30645 - TextUtils.indexOf("", "", 0)).toChar()) as Class<*>
                        val seed: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeKeyMethodName(seed.toShort(), seed, seed.toInt(), nameOut)
                        val name = nameOut[0] as String
                        val types = arrayOfNulls<Class<*>>(4)
                        val longType = Long::class.javaPrimitiveType
                        types[0] = longType
                        types[1] = longType
                        types[2] = longType
                        types[3] = Int::class.javaPrimitiveType
                        decodeMember = classRef.getMethod(name, *types)
                        cache[1583083399] = decodeMember
                    }
                    (decodeMember as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var advance = cache[-109068000]
                    if (advance == null) {
                        val classId = View.MeasureSpec.getSize(0) + 11996
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        advance = (ClassResolver.resolveClass(classId,
                            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 51,
                            (Process.getGidForName("") + 1).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        cache[-109068000] = advance
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /** Deciphers the input two chars at a time with 16 TEA-style rounds. */
        private fun decipherBlocks(input: String?, length: Int, out: Array<Any?>) {
            // chars!! throws NullPointerException for null input. Input is read in pairs, so an
            // odd length reads past the end and throws ArrayIndexOutOfBoundsException.
            val chars = input?.toCharArray()
            val counter = PairCounter()
            val result = CharArray(chars!!.size)
            counter.position = 0
            val block = CharArray(2)
            while (true) {
                var position = counter.position
                if (position >= chars.size) {
                    break
                }
                block[0] = chars[position]
                position++
                block[1] = chars[position]
                // sum starts at 58224 and drops by 40503 after every round. The rounds use 58224,
                // 17721, -22782 and so on, and the sixteenth uses 58224 - 15 * 40503 = -549321.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Each half-round builds (other half + sum) xor ((other half shl 4) + a 16-bit
                    // value from teaKey0, or teaKey2 in the second step), and passes (other half
                    // ushr 5) separately. The resolved four-int method combines these with the
                    // half being updated and teaKey1 (or teaKey3) into the new char.
                    val mixed = (left.code + sum) xor ((left.code shl 4) +
                        (teaKey0.code.toLong() xor 0x24cc503edbe90892L).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val roundKey = teaKey1
                    val cache = ClassResolver.memberCache
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixed, shifted, roundKey.code)
                        var roundMember = cache[62430830]
                        if (roundMember == null) {
                            val classId = 27817 - TextUtils.indexOf("", "")
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val classRef = ClassResolver.resolveClass(classId,
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 19,
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()) as Class<*>
                            val types = arrayOfNulls<Class<*>>(4)
                            val intType = Int::class.javaPrimitiveType
                            types[0] = intType
                            types[1] = intType
                            types[2] = intType
                            types[3] = intType
                            roundMember = classRef.getMethod("", *types)
                            cache[62430830] = roundMember
                        }
                        (roundMember as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is updated first, and its new value feeds the left-half step.
                    // The two steps cannot be swapped without changing every output block.
                    block[1] = newRight
                    val leftAgain = block[0]
                    val mixedAgain = (newRight.code + sum) xor ((newRight.code shl 4) +
                        (teaKey2.code.toLong() xor 0x24cc503edbe90892L).toInt().toChar().code)
                    // The shifted term uses the updated right half, so the left update depends on
                    // this round's first step.
                    val shiftedAgain = newRight.code ushr 5
                    val nextKey = teaKey3
                    val newLeft = try {
                        val args = arrayOf<Any?>(leftAgain.code, mixedAgain, shiftedAgain, nextKey.code)
                        var roundMember = cache[62430830]
                        if (roundMember == null) {
                            val classId = TextUtils.getTrimmedLength("") + 27817
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val classRef = ClassResolver.resolveClass(classId,
                                19 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar()) as Class<*>
                            val types = arrayOfNulls<Class<*>>(4)
                            val intType = Int::class.javaPrimitiveType
                            types[0] = intType
                            types[1] = intType
                            types[2] = intType
                            types[3] = intType
                            roundMember = classRef.getMethod("", *types)
                            cache[62430830] = roundMember
                        }
                        (roundMember as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // sum is changed only after both halves of the round are done, so both steps
                    // of a round see the same value.
                    sum -= 40503
                    round++
                }
                // The pair is written at its own position, so the output keeps the input's block
                // order.
                val index = counter.position
                result[index] = block[0]
                result[index + 1] = block[1]
                // Key 1853151018 caches the pair advance. The loop relies on it to move
                // counter.position past both chars, because block[1] is read from position + 1.
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    val cache = ClassResolver.memberCache
                    var advance = cache[1853151018]
                    if (advance == null) {
                        advance = (ClassResolver.resolveClass(TextUtils.getCapsMode("", 0, 0) + 16848,
                            37 - Drawable.resolveOpacity(0, 0),
                            (54299 - Gravity.getAbsoluteGravity(0, 0)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        cache[1853151018] = advance
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so the caller can drop trailing padding. A
            // length above the input size throws IndexOutOfBoundsException.
            out[0] = String(result, 0, length)
        }

        /**
         * Builds a string by looking each input unit up in indexTable after remapping every table
         * char through a resolved int-to-Char method, then subtracting a shift derived from
         * indexOffset. The source is encoded (as ISO-8859-1 bytes), input's chars or indices,
         * tried in that order by flag. The byte and char branches write their output in reverse
         * order of their input.
         */
        private fun decodeIndexed(indices: IntArray?, input: String?, offset: Int, encoded: String?, out: Array<Any?>) {
            // ISO-8859-1 maps each char 0..255 to exactly one byte, so the byte count equals
            // encoded's length.
            val bytes = encoded?.toByteArray(charset("ISO-8859-1"))
            val chars: CharArray?
            if (input != null) {
                decoderTock = (decoderTick + 1) % 128
                chars = input.toCharArray()
            } else {
                chars = null
            }
            val counter = SpanCounter()
            // The remapped copy replaces the local table only. indexTable itself is left unchanged
            // and is remapped again on every call.
            var table = indexTable
            if (table != null) {
                decoderTock = (decoderTick + 13) % 128
                val size = table.size
                val mapped = CharArray(size)
                var i = 0
                while (i < size) {
                    val c = table[i]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = ClassResolver.memberCache
                        var mapMember = cache[-181596836]
                        if (mapMember == null) {
                            val classId = 4105 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            mapMember = (ClassResolver.resolveClass(classId,
                                64 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                TextUtils.getOffsetAfter("", 0).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[-181596836] = mapMember
                        }
                        (mapMember as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                    i++
                    decoderTick = (decoderTock + 83) % 128
                }
                table = mapped
            }
            // shift is computed once per call from indexOffset by the method cached under
            // 800810617 and applied to every output char.
            val base = indexOffset
            val shift = try {
                val args = arrayOf<Any?>(base)
                val cache = ClassResolver.memberCache
                var shiftMember = cache[800810617]
                if (shiftMember == null) {
                    shiftMember = (ClassResolver.resolveClass(20111 - ImageFormat.getBitsPerPixel(0),
                        40 - TextUtils.lastIndexOf("", '0', 0),
                        (52205 - View.combineMeasuredStates(0, 0)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    cache[800810617] = shiftMember
                }
                (shiftMember as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The byte branch needs encoded to be non-null. bytes!! throws NullPointerException
            // otherwise.
            if (useByteInput) {
                counter.length = bytes!!.size
                val result = CharArray(counter.length)
                counter.position = 0
                while (true) {
                    val position = counter.position
                    var end = counter.length
                    if (position >= end) {
                        val text = String(result)
                        val tick = decoderTick + 65
                        decoderTock = tick % 128
                        if (tick % 2 == 0) {
                            83 / 0
                            out[0] = text
                            return
                        }
                        out[0] = text
                        return
                    }
                    // Reads from the end. With 3 bytes, position 0 reads bytes[2], position 1
                    // reads bytes[1] and position 2 reads bytes[0]. Kotlin bytes are signed, so a
                    // byte of 0x80 or more adds a negative value to offset. The table char minus
                    // shift is narrowed to a char.
                    end--
                    result[position] = (table!![bytes[end - position] + offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(counter, counter)
                        val cache = ClassResolver.memberCache
                        var advance = cache[-1839912911]
                        if (advance == null) {
                            val classId = (ViewConfiguration.getScrollBarSize() shr 8) + 19213
                            val nameLength = Drawable.resolveOpacity(0, 0) + 38
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            advance = (ClassResolver.resolveClass(classId, nameLength,
                                (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            cache[-1839912911] = advance
                        }
                        (advance as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The char branch reads input in reverse as well, indexing the table at the char code
            // minus offset. chars!! throws if input is null.
            if (useCharInput) {
                counter.length = chars!!.size
                val result = CharArray(counter.length)
                counter.position = 0
                while (true) {
                    val position = counter.position
                    var end = counter.length
                    if (position >= end) {
                        out[0] = String(result)
                        return
                    }
                    // With 4 chars, position 0 reads chars[3] and position 3 reads chars[0]. The
                    // lookup index is chars[...].code - offset.
                    end--
                    result[position] = (table!![chars[end - position].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(counter, counter)
                        val cache = ClassResolver.memberCache
                        var advance = cache[-1839912911]
                        if (advance == null) {
                            advance = (ClassResolver.resolveClass(19213 - View.resolveSizeAndState(0, 0, 0),
                                38 - TextUtils.getCapsMode("", 0, 0), TextUtils.getOffsetBefore("", 0).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            cache[-1839912911] = advance
                        }
                        (advance as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The indices branch runs only when neither flag is set. indices!! throws
            // NullPointerException if the array is null.
            counter.length = indices!!.size
            val result = CharArray(counter.length)
            counter.position = 0
            while (true) {
                var position = counter.position
                var end = counter.length
                if (position >= end) {
                    break
                }
                // decoderTock + 53 is reduced modulo 128 into decoderTick, and its parity picks
                // how the index is formed for this position.
                val tick = decoderTock + 53
                decoderTick = tick % 128
                if (tick % 2 != 0) {
                    result[position] = (table!![indices[end / position] shr offset].code ushr shift).toChar()
                } else {
                    // The even branch mirrors the char branch: indices[length - 1 - position]
                    // minus offset indexes the table, then shift is subtracted.
                    end--
                    result[position] = (table!![indices[end - position] - offset].code - shift).toChar()
                }
                position++
                counter.position = position
            }
            out[0] = String(result)
        }

        /**
         * Builds 9 - 2 * lengthSeed bytes. The first byte is 68 - 2 * valueSeed, and each later
         * byte adds 12 plus a step byte read from fieldNameData, starting at index 10 - 6 *
         * indexSeed. With all seeds 0 that gives 9 bytes using steps fieldNameData[10..17].
         */
        private fun decodeFieldName(valueSeed: Short, indexSeed: Byte, lengthSeed: Int, out: Array<Any?>) {
            val length = 9 - lengthSeed * 2
            var index = 10 - indexSeed * 6
            var value = 68 - valueSeed * 2
            val data = fieldNameData
            val bytes = ByteArray(length)
            // The run block lets a one-byte name leave early, through return@run, without ever
            // reading a step.
            run {
                var step: Int
                var pos: Int
                if (data == null) {
                    step = length
                    pos = 0
                } else {
                    val first = 0
                    pos = first + 1
                    bytes[first] = value.toByte()
                    if (pos == length) {
                        return@run
                    }
                    step = data[index].toInt()
                }
                while (true) {
                    value = value + step + 12
                    index++
                    val current = pos
                    pos = current + 1
                    bytes[current] = value.toByte()
                    if (pos == length) {
                        break
                    }
                    step = data!![index].toInt()
                }
            }
            // java.lang.String(bytes, 0) is the hibyte constructor. Each char is (byte and 0xFF)
            // with a zero high byte, so the bytes map one-to-one onto chars 0..255 whatever the
            // platform charset.
            out[0] = java.lang.String(bytes, 0).toString()
        }

        /**
         * Builds 7 - 5 * lengthSeed bytes. The first byte is 67 - 2 * valueSeed, and each later
         * byte subtracts the current delta and adds 20. delta is read from methodNameData starting
         * at index indexSeed + 4. The callers' seeds (1, 0, 1) give a 2-byte name, and (0, 1, 0)
         * give a 7-byte name.
         */
        private fun decodeMethodName(lengthSeed: Short, indexSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            var value = 67 - valueSeed * 2
            val data = methodNameData
            var delta = indexSeed + 4
            val shrink = lengthSeed * 5
            val bytes = ByteArray(7 - shrink)
            val last = 6 - shrink
            run {
                var index: Int
                var pos: Int
                if (data == null) {
                    index = delta
                    pos = 0
                    value = last
                } else {
                    val current = 0
                    bytes[current] = value.toByte()
                    pos = current + 1
                    if (current == last) {
                        return@run
                    }
                    // The first delta is read at the seed index, and the loop then reads one index
                    // further each time.
                    val next = data[delta]
                    index = delta
                    delta = next.toInt()
                }
                while (true) {
                    index++
                    val current = pos
                    // Each byte is the previous byte minus delta plus 20. A delta of 20 repeats
                    // the previous byte.
                    value = value + -delta + 20
                    bytes[current] = value.toByte()
                    pos = current + 1
                    if (current == last) {
                        break
                    }
                    delta = data!![index].toInt()
                }
            }
            // Same hibyte-0 conversion as decodeFieldName, so each byte becomes one char in
            // 0..255.
            out[0] = java.lang.String(bytes, 0).toString()
        }

        /**
         * Builds lengthSeed * 4 + 1 bytes. The first byte is valueSeed * 4 + 110, and each later
         * byte subtracts a step read from keyMethodNameData, starting at index 4 - 2 * indexSeed.
         * Both callers pass all zeros, so the name is one byte long and the data is never read.
         */
        private fun decodeKeyMethodName(indexSeed: Short, valueSeed: Byte, lengthSeed: Int, out: Array<Any?>) {
            val length = lengthSeed * 4 + 1
            var value = valueSeed * 4 + 110
            val data = keyMethodNameData
            var index = 4 - indexSeed * 2
            val bytes = ByteArray(length)
            var pos: Int
            // keyMethodNameData is assigned in the companion init before any call, so the non-null
            // branch is the one that runs.
            if (data == null) {
                var next = index
                next++
                pos = 0
                value = -index + length
                index = next
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                if (++pos == length) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // This read is reached only for names longer than one byte. Each step moves the
                // index on by one.
                val step = data!![index]
                index++
                value = -step + value
            }
        }

        /**
         * Sets the step table that decodeFieldName walks. getPublicKeyFromPrivateKey also reads
         * byte 14 of it, so the contents decide both field names used there.
         */
        @JvmStatic
        fun initFieldNameData() {
            fieldNameData = byteArrayOf()
            fieldNameSeed = 152
        }

        /**
         * Sets the delta table read by decodeMethodName. The companion init calls this before any
         * method name is needed.
         */
        @JvmStatic
        fun initMethodNameData() {
            methodNameData = byteArrayOf()
            methodNameSeed = 84
        }

        /**
         * Sets the step table read by decodeKeyMethodName. The companion init calls this first,
         * ahead of every other table.
         */
        @JvmStatic
        fun initKeyMethodNameData() {
            keyMethodNameData = byteArrayOf()
            keyMethodNameSeed = 177
        }
    }

    /**
     * Runs before any native method can be called. A static field read through reflection is
     * passed to a method invoked on context, the returned object is asked for a path string, and
     * System.load loads that file, which binds the external functions declared below.
     */
    init {
        val uptimeMillis = SystemClock.uptimeMillis()
        // getField(...).get(null) reads a static field, so the resolved class must declare it as
        // public and static.
        val libraryField = (ClassResolver.resolveClass(((Process.getThreadPriority(0) + 20) shr 6) + 21660,
            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 36,
            KeyEvent.keyCodeFromString("").toChar()) as Class<*>).getField("Build").get(null)
        val libraryPath: String
        try {
            val args = arrayOf<Any?>(libraryField)
            val cache = ClassResolver.memberCache
            var locateMember = cache[-2032096426]
            if (locateMember == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                locateMember = (ClassResolver.resolveClass(21697 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                    28 - KeyEvent.getDeadChar(0, 0), (-1 - ImageFormat.getBitsPerPixel(0)).toChar()) as Class<*>)
                    .getMethod("Connect",
                        ClassResolver.resolveClass(ExpandableListView.getPackedPositionGroup(0L) + 21660,
                            TextUtils.lastIndexOf("", '0') + 38, View.MeasureSpec.makeMeasureSpec(0, 0).toChar()) as Class<*>)
                cache[-2032096426] = locateMember
            }
            // invoke needs context to be an instance of the resolved class. Otherwise
            // Method.invoke throws IllegalArgumentException, which has no cause and is rethrown as
            // is.
            val library = (locateMember as Method).invoke(context, *args)
            var pathMember = cache[-1142378862]
            if (pathMember == null) {
                val classId = 21764 - KeyEvent.getDeadChar(0, 0)
                val nameLength = 42 - View.resolveSize(0, 0)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                pathMember = (ClassResolver.resolveClass(classId, nameLength,
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 12053).toChar()) as Class<*>)
                    .getMethod("")
                cache[-1142378862] = pathMember
            }
            // The path getter is cached under -1142378862, but it is invoked anew on every
            // construction. Each instance therefore resolves the path again.
            libraryPath = (pathMember as Method).invoke(library) as String
        } catch (throwable: Throwable) {
            throw throwable.cause ?: throwable
        }
        // System.load needs an absolute path, and a missing or unloadable file throws
        // UnsatisfiedLinkError out of the constructor. Loading an already loaded path again in the
        // same class loader is a no-op.
        System.load(libraryPath)
    }


    /**
     * Turns a raw public point, 32 bytes of x followed by 32 bytes of y, into PEM text. It loads
     * named curve parameters, re-encodes x and y at the field size, builds the field, curve,
     * generator, parameter spec and key spec objects by reflection, has a key factory make the
     * public key, and writes it through a writer wrapped around a StringWriter.
     */
    fun encodePublicKeyPem(keyBytes: ByteArray): String {
        // keyBytes shorter than 64 bytes throws IndexOutOfBoundsException. Bytes after index 63
        // are ignored.
        val xCoordinate = keyBytes.copyOfRange(0, 32)
        val yCoordinate = keyBytes.copyOfRange(32, 64)
        val key = (21968 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
        val count = (ViewConfiguration.getTouchSlop() shr 8) + 9
        val offset = (ViewConfiguration.getEdgeSlop() shr 16) + 80
        val out = arrayOfNulls<Any>(1)
        // The curve parameter name comes from decodeChars, with key, count and offset built from
        // platform calls with fixed inputs in the same way as for IDENTIFIER.
        decodeChars(key, count, offset, out)
        val s = (out[0] as String).intern()
        val cache = ClassResolver.memberCache
        val params: Any?
        val converter: Any?
        val curve: Any?
        try {
            val args = arrayOf<Any?>(s)
            var paramsMember = cache[-1478611932]
            if (paramsMember == null) {
                val classId = View.combineMeasuredStates(0, 0) + 28249
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                paramsMember = (ClassResolver.resolveClass(classId,
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 19,
                    Gravity.getAbsoluteGravity(0, 0).toChar()) as Class<*>).getMethod("Build", String::class.java)
                cache[-1478611932] = paramsMember
            }
            // params is returned by a static factory taking the decoded name. The curve,
            // generator, order and cofactor used below are all read from it.
            params = (paramsMember as Method).invoke(null, *args)
            var converterConstructor = cache[1257891180]
            if (converterConstructor == null) {
                val classId = 29036 - AndroidCharacter.getMirror('0').code
                val nameLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19
                val elapsedCpuTime = Process.getElapsedCpuTime()
                converterConstructor = (ClassResolver.resolveClass(classId, nameLength,
                    (30991 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()) as Class<*>)
                    .getDeclaredConstructor()
                cache[1257891180] = converterConstructor
            }
            // A fresh converter is built for each call. It supplies the field size and the byte
            // re-encoding used for x and y.
            converter = (converterConstructor as Constructor<*>).newInstance()
            var curveMember = cache[-2033253343]
            if (curveMember == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                curveMember = (ClassResolver.resolveClass((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 28884,
                    25 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                    (39526 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>).getMethod("Billing")
                cache[-2033253343] = curveMember
            }
            // The curve object is fetched through method key -2033253343. The same key is looked
            // up again several times below, and each lookup resolves to the member cached here.
            curve = (curveMember as Method).invoke(params)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // BigInteger(1, bytes) reads the bytes as an unsigned big-endian magnitude, so a leading
        // byte of 0x80 or more still gives a non-negative x.
        val xInput = BigInteger(1, xCoordinate)
        val xBytes = try {
            var curveMember = cache[-2033253343]
            if (curveMember == null) {
                curveMember = (ClassResolver.resolveClass(28884 - TextUtils.lastIndexOf("", '0', 0),
                    KeyEvent.keyCodeFromString("") + 24, (39527 - View.getDefaultSize(0, 0)).toChar()) as Class<*>)
                    .getMethod("Billing")
                cache[-2033253343] = curveMember
            }
            val sizeArgs = arrayOf<Any?>((curveMember as Method).invoke(params))
            var sizeMember = cache[-1137149431]
            if (sizeMember == null) {
                val classId = 28988 - KeyEvent.normalizeMetaState(0)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val classRef = ClassResolver.resolveClass(classId,
                    20 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                    (Drawable.resolveOpacity(0, 0) + 30990).toChar()) as Class<*>
                val types = arrayOfNulls<Class<*>>(1)
                types[0] = ClassResolver.resolveClass(TextUtils.getOffsetAfter("", 0) + 30958,
                    (ViewConfiguration.getScrollBarSize() shr 8) + 22,
                    (TextUtils.indexOf("", '0', 0) + 9386).toChar()) as Class<*>
                sizeMember = classRef.getMethod("Billing", *types)
                cache[-1137149431] = sizeMember
            }
            // fieldSize comes from the converter applied to the curve. x is re-encoded to that
            // many bytes and then read back as an unsigned BigInteger.
            val fieldSize = (sizeMember as Method).invoke(converter, *sizeArgs) as Int
            val bytesArgs = arrayOf<Any?>(xInput, fieldSize)
            var bytesMember = cache[838655620]
            if (bytesMember == null) {
                bytesMember = (ClassResolver.resolveClass(28988 - TextUtils.getOffsetAfter("", 0),
                    TextUtils.getOffsetBefore("", 0) + 19, (Color.red(0) + 30990).toChar()) as Class<*>)
                    .getMethod("Build", BigInteger::class.java, Int::class.javaPrimitiveType)
                cache[838655620] = bytesMember
            }
            (bytesMember as Method).invoke(converter, *bytesArgs) as ByteArray
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // x and y go through the same steps so that both coordinates are re-encoded at the same
        // field size.
        val x = BigInteger(1, xBytes)
        val yInput = BigInteger(1, yCoordinate)
        val yBytes = try {
            var curveMember = cache[-2033253343]
            if (curveMember == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                curveMember = (ClassResolver.resolveClass(28886
                    - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                    (ViewConfiguration.getTapTimeout() shr 16) + 24,
                    (39527 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()) as Class<*>).getMethod("Billing")
                cache[-2033253343] = curveMember
            }
            val sizeArgs = arrayOfNulls<Any>(1)
            sizeArgs[0] = (curveMember as Method).invoke(params)
            var sizeMember = cache[-1137149431]
            if (sizeMember == null) {
                sizeMember = (ClassResolver.resolveClass(KeyEvent.normalizeMetaState(0) + 28988, Color.alpha(0) + 19,
                    (Color.rgb(0, 0, 0) + 16808206).toChar()) as Class<*>)
                    .getMethod("Billing",
                        ClassResolver.resolveClass((ViewConfiguration.getWindowTouchSlop() shr 8) + 30958,
                            View.MeasureSpec.getMode(0) + 22,
                            (ExpandableListView.getPackedPositionChild(0L) + 9386).toChar()) as Class<*>)
                cache[-1137149431] = sizeMember
            }
            val fieldSize = (sizeMember as Method).invoke(converter, *sizeArgs) as Int
            val bytesArgs = arrayOf<Any?>(yInput, fieldSize)
            var bytesMember = cache[838655620]
            if (bytesMember == null) {
                val classId = (ViewConfiguration.getScrollBarSize() shr 8) + 28988
                val nameLength = 19 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                bytesMember = (ClassResolver.resolveClass(classId, nameLength,
                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 30989).toChar()) as Class<*>)
                    .getMethod("Build", BigInteger::class.java, Int::class.javaPrimitiveType)
                cache[838655620] = bytesMember
            }
            (bytesMember as Method).invoke(converter, *bytesArgs) as ByteArray
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val y = BigInteger(1, yBytes)
        val point: Any?
        val modulus: Any?
        try {
            val pointArgs = arrayOf<Any?>(x, y)
            var pointMember = cache[625229096]
            if (pointMember == null) {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val classId = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 30957
                val nameLength = Drawable.resolveOpacity(0, 0) + 22
                val uptimeMillis = SystemClock.uptimeMillis()
                pointMember = (ClassResolver.resolveClass(classId, nameLength,
                    (9386 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()) as Class<*>)
                    .getMethod("Connect", BigInteger::class.java, BigInteger::class.java)
                cache[625229096] = pointMember
            }
            // The point object is made from x and y on the curve. Its coordinates are read back
            // later for the key spec.
            point = (pointMember as Method).invoke(curve, *pointArgs)
            var curveMember = cache[-2033253343]
            if (curveMember == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                curveMember = (ClassResolver.resolveClass((if (packedPositionForChild < 0L) -1
                    else if (packedPositionForChild == 0L) 0 else 1) + 28886,
                    24 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 39527).toChar()) as Class<*>)
                    .getMethod("Billing")
                cache[-2033253343] = curveMember
            }
            val paramsCurve = (curveMember as Method).invoke(params)
            var fieldMember = cache[1742356374]
            if (fieldMember == null) {
                val classId = 30958 - View.resolveSizeAndState(0, 0, 0)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                fieldMember = (ClassResolver.resolveClass(classId,
                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 21,
                    (9385 - TextUtils.indexOf("", "")).toChar()) as Class<*>).getMethod("")
                cache[1742356374] = fieldMember
            }
            val curveField = (fieldMember as Method).invoke(paramsCurve)
            var modulusMember = cache[-766681749]
            if (modulusMember == null) {
                val classId = 31824 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                modulusMember = (ClassResolver.resolveClass(classId,
                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 22,
                    KeyEvent.normalizeMetaState(0).toChar()) as Class<*>).getMethod("Connect")
                cache[-766681749] = modulusMember
            }
            // modulus is read from the field object of the params' curve, and it is the only
            // argument to the field object built next.
            modulus = (modulusMember as Method).invoke(curveField)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val fieldSpec = try {
            val args = arrayOf<Any?>(modulus)
            val defaultSize = View.getDefaultSize(0, 0)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val classKey = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar()
            val classCount = 28 - ExpandableListView.getPackedPositionGroup(0L)
            val classOut = arrayOfNulls<Any>(1)
            decodeCharsAlt(defaultSize, classKey, classCount, classOut)
            // The field class name comes from decodeCharsAlt, and its constructor takes a single
            // BigInteger.
            Class.forName(classOut[0] as String).getDeclaredConstructor(BigInteger::class.java).newInstance(*args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val coefficientA: Any?
        val coefficientB: Any?
        try {
            var curveMember = cache[-2033253343]
            if (curveMember == null) {
                val classId = ((Process.getThreadPriority(0) + 20) shr 6) + 28885
                val uptimeMillis = SystemClock.uptimeMillis()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                curveMember = (ClassResolver.resolveClass(classId,
                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 23,
                    (39528 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()) as Class<*>)
                    .getMethod("Billing")
                cache[-2033253343] = curveMember
            }
            val curveForA = (curveMember as Method).invoke(params)
            var aMember = cache[-1500352032]
            if (aMember == null) {
                val classId = MotionEvent.axisFromString("") + 30959
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                aMember = (ClassResolver.resolveClass(classId,
                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 21,
                    (9385 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()) as Class<*>)
                    .getMethod("Terminal")
                cache[-1500352032] = aMember
            }
            val rawA = (aMember as Method).invoke(curveForA)
            var valueMember = cache[-1490538062]
            if (valueMember == null) {
                valueMember = (ClassResolver.resolveClass(31153 - ((Process.getThreadPriority(0) + 20) shr 6),
                    TextUtils.indexOf("", "", 0, 0) + 22,
                    (5004 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>).getMethod("Connect")
                cache[-1490538062] = valueMember
            }
            coefficientA = (valueMember as Method).invoke(rawA)
            var curveAgainMember = cache[-2033253343]
            if (curveAgainMember == null) {
                curveAgainMember = (ClassResolver.resolveClass(28885 - KeyEvent.keyCodeFromString(""),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 24,
                    (39527 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()) as Class<*>)
                    .getMethod("Billing")
                cache[-2033253343] = curveAgainMember
            }
            val curveForB = (curveAgainMember as Method).invoke(params)
            var bMember = cache[-133896636]
            if (bMember == null) {
                val classId = 30958 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val nameLength = -16777194 - Color.rgb(0, 0, 0)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                bMember = (ClassResolver.resolveClass(classId, nameLength,
                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 9384).toChar()) as Class<*>)
                    .getMethod("")
                cache[-133896636] = bMember
            }
            val rawB = (bMember as Method).invoke(curveForB)
            var valueAgainMember = cache[-1490538062]
            if (valueAgainMember == null) {
                val classId = 31153 - Color.blue(0)
                val nameLength = 22 - Color.red(0)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                valueAgainMember = (ClassResolver.resolveClass(classId, nameLength,
                    (5005 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()) as Class<*>)
                    .getMethod("Connect")
                cache[-1490538062] = valueAgainMember
            }
            coefficientB = (valueAgainMember as Method).invoke(rawB)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val ellipticCurve = try {
            // The curve object takes the field object and the two values read as coefficientA and
            // coefficientB. Its constructor is looked up by exactly those three parameter types.
            val args = arrayOf<Any?>(fieldSpec, coefficientA, coefficientB)
            val classOffset = (ViewConfiguration.getTouchSlop() shr 8) + 28
            val classKey = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
            val pointLength = PointF.length(0.0f, 0.0f)
            val classCount = 32 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
            val classOut = arrayOfNulls<Any>(1)
            decodeCharsAlt(classOffset, classKey, classCount, classOut)
            val curveClass = Class.forName(classOut[0] as String)
            val uptimeMillis = SystemClock.uptimeMillis()
            val fieldClassLength = 27 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
            val types = arrayOfNulls<Class<*>>(3)
            val fieldOut = arrayOfNulls<Any>(1)
            decipherBlocks("",
                fieldClassLength, fieldOut)
            types[0] = Class.forName(fieldOut[0] as String)
            types[1] = BigInteger::class.java
            types[2] = BigInteger::class.java
            // getDeclaredConstructor matches the exact parameter list, so types[0] must be the
            // field class decoded just above.
            curveClass.getDeclaredConstructor(*types).newInstance(*args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val generatorX: Any?
        val generatorY: Any?
        try {
            var generatorMember = cache[-145524016]
            if (generatorMember == null) {
                val classId = Color.argb(0, 0, 0, 0) + 28885
                val nameLength = TextUtils.getOffsetAfter("", 0) + 24
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                generatorMember = (ClassResolver.resolveClass(classId, nameLength,
                    ((if (convertQuartSecToDecDegrees > 0.0) 1
                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 39527).toChar()) as Class<*>).getMethod("Connect")
                cache[-145524016] = generatorMember
            }
            // The generator is read twice from params, once per coordinate. Each read goes through
            // cache key -145524016.
            val generatorPoint = (generatorMember as Method).invoke(params)
            var xMember = cache[514326915]
            if (xMember == null) {
                val classId = 31331 - (ViewConfiguration.getTapTimeout() shr 16)
                val nameLength = 21 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                xMember = (ClassResolver.resolveClass(classId, nameLength,
                    ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                    + 53233).toChar()) as Class<*>).getMethod("Connect")
                cache[514326915] = xMember
            }
            val rawX = (xMember as Method).invoke(generatorPoint)
            var valueMember = cache[-1490538062]
            if (valueMember == null) {
                valueMember = (ClassResolver.resolveClass(31153 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22,
                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 5004).toChar()) as Class<*>)
                    .getMethod("Connect")
                cache[-1490538062] = valueMember
            }
            // Coordinates are unwrapped through method key -1490538062, which is also used for the
            // curve coefficients above.
            generatorX = (valueMember as Method).invoke(rawX)
            var generatorAgainMember = cache[-145524016]
            if (generatorAgainMember == null) {
                generatorAgainMember = (ClassResolver.resolveClass(28885 - KeyEvent.normalizeMetaState(0),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 25,
                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 39527).toChar()) as Class<*>)
                    .getMethod("Connect")
                cache[-145524016] = generatorAgainMember
            }
            val generatorPointAgain = (generatorAgainMember as Method).invoke(params)
            var yMember = cache[-1274067900]
            if (yMember == null) {
                yMember = (ClassResolver.resolveClass(31331 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 21,
                    ((Process.myTid() shr 22) + 53233).toChar()) as Class<*>).getMethod("")
                cache[-1274067900] = yMember
            }
            val rawY = (yMember as Method).invoke(generatorPointAgain)
            var valueAgainMember = cache[-1490538062]
            if (valueAgainMember == null) {
                valueAgainMember = (ClassResolver.resolveClass(31153 - Color.red(0),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 23, (5004 - Color.green(0)).toChar()) as Class<*>)
                    .getMethod("Connect")
                cache[-1490538062] = valueAgainMember
            }
            generatorY = (valueAgainMember as Method).invoke(rawY)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Counter update only; it does not affect the key being built.
        callTick = (callTock + 95) % 128
        val generator = try {
            val args = arrayOf<Any?>(generatorX, generatorY)
            val classLength = 25 - ExpandableListView.getPackedPositionChild(0L)
            val classOut = arrayOfNulls<Any>(1)
            decipherBlocks("",
                classLength, classOut)
            // The generator point's class name comes from decipherBlocks, and its constructor
            // takes the two BigInteger coordinates.
            Class.forName(classOut[0] as String).getDeclaredConstructor(BigInteger::class.java, BigInteger::class.java)
                .newInstance(*args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val order: Any?
        val cofactor: BigInteger
        try {
            var orderMember = cache[-474748844]
            if (orderMember == null) {
                val classId = 28885 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val elapsedCpuTime = Process.getElapsedCpuTime()
                orderMember = (ClassResolver.resolveClass(classId,
                    25 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    (39527 - TextUtils.indexOf("", "", 0)).toChar()) as Class<*>).getMethod("Build")
                cache[-474748844] = orderMember
            }
            // order is passed on untyped and becomes the BigInteger argument of the parameter
            // spec.
            order = (orderMember as Method).invoke(params)
            var cofactorMember = cache[-1810499334]
            if (cofactorMember == null) {
                val classId = 28885 - (ViewConfiguration.getEdgeSlop() shr 16)
                val nameLength = TextUtils.indexOf("", '0', 0) + 25
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                cofactorMember = (ClassResolver.resolveClass(classId, nameLength,
                    (39526
                    - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()) as Class<*>)
                    .getMethod("Dashboard")
                cache[-1810499334] = cofactorMember
            }
            // The cofactor cast requires the resolved method to return a BigInteger; any other
            // type throws ClassCastException.
            cofactor = (cofactorMember as Method).invoke(params) as BigInteger
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // toInt() keeps only the low 32 bits. This is exact for any cofactor below 2^31, which is
        // the range the int-typed spec constructor can hold.
        val cofactorValue = cofactor.toInt()
        val parameterSpec = try {
            // The parameter spec takes the curve, generator, order and cofactor, in the order
            // given by types[0..3].
            val args = arrayOf<Any?>(ellipticCurve, generator, order, cofactorValue)
            val specOffset = 60 - TextUtils.indexOf("", "", 0, 0)
            val specKey = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
            val specCount = Color.argb(0, 0, 0, 0) + 34
            val specOut = arrayOfNulls<Any>(1)
            decodeCharsAlt(specOffset, specKey, specCount, specOut)
            val specClass = Class.forName(specOut[0] as String)
            val curveOffset = 27 - TextUtils.indexOf("", '0')
            val curveKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
            val curveCount = 32 - TextUtils.getOffsetBefore("", 0)
            val types = arrayOfNulls<Class<*>>(4)
            val curveOut = arrayOfNulls<Any>(1)
            decodeCharsAlt(curveOffset, curveKey, curveCount, curveOut)
            types[0] = Class.forName(curveOut[0] as String)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val pointClassLength = 27 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val pointOut = arrayOfNulls<Any>(1)
            decipherBlocks("",
                pointClassLength, pointOut)
            types[1] = Class.forName(pointOut[0] as String)
            types[2] = BigInteger::class.java
            types[3] = Int::class.javaPrimitiveType
            specClass.getDeclaredConstructor(*types).newInstance(*args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val affineX: Any?
        val affineY: Any?
        try {
            var xMember = cache[514326915]
            if (xMember == null) {
                xMember = (ClassResolver.resolveClass((Process.myPid() shr 22) + 31331,
                    20 - TextUtils.indexOf("", '0', 0),
                    (53233 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>).getMethod("Connect")
                cache[514326915] = xMember
            }
            val rawX = (xMember as Method).invoke(point)
            var valueMember = cache[-1490538062]
            if (valueMember == null) {
                valueMember = (ClassResolver.resolveClass(ExpandableListView.getPackedPositionGroup(0L) + 31153,
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 22,
                    (MotionEvent.axisFromString("") + 5005).toChar()) as Class<*>).getMethod("Connect")
                cache[-1490538062] = valueMember
            }
            // The public point is rebuilt from the coordinates of point, the object made from the
            // input x and y. Its coordinates are unwrapped in the same way as the generator's.
            affineX = (valueMember as Method).invoke(rawX)
            var yMember = cache[-1274067900]
            if (yMember == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                yMember = (ClassResolver.resolveClass(31332
                    - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                    View.resolveSizeAndState(0, 0, 0) + 21,
                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 53233).toChar()) as Class<*>)
                    .getMethod("")
                cache[-1274067900] = yMember
            }
            val rawY = (yMember as Method).invoke(point)
            var valueAgainMember = cache[-1490538062]
            if (valueAgainMember == null) {
                valueAgainMember = (ClassResolver.resolveClass(TextUtils.indexOf("", '0', 0, 0) + 31154,
                    22 - View.combineMeasuredStates(0, 0),
                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 5004).toChar()) as Class<*>)
                    .getMethod("Connect")
                cache[-1490538062] = valueAgainMember
            }
            affineY = (valueAgainMember as Method).invoke(rawY)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        callTick = (callTock + 55) % 128
        val keySpec = try {
            val pointArgs = arrayOf<Any?>(affineX, affineY)
            val pointClassLength = TextUtils.lastIndexOf("", '0') + 27
            val pointOut = arrayOfNulls<Any>(1)
            decipherBlocks("",
                pointClassLength, pointOut)
            val publicPoint = Class.forName(pointOut[0] as String)
                .getDeclaredConstructor(BigInteger::class.java, BigInteger::class.java).newInstance(*pointArgs)
            // The key spec pairs the public point with the parameter spec, in the same order as
            // its constructor types.
            val specArgs = arrayOf<Any?>(publicPoint, parameterSpec)
            val keySpecOffset = 94 - Color.green(0)
            val keySpecKey = (-16724501 - Color.rgb(0, 0, 0)).toChar()
            val keySpecCount = View.resolveSize(0, 0) + 34
            val keySpecOut = arrayOfNulls<Any>(1)
            decodeCharsAlt(keySpecOffset, keySpecKey, keySpecCount, keySpecOut)
            val keySpecClass = Class.forName(keySpecOut[0] as String)
            val pointTypeLength = TextUtils.indexOf("", '0', 0) + 27
            val types = arrayOfNulls<Class<*>>(2)
            val pointTypeOut = arrayOfNulls<Any>(1)
            decipherBlocks("",
                pointTypeLength, pointTypeOut)
            types[0] = Class.forName(pointTypeOut[0] as String)
            val specTypeOffset = 60 - TextUtils.indexOf("", "", 0, 0)
            val specTypeKey = ExpandableListView.getPackedPositionType(0L).toChar()
            val specTypeCount = 34 - TextUtils.indexOf("", "", 0, 0)
            val specTypeOut = arrayOfNulls<Any>(1)
            decodeCharsAlt(specTypeOffset, specTypeKey, specTypeCount, specTypeOut)
            types[1] = Class.forName(specTypeOut[0] as String)
            keySpecClass.getDeclaredConstructor(*types).newInstance(*specArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val factoryNameLength = MotionEvent.axisFromString("") + 128
        val factoryNameOut = arrayOfNulls<Any>(1)
        // The key factory algorithm name comes from decodeIndexed and is interned.
        decodeIndexed(null, null, factoryNameLength, "", factoryNameOut)
        val factoryName = (factoryNameOut[0] as String).intern()
        callTick = (callTock + 37) % 128
        val publicKey = try {
            val nameArgs = arrayOf<Any?>(factoryName)
            val factoryClassLength = 24 - Color.blue(0)
            val factoryClassOut = arrayOfNulls<Any>(1)
            decipherBlocks("",
                factoryClassLength, factoryClassOut)
            val factoryClass = Class.forName(factoryClassOut[0] as String)
            val getterLength = 11 - (ViewConfiguration.getTapTimeout() shr 16)
            val getterOut = arrayOfNulls<Any>(1)
            decipherBlocks("", getterLength, getterOut)
            // A static getter on the factory class, taking the algorithm name, returns the factory
            // instance.
            val factory = factoryClass.getMethod(getterOut[0] as String, String::class.java).invoke(null, *nameArgs)
            val specArgs = arrayOf<Any?>(keySpec)
            val generatorClassLength = ((Process.getThreadPriority(0) + 20) shr 6) + 24
            val generatorClassOut = arrayOfNulls<Any>(1)
            decipherBlocks("",
                generatorClassLength, generatorClassOut)
            val generatorClass = Class.forName(generatorClassOut[0] as String)
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val methodLength = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 15
            val methodOut = arrayOfNulls<Any>(1)
            decipherBlocks("", methodLength,
                methodOut)
            val methodName = methodOut[0] as String
            val maxVolume = AudioTrack.getMaxVolume()
            val specTypeOffset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 127
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val specTypeKey = (28539 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
            val specTypeCount = View.MeasureSpec.getMode(0) + 26
            val types = arrayOfNulls<Class<*>>(1)
            val specTypeOut = arrayOfNulls<Any>(1)
            decodeCharsAlt(specTypeOffset, specTypeKey, specTypeCount, specTypeOut)
            types[0] = Class.forName(specTypeOut[0] as String)
            // Calls the factory's key-building method with the key spec. The result is the public
            // key object written out below.
            generatorClass.getMethod(methodName, *types).invoke(factory, *specArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val writer = StringWriter()
        // The writer's constructor takes the StringWriter as a java.io.Writer, so its output
        // collects in writer.
        val keyWriter = try {
            val args = arrayOf<Any?>(writer)
            var writerConstructor = cache[25414591]
            if (writerConstructor == null) {
                writerConstructor = (ClassResolver.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    + 32724, 20 - (ViewConfiguration.getScrollBarSize() shr 8),
                    (TextUtils.getOffsetBefore("", 0) + 46888).toChar()) as Class<*>)
                    .getDeclaredConstructor(Writer::class.java)
                cache[25414591] = writerConstructor
            }
            (writerConstructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (keyWriter as Closeable).use { closeable ->
            try {
                val args = arrayOf<Any?>(publicKey)
                var writeMember = cache[-1450732913]
                if (writeMember == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    writeMember = (ClassResolver.resolveClass((if (elapsedRealtime < 0L) -1
                        else if (elapsedRealtime == 0L) 0 else 1) + 32723,
                        20 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                        (Color.argb(0, 0, 0, 0) + 46888).toChar()) as Class<*>).getMethod("Dashboard", Any::class.java)
                    cache[-1450732913] = writeMember
                }
                (writeMember as Method).invoke(closeable, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // writer is read only after use has closed the wrapping writer, so the text is taken once
        // that writer is done. The PEM text is returned as produced.
        return writer.toString()
    }

    /**
     * Checks the native integrity state before returning the public key
     * for the given private key; a mismatch throws a RuntimeException.
     */
    fun getPublicKeyFromPrivateKey(privateKey: ByteArray): ByteArray {
        val tick = callTick + 27
        callTock = tick % 128
        if (tick % 2 == 0) {
            throw NullPointerException()
        }
        // nameData!! throws if fieldNameData is null. Byte 14 seeds the name of a static long
        // stamp field, and byte 14 minus 1 seeds the name of the static state field. The table
        // therefore needs at least 15 bytes.
        val nameData = fieldNameData
        val refresh = try {
            val holder = ClassResolver.resolveClass(1057 - Color.alpha(0),
                Process.getGidForName("") + 19, Drawable.resolveOpacity(0, 0).toChar()) as Class<*>
            val seed = nameData!![14]
            val fieldOut = arrayOfNulls<Any>(1)
            decodeFieldName(seed.toShort(), seed, seed.toInt(), fieldOut)
            // getLong(null) reads a static long field named by decodeFieldName from the resolved
            // holder class.
            val stamp = holder.getField(fieldOut[0] as String).getLong(null)
            // A stamp of -1 forces a fresh state computation.
            if (stamp == -1L) {
                true
            } else {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val classKey = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
                val classCount = 21 - TextUtils.lastIndexOf("", '0', 0, 0)
                val classOffset = View.MeasureSpec.getSize(0) + 89
                val classOut = arrayOfNulls<Any>(1)
                decodeChars(classKey, classCount, classOffset, classOut)
                val clock = Class.forName((classOut[0] as String).intern())
                val methodLength = Drawable.resolveOpacity(0, 0) + 127
                val methodOut = arrayOfNulls<Any>(1)
                decodeIndexed(null, null, methodLength,
                    "",
                    methodOut)
                // Otherwise a refresh happens once the clock is more than 2045 past the stamp. A
                // stamp of 10000 with a clock of 12046 gives 12045 < 12046, so the state is
                // recomputed; a clock of 12045 reuses the saved state.
                stamp + 2045L < clock.getDeclaredMethod((methodOut[0] as String).intern()).invoke(null) as Long
            }
        } catch (e: Exception) {
            // Any failure while reading the stamp or the clock is replaced by a RuntimeException
            // with no message. Its catch just rethrows that exception, since it has no cause.
            try {
                throw RuntimeException::class.java.getDeclaredConstructor().newInstance()
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        }
        val state: Array<*>
        // Reuse path: the saved state is read from the state field and passed once through the
        // three-argument method cached under 2052557858, with 913555260 and 0. The array it
        // returns is compared below.
        if (!refresh) {
            callTock = (callTick + 79) % 128
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val holder = ClassResolver.resolveClass((if (convertQuartSecToDecDegrees > 0.0) 1
                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 1057,
                18 - Drawable.resolveOpacity(0, 0), Color.alpha(0).toChar()) as Class<*>
            val seed = (nameData!![14] - 1).toByte()
            val fieldOut = arrayOfNulls<Any>(1)
            decodeFieldName(seed.toShort(), seed, seed.toInt(), fieldOut)
            val saved = holder.getField(fieldOut[0] as String).get(null)
            state = try {
                // The step method is looked up as (Array, int, int), so saved must be an object
                // array.
                val args = arrayOf<Any?>(saved, 913555260, 0)
                val cache = ClassResolver.memberCache
                var stepMember = cache[2052557858]
                if (stepMember == null) {
                    val classRef = ClassResolver.resolveClass(2145 - TextUtils.getOffsetAfter("", 0),
                        View.combineMeasuredStates(0, 0) + 21,
                        (27454 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>
                    val types = arrayOfNulls<Class<*>>(3)
                    types[0] = Array<Any>::class.java
                    types[1] = Int::class.javaPrimitiveType
                    types[2] = types[1]
                    stepMember = classRef.getMethod("Build", *types)
                    cache[2052557858] = stepMember
                }
                (stepMember as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Refresh path: a class and method named by decodeChars compute an int from this
            // instance. That int, a marker object built from 582898082 and the constant 913555260
            // produce a new state array.
            val classKey = (22175 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
            val classCount = 16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val pointLength = PointF.length(0.0f, 0.0f)
            val classOffset = 111 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
            val classOut = arrayOfNulls<Any>(1)
            decodeChars(classKey, classCount, classOffset, classOut)
            val checker = Class.forName((classOut[0] as String).intern())
            val methodKey = (50406 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
            val methodCount = View.MeasureSpec.getSize(0) + 16
            val methodOffset = 126 - MotionEvent.axisFromString("")
            val methodOut = arrayOfNulls<Any>(1)
            decodeChars(methodKey, methodCount, methodOffset, methodOut)
            // The checker's static method receives this wrapper and must return an Int, because of
            // the cast.
            val seedValue = checker.getMethod((methodOut[0] as String).intern(), Any::class.java)
                .invoke(null, this) as Int
            val computed = try {
                val markerArgs = arrayOf<Any?>(582898082)
                val cache = ClassResolver.memberCache
                var markerConstructor = cache[-1752843738]
                if (markerConstructor == null) {
                    markerConstructor = (ClassResolver.resolveClass(1041 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        TextUtils.indexOf("", "") + 16, TextUtils.indexOf("", "", 0).toChar()) as Class<*>)
                        .getDeclaredConstructor(Int::class.javaPrimitiveType)
                    cache[-1752843738] = markerConstructor
                }
                val marker = (markerConstructor as Constructor<*>).newInstance(*markerArgs)
                // Argument order for the compute method: seedValue, 0, the marker and 913555260.
                // It matches the int, int, resolved-class and int parameter types listed below.
                val args = arrayOf<Any?>(seedValue, 0, marker, 913555260)
                var computeMember = cache[-546001849]
                if (computeMember == null) {
                    val classId = TextUtils.lastIndexOf("", '0', 0, 0) + 13013
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val classRef = ClassResolver.resolveClass(classId,
                        20 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                        (Color.blue(0) + 58990).toChar()) as Class<*>
                    val seed: Byte = 1
                    val lower = (seed - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    // Seeds (1, 0, 1) make decodeMethodName build a 2-byte method name.
                    decodeMethodName(seed.toShort(), lower.toShort(), (lower + 1).toByte(), nameOut)
                    val name = nameOut[0] as String
                    val types = arrayOfNulls<Class<*>>(4)
                    val intType = Int::class.javaPrimitiveType
                    types[0] = intType
                    types[1] = intType
                    val typeClassId = 2036 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    // The third parameter type is the class of the marker object built above,
                    // resolved separately here.
                    types[2] = ClassResolver.resolveClass(typeClassId,
                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                        + 23, (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()) as Class<*>
                    types[3] = intType
                    computeMember = classRef.getMethod(name, *types)
                    cache[-546001849] = computeMember
                }
                (computeMember as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The new state goes into the same static field that the reuse path reads, so later
            // calls within the window take the reuse path.
            val stateHolder = ClassResolver.resolveClass(1057 - View.MeasureSpec.makeMeasureSpec(0, 0),
                Color.blue(0) + 18, Color.argb(0, 0, 0, 0).toChar()) as Class<*>
            val stateSeed = (nameData!![14] - 1).toByte()
            val stateFieldOut = arrayOfNulls<Any>(1)
            decodeFieldName(stateSeed.toShort(), stateSeed, stateSeed.toInt(), stateFieldOut)
            // The state is stored before the stamp. The stamp then takes a fresh clock reading, so
            // the next 2045 units reuse this state.
            stateHolder.getField(stateFieldOut[0] as String).set(null, computed)
            val now = try {
                val clockKey = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                val clockCount = 22 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val clockOffset = 89 - Color.green(0)
                val clockOut = arrayOfNulls<Any>(1)
                decodeChars(clockKey, clockCount, clockOffset, clockOut)
                val clock = Class.forName((clockOut[0] as String).intern())
                val clockMethodLength = 127 - TextUtils.getOffsetBefore("", 0)
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeIndexed(null, null, clockMethodLength,
                    "",
                    clockMethodOut)
                // Same clock lookup as the staleness check. A failure here also becomes a
                // RuntimeException with no message, and the newly stored state then stays in place
                // without a new stamp.
                clock.getDeclaredMethod((clockMethodOut[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                try {
                    throw RuntimeException::class.java.getDeclaredConstructor().newInstance()
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
            }
            val stampHolder = ClassResolver.resolveClass(KeyEvent.getDeadChar(0, 0) + 1057, 18 - Color.red(0),
                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()) as Class<*>
            val stampSeed = nameData[14]
            val stampFieldOut = arrayOfNulls<Any>(1)
            decodeFieldName(stampSeed.toShort(), stampSeed, stampSeed.toInt(), stampFieldOut)
            // set(null, now) writes the static stamp that the next call compares against.
            stampHolder.getField(stampFieldOut[0] as String).set(null, now)
            state = computed
        }
        // state must hold at least three IntArrays. Elements 0 and 1 are compared, and element 2
        // supplies the step argument.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        val cache = ClassResolver.memberCache
        // On a match the state is stepped twice, each time with element 2 of the array being
        // stepped, and only then is the native public key computed.
        if (actual == expected) {
            val next = (state[2] as IntArray)[0]
            val advanced = try {
                val args = arrayOf<Any?>(state, next, 0)
                var stepMember = cache[2052557858]
                if (stepMember == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val classRef = ClassResolver.resolveClass((if (complexToFloat > 0.0f) 1
                        else if (complexToFloat == 0.0f) 0 else -1) + 2145, 20 - TextUtils.indexOf("", '0', 0),
                        (View.combineMeasuredStates(0, 0) + 27454).toChar()) as Class<*>
                    val types = arrayOfNulls<Class<*>>(3)
                    types[0] = Array<Any>::class.java
                    types[1] = Int::class.javaPrimitiveType
                    types[2] = types[1]
                    stepMember = classRef.getMethod("Build", *types)
                    cache[2052557858] = stepMember
                }
                (stepMember as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The second step uses element 2 of the first step's result, not of the original
            // state.
            val nextAgain = (advanced[2] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(advanced, nextAgain, 0)
                var stepMember = cache[2052557858]
                if (stepMember == null) {
                    val classRef = ClassResolver.resolveClass(View.MeasureSpec.getMode(0) + 2145,
                        21 - (KeyEvent.getMaxKeyCode() shr 16),
                        (27454 - KeyEvent.normalizeMetaState(0)).toChar()) as Class<*>
                    val types = arrayOfNulls<Class<*>>(3)
                    types[0] = Array<Any>::class.java
                    types[1] = Int::class.javaPrimitiveType
                    types[2] = types[1]
                    stepMember = classRef.getMethod("Build", *types)
                    cache[2052557858] = stepMember
                }
                (stepMember as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The native call runs only when the compared values agree, so a mismatch never
            // reaches getPublicKeyFromPrivateKeyImpl.
            val publicKey = getPublicKeyFromPrivateKeyImpl(privateKey)
            val endTick = callTick + 97
            callTock = endTick % 128
            if (endTick % 2 == 0) {
                79 / 0
            }
            return publicKey
        }
        // Mismatch: a report method named by decodeMethodName is called before anything else.
        // Seeds (0, 1, 0) give it a 7-byte name and two long parameters.
        try {
            // First argument: 1494204836 shifted into the upper word, xor the int (expected xor
            // actual) widened to a long. For expected 5 and actual 3 the low word is 6. The second
            // argument is fixed at 1494204838.
            val args = arrayOf<Any?>((1494204836L shl 32) xor (expected xor actual).toLong(), 1494204838L)
            var reportMember = cache[1403385706]
            if (reportMember == null) {
                val classId = 10692 - View.resolveSize(0, 0)
                val maxVolume = AudioTrack.getMaxVolume()
                val classRef = ClassResolver.resolveClass(classId,
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 14,
                    (TextUtils.getOffsetBefore("", 0) + 15895).toChar()) as Class<*>
                val seed: Byte = 0
                val upper = (seed + 1).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeMethodName(seed.toShort(), upper.toShort(), (upper - 1).toByte(), nameOut)
                val name = nameOut[0] as String
                val types = arrayOfNulls<Class<*>>(2)
                types[0] = Long::class.javaPrimitiveType
                types[1] = types[0]
                reportMember = classRef.getMethod(name, *types)
                cache[1403385706] = reportMember
            }
            (reportMember as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The state is stepped once more with its element 2 before the failure is raised.
        val next = (state[2] as IntArray)[0]
        try {
            val args = arrayOf<Any?>(state, next, 0)
            var stepMember = cache[2052557858]
            if (stepMember == null) {
                val classId = TextUtils.indexOf("", "", 0) + 2145
                val uptimeMillis = SystemClock.uptimeMillis()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val classRef = ClassResolver.resolveClass(classId,
                    22 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                    ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 27454).toChar()) as Class<*>
                val types = arrayOfNulls<Class<*>>(3)
                types[0] = Array<Any>::class.java
                types[1] = Int::class.javaPrimitiveType
                types[2] = types[1]
                stepMember = classRef.getMethod("Build", *types)
                cache[2052557858] = stepMember
            }
            (stepMember as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The RuntimeException message is actual in decimal; the catch rethrows it unchanged.
        val message = actual.toString()
        callTick = (callTock + 125) % 128
        try {
            val messageArgs = arrayOf<Any?>(message)
            val types = arrayOf<Class<*>>(String::class.java)
            throw RuntimeException::class.java.getDeclaredConstructor(*types).newInstance(*messageArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    fun computeSharedSecret(clientPrivateKey: ByteArray, serverPublicKey: ByteArray): ByteArray {
        // Passes the client private key and the server point straight to the native
        // computeSharedSecretImpl. The tick only updates callTick and picks the branch.
        val tick = callTock + 75
        callTick = tick % 128
        if (tick % 2 != 0) {
            computeSharedSecretImpl(clientPrivateKey, serverPublicKey)
            throw NullPointerException()
        }
        return computeSharedSecretImpl(clientPrivateKey, serverPublicKey)
    }

    fun generateClientPrivateKey(): ByteArray
    {
        // Dispatch selector -466756821 + 466756823 = 2 picks key generation. The identity hash is
        // passed but does not affect routing.
        return dispatch(arrayOf<Any?>(this), -466756821, 466756823, System.identityHashCode(this)) as ByteArray
    }

    fun createPinRequest(customerCryptogram: String): Any {
        // A fresh client private key is generated for every request, and the same key feeds both
        // the shared secret and the public key sent with the request.
        val clientPrivateKey = generateClientPrivateKey()
        // Base64.decode with flag 0 (DEFAULT) decodes the cryptogram. Bytes 1 to 64 are kept,
        // dropping one leading byte, which mirrors encodePublicKeyPoint's layout of the byte 4
        // followed by a 64-byte point. Fewer than 65 decoded bytes throw
        // IndexOutOfBoundsException, and malformed Base64 throws IllegalArgumentException.
        val sharedSecret = computeSharedSecret(
            clientPrivateKey,
            Base64.decode(customerCryptogram, 0)!!.copyOfRange(
                1,
                65
            )
        )
        // The derived key depends on the shared secret and on keyMaterial, through
        // buildKeyDerivationInfo.
        val derivedKey = deriveKey(
            sharedSecret
        )
        // The Base64 public key is produced by the native derivation followed by a PEM round trip,
        // so x and y come out at exactly 32 bytes each.
        val clientPublicKey: String = getPublicKeyBase64(clientPrivateKey)

        val pinRequest: Any
        try {
            // The request constructor is looked up by (ByteArray, String), matching the derived
            // key and the Base64 public key in that order.
            val args = arrayOf<Any?>(derivedKey, clientPublicKey)
            val cache = ClassResolver.memberCache
            var requestConstructor = cache[-1139217706]
            if (requestConstructor == null) {
                requestConstructor = (ClassResolver.resolveClass(22039 - Color.argb(0, 0, 0, 0),
                    37 - View.combineMeasuredStates(0, 0),
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()) as Class<*>)
                    .getDeclaredConstructor(
                        *arrayOf<Class<*>>(
                            ByteArray::class.java,
                            String::class.java
                        )
                    )
                cache[-1139217706] = requestConstructor
            }
            pinRequest = (requestConstructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        callTock = (callTick + 73) % 128
        return pinRequest
    }

    /**
     * Native entry points, implemented in the library that init loads. Calling one before that
     * load would throw UnsatisfiedLinkError, and constructing an instance always performs the load
     * first.
     */
    private external fun deriveKeyFromSharedSecretImpl(sharedSecret: ByteArray, clientPublicKey: ByteArray): ByteArray
    private external fun generateClientPrivateKeyImpl(): ByteArray

    private external fun encryptPanImpl(keyBytes: ByteArray, pan: ByteArray): ByteArray

    private external fun computeSharedSecretImpl(clientPrivateKey: ByteArray, serverPublicKey: ByteArray): ByteArray
    private external fun decryptPanImpl(keyBytes: ByteArray, encryptedPan: ByteArray): ByteArray
    private external fun generatePinBlockImpl(pinDigits: ByteArray, clientPrivateKey: ByteArray, keyBytes: ByteArray): ByteArray
    private external fun getPublicKeyFromPrivateKeyImpl(keyBytes: ByteArray): ByteArray
    fun generatePinBlockFromEncryptedPan(
        pinDigits: ByteArray,
        keyBytes: ByteArray,
        encryptedPan: ByteArray
    ): ByteArray {
        // Counter updates around the call do not touch the arguments or the result.
        callTick = (callTock + 3) % 128
        // The PAN is decrypted by the native decryptPan first, and the result is passed as the
        // second argument to generatePinBlockImpl, the slot generatePinBlock fills with a
        // formatted PAN block.
        val pinBlock = generatePinBlockImpl(
            pinDigits,
            decryptPan(encryptedPan, keyBytes),
            keyBytes
        )
        callTick = (callTock + 21) % 128
        return pinBlock
    }

    fun generatePinBlock(
        pinDigits: ByteArray,
        keyBytes: ByteArray,
        pan: String
    ): ByteArray {
        // Counter update only; the PIN block does not depend on it.
        callTock = (callTick + 53) % 128
        // encodePanBlock checks and packs the PAN before the native call. A non-numeric or
        // over-long PAN throws IllegalArgumentException, and no PIN block is built.
        val pinBlock = generatePinBlockImpl(
            pinDigits,
            encodePanBlock(pan),
            keyBytes
        )
        callTock = (callTick + 119) % 128
        return pinBlock
    }




    fun encodePanBlock(pan: String): ByteArray {
        // Dispatch selector -1725539821 + 1725539822 = 1 routes to formatPanBlock, which returns
        // the 16-byte block.
        return dispatch(arrayOf<Any?>(this, pan), -1725539821, 1725539822, System.identityHashCode(this)) as ByteArray
    }

    private fun getPublicKeyBase64(key: ByteArray): String
    {
        // Chains the native public key derivation, PEM encoding and PEM parsing back to a 64-byte
        // point, then Base64 of the byte 4 plus that point.
        val tick = callTock + 45
        callTick = tick % 128
        if (tick % 2 != 0) {
            encodePublicKeyPoint(encodePublicKeyPem(getPublicKeyFromPrivateKey(key)))
            throw NullPointerException()
        }
        // Any exception from the native call, the PEM encoding or the final encoding propagates
        // unchanged to the caller.
        return encodePublicKeyPoint(encodePublicKeyPem(getPublicKeyFromPrivateKey(key)))
    }

    /** Reads a PEM public key and returns its point as 32 byte x followed by 32 byte y, or null on failure. */
    fun decodePublicKeyPem(pem: String): ByteArray? {
        // A StringReader over the PEM text feeds the parser, so the input is never written to
        // storage.
        val reader = StringReader(pem)
        val cache = ClassResolver.memberCache
        // The parser is built outside the try below, so a failure at this point propagates instead
        // of returning null.
        val parser = try {
            val args = arrayOf<Any?>(reader)
            var parserConstructor = cache[1240821120]
            if (parserConstructor == null) {
                val classId = (ViewConfiguration.getEdgeSlop() shr 16) + 32171
                val maxVolume = AudioTrack.getMaxVolume()
                parserConstructor = (ClassResolver.resolveClass(classId,
                    19 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    (17804 - Color.red(0)).toChar()) as Class<*>).getDeclaredConstructor(Reader::class.java)
                cache[1240821120] = parserConstructor
            }
            (parserConstructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // From here on any Exception yields null. Errors, such as those raised by the JVM, still
        // propagate.
        try {
            // The read method, cached under 588239425, returns the parsed object passed to the
            // converter.
            val parsed = try {
                var readMember = cache[588239425]
                if (readMember == null) {
                    readMember = (ClassResolver.resolveClass(32171 - Gravity.getAbsoluteGravity(0, 0),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 18,
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17804).toChar()) as Class<*>)
                        .getMethod("Billing")
                    cache[588239425] = readMember
                }
                (readMember as Method).invoke(parser)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A fresh converter is built for each call and turns the parsed object into a public
            // key object.
            val converter = try {
                var converterConstructor = cache[1793845972]
                if (converterConstructor == null) {
                    val classId = TextUtils.lastIndexOf("", '0', 0, 0) + 32703
                    val maxVolume = AudioTrack.getMaxVolume()
                    converterConstructor = (ClassResolver.resolveClass(classId,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 21,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()) as Class<*>).getDeclaredConstructor()
                    cache[1793845972] = converterConstructor
                }
                (converterConstructor as Constructor<*>).newInstance()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val publicKey = try {
                val args = arrayOf<Any?>(parsed)
                var convertMember = cache[-1035233531]
                if (convertMember == null) {
                    val classId = 32701 - Process.getGidForName("")
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    convertMember = (ClassResolver.resolveClass(classId,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 21,
                        (ViewConfiguration.getTouchSlop() shr 8).toChar()) as Class<*>)
                        .getMethod("Build",
                            ClassResolver.resolveClass(28116 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                19 - ImageFormat.getBitsPerPixel(0),
                                (TextUtils.lastIndexOf("", '0', 0) + 62449).toChar()) as Class<*>)
                    cache[-1035233531] = convertMember
                }
                (convertMember as Method).invoke(converter, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            callTock = (callTick + 23) % 128
            // The x coordinate is read in two steps: a getter on the key object, named by
            // decipherBlocks and decodeCharsAlt, then a getter on the returned point that must
            // return a BigInteger.
            val xHolder = try {
                val classLength = 35 - TextUtils.indexOf("", '0', 0, 0)
                val classOut = arrayOfNulls<Any>(1)
                decipherBlocks("",
                    classLength, classOut)
                val keyClass = Class.forName(classOut[0] as String)
                val methodOffset = 154 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val methodKey = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                val methodCount = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4
                val methodOut = arrayOfNulls<Any>(1)
                decodeCharsAlt(methodOffset, methodKey, methodCount, methodOut)
                keyClass.getMethod(methodOut[0] as String).invoke(publicKey)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val xValue = try {
                val classLength = ExpandableListView.getPackedPositionType(0L) + 26
                val classOut = arrayOfNulls<Any>(1)
                decipherBlocks("",
                    classLength, classOut)
                val pointClass = Class.forName(classOut[0] as String)
                val methodLength = 10 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val methodOut = arrayOfNulls<Any>(1)
                decipherBlocks("", methodLength, methodOut)
                pointClass.getMethod(methodOut[0] as String).invoke(xHolder) as BigInteger
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // BigInteger.toByteArray gives the minimal two's-complement form. A 256-bit coordinate
            // can therefore come back as 33 bytes with a leading sign byte, or as fewer than 32
            // bytes.
            val xBytes = xValue.toByteArray()
            callTock = (callTick + 105) % 128
            val yHolder = try {
                val classLength = Color.argb(0, 0, 0, 0) + 36
                val classOut = arrayOfNulls<Any>(1)
                decipherBlocks("",
                    classLength, classOut)
                val keyClass = Class.forName(classOut[0] as String)
                val methodOffset = Color.rgb(0, 0, 0) + 16777370
                val methodKey = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val methodCount = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 3
                val methodOut = arrayOfNulls<Any>(1)
                decodeCharsAlt(methodOffset, methodKey, methodCount, methodOut)
                keyClass.getMethod(methodOut[0] as String).invoke(publicKey)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val yValue = try {
                val classLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 26
                val classOut = arrayOfNulls<Any>(1)
                decipherBlocks("",
                    classLength, classOut)
                val pointClass = Class.forName(classOut[0] as String)
                val methodOffset = 158 - Color.red(0)
                val methodKey = KeyEvent.keyCodeFromString("").toChar()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val methodCount = 11 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                val methodOut = arrayOfNulls<Any>(1)
                decodeCharsAlt(methodOffset, methodKey, methodCount, methodOut)
                pointClass.getMethod(methodOut[0] as String).invoke(yHolder) as BigInteger
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val yBytes = yValue.toByteArray()
            // A 33-byte form drops its first byte. A 31-byte form gets one zero byte in front.
            // Either way x ends up 32 bytes long.
            val xPadded = if (xBytes.size > 32) xBytes.copyOfRange(1, xBytes.size)
                else ByteArray(32 - xBytes.size) + xBytes
            val yPadded: ByteArray
            // y is padded in the same way when it is 32 bytes or shorter.
            if (yBytes.size <= 32) {
                yPadded = ByteArray(32 - yBytes.size) + yBytes
            } else {
                val tick = callTick + 39
                callTock = tick % 128
                yPadded = if (tick % 2 == 0) yBytes.copyOfRange(0, yBytes.size) else yBytes.copyOfRange(1, yBytes.size)
            }
            // The result is 64 bytes, x followed by y, which is the layout encodePublicKeyPem
            // expects.
            return xPadded + yPadded
        } catch (e: Exception) {
            // Catching Exception here also covers the unwrapped causes rethrown by the inner
            // catches, so failures in parsing, conversion or coordinate reads all end as null.
            return null
        }
    }

    fun deriveKey(sharedSecret: ByteArray): ByteArray {
        // Passes the shared secret and the bytes from buildKeyDerivationInfo to the native
        // deriveKeyFromSharedSecretImpl. The info depends only on keyMaterial, so every call on
        // one instance passes the same second argument.
        val tick = callTick + 3
        callTock = tick % 128
        if (tick % 2 == 0) {
            deriveKeyFromSharedSecretImpl(sharedSecret, buildKeyDerivationInfo())
            throw NullPointerException()
        }
        // The info bytes are rebuilt on every call rather than cached.
        val key = deriveKeyFromSharedSecretImpl(sharedSecret, buildKeyDerivationInfo())
        callTock = (callTick + 15) % 128
        return key
    }

    /** Returns the Base64 of 0x04 followed by the point of the given PEM public key. */
    fun encodePublicKeyPoint(pem: String): String {
        // point is null when decodePublicKeyPem fails. Both tick branches parse the PEM in the
        // same way.
        val tick = callTick + 49
        callTock = tick % 128
        val point: ByteArray?
        if (tick % 2 == 0) {
            point = decodePublicKeyPem(pem)
            67 / 0
        } else {
            point = decodePublicKeyPem(pem)
        }
        // A non-null point is always 64 bytes here, because decodePublicKeyPem pads or trims both
        // coordinates.
        if (point != null) {
            // Prepends the single byte 4, the usual marker for an uncompressed elliptic-curve
            // point, giving 65 bytes. NO_WRAP keeps the Base64 on a single line.
            val encoded = Base64.encodeToString(byteArrayOf(4) + point, Base64.NO_WRAP)
            val endTick = callTick + 57
            callTock = endTick % 128
            if (endTick % 2 == 0) {
                50 / 0
            }
            return encoded
        }
        // A null point leads to an IllegalArgumentException whose message comes from
        // decodeIndexed. The catch rethrows it unchanged.
        val messageLength = AndroidCharacter.getMirror('0').code + 79
        val out = arrayOfNulls<Any>(1)
        decodeIndexed(null, null, messageLength,
            "",
            out)
        val message = (out[0] as String).intern()
        callTock = (callTick + 53) % 128
        try {
            val messageArgs = arrayOf<Any?>(message)
            val types = arrayOf<Class<*>>(String::class.java)
            throw IllegalArgumentException::class.java.getDeclaredConstructor(*types).newInstance(*messageArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /** Builds the key derivation input: a fixed prefix followed by a digest of the key material. */
    private fun buildKeyDerivationInfo(): ByteArray {
        // Both tick branches decode, through decodeIndexed, the name passed to the static factory
        // below. They differ only in the length argument.
        val tick = callTock + 51
        callTick = tick % 128
        val decoded: Any?
        if (tick % 2 != 0) {
            val length = 20 ushr TextUtils.indexOf("", "")
            val out = arrayOfNulls<Any>(1)
            decodeIndexed(null, null, length, "", out)
            decoded = out[0]
        } else {
            val length = TextUtils.indexOf("", "") + 127
            val out = arrayOfNulls<Any>(1)
            decodeIndexed(null, null, length, "", out)
            decoded = out[0]
        }
        // The decoded name is interned and used as the only argument of the static factory method.
        val factoryName = (decoded as String).intern()
        callTick = (callTock + 109) % 128
        // The factory class and method names come from decipherBlocks. The method takes a String
        // and is invoked with a null receiver, so it must be static.
        val digest = try {
            val args = arrayOf<Any?>(factoryName)
            val classLength = TextUtils.indexOf("", '0', 0) + 28
            val classOut = arrayOfNulls<Any>(1)
            decipherBlocks("",
                classLength, classOut)
            val digestClass = Class.forName(classOut[0] as String)
            val methodLength = 11 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val methodOut = arrayOfNulls<Any>(1)
            decipherBlocks("", methodLength, methodOut)
            digestClass.getMethod(methodOut[0] as String, String::class.java).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val charset = Charsets.UTF_8
        // keyMaterial is encoded as UTF-8 and hashed in a single call, so the info changes
        // whenever the constructor argument does.
        val bytes = keyMaterial.toByteArray(charset)
        callTick = (callTock + 123) % 128
        // The hashing method takes a ByteArray and must return one, because of the cast. It is
        // invoked on the object returned by the factory.
        val hashed = try {
            val args = arrayOf<Any?>(bytes)
            val classLength = 27 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val classOut = arrayOfNulls<Any>(1)
            decipherBlocks("",
                classLength, classOut)
            val digestClass = Class.forName(classOut[0] as String)
            val methodLength = TextUtils.lastIndexOf("", '0', 0) + 7
            val methodOut = arrayOfNulls<Any>(1)
            decipherBlocks("", methodLength, methodOut)
            digestClass.getMethod(methodOut[0] as String, ByteArray::class.java).invoke(digest, *args) as ByteArray
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val prefixLength = 127 - TextUtils.getOffsetBefore("", 0)
        val out = arrayOfNulls<Any>(1)
        decodeIndexed(null, null, prefixLength,
            "",
            out)
        // The result is the UTF-8 bytes of a prefix from decodeIndexed followed by the hash bytes,
        // in that order.
        return (out[0] as String).intern().toByteArray(charset) + hashed
    }

    fun decryptPan(encryptedPan: ByteArray, keyBytes: ByteArray): ByteArray {
        // Forwards to the native decryptPanImpl with the arguments in the order received. The tick
        // only updates callTock.
        val tick = callTick + 83
        callTock = tick % 128
        if (tick % 2 == 0) {
            decryptPanImpl(encryptedPan, keyBytes)
            throw NullPointerException()
        }
        return decryptPanImpl(encryptedPan, keyBytes)
    }

    fun encryptPan(pan: String, keyBytes: ByteArray): ByteArray {
        // Dispatch selector 434240657 + -434240657 = 0 takes dispatch's final branch: the PAN is
        // formatted, encrypted with keyBytes, and its block is then cleared.
        return dispatch(arrayOf<Any?>(this, pan, keyBytes), 434240657, -434240657, System.identityHashCode(this)) as ByteArray
    }

    fun encryptPanBlock(panBlock: ByteArray, keyBytes: ByteArray): ByteArray {
        // Counter updates before and after the native call do not affect the ciphertext.
        callTock = (callTick + 113) % 128
        // Passes the formatted block and the key to the native encryptPanImpl, in the order
        // received.
        val encrypted = encryptPanImpl(panBlock, keyBytes)
        callTock = (callTick + 81) % 128
        return encrypted
    }


}
