/*
 * Holds the public-key fields of a license certificate, derives a Certificate from them by raising
 * base to exponent modulo fingerprint, and checks that certificate in several ways. The
 * certificate is built once, lazily, through selectStage and buildStage. verifyBytes, checkFormat,
 * trailer, isFirstOne, isExpired and all read that cached certificate. verifyBytes hashes the
 * certificate fields together with suffix, keyHash and the caller's bytes, stores the hash in
 * result, and compares it with the certificate digest, so it must run before fallbackKey is read.
 * Class and method names used by reflection come from decryptString, and both decoders resolve
 * their helper methods through MethodCache. All instances share the companion counters, whose
 * parity picks branches; some getters throw when that parity is even.
 */
package com.s.license

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.s.bytes.ByteConcat
import com.s.cipher.CipherState
import com.s.cipher.DecodeState
import com.s.model.Certificate
import com.s.model.CertificateData
import com.s.noise.NoiseSource
import com.s.options.DecodeOptions
import com.s.reflect.MethodCache
import com.s.dt.BcdCodec
import com.s.util.CalendarUtil
import com.s.util.HexCodec
import com.s.util.LazyUtil
import java.lang.reflect.Method
import java.math.BigInteger
import java.util.Arrays
import java.util.Calendar

class LicenseKey(certificateData: CertificateData) {

    /**
     * Base of the modular exponentiation in buildStage. Null content becomes an empty array, which
     * makes isValid return false.
     */
    @JvmField
    val base = certificateData.base.content ?: byteArrayOf()
    /**
     * Exponent for buildStage. An empty array reads as zero, so modPow yields 1 for any modulus
     * above 1.
     */
    private val exponent = certificateData.exponent.content ?: byteArrayOf()
    @JvmField
    val keyHash = certificateData.keyHash.content ?: byteArrayOf()
    @JvmField
    val suffix = certificateData.suffix.content ?: byteArrayOf()
    @JvmField
    val data: ByteArray = certificateData.data
    @JvmField
    val fingerprint: ByteArray = certificateData.fingerprint
    /**
     * Passed unchanged to the Certificate constructor in buildStage.
     */
    private val encodedLength = certificateData.encodedLength
    /**
     * verifyStage passes the cached certificate to this object's verify and returns its verdict.
     */
    private val verifier = certificateData.verifier

    /**
     * Makes the same selectStage call as buildCertificate, but only on the first read of
     * certificate; later reads reuse that Certificate.
     */
    private val certificateLazy: Lazy<Certificate> = LazyUtil.create {
        val args = arrayOf<Any?>(this@LicenseKey)
        val noiseC = NoiseSource.shared.next()
        val noiseB = NoiseSource.shared.next()
        selectStage(NoiseSource.shared.next(), noiseB, noiseC, -1524034031, args, 1524034032,
            NoiseSource.shared.next()) as Certificate
    }

    /**
     * Caches trailer() on the first read of fallbackKeyLazy.
     */
    private val keyLazy: Lazy<ByteArray> = LazyUtil.create { trailer() }

    /**
     * Assigned only by verifyBytes. Reading it through fallbackKey before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var result: ByteArray

    /**
     * Digit count recorded by checkFormat; verify receives the same number as its length argument.
     */
    private var checkedLength = 0

    /**
     * Builds the expected bytes from data for the given length and compares arr with them; any
     * exception while building or comparing gives false rather than propagating.
     */
    private fun verify(arr: ByteArray, value: Int): Boolean {
        flipCounterA = (flipCounterB + 81) % 128
        val bArr: ByteArray
        try {
            // An even length compares directly with the raw prefix; for example, value 8 compares
            // arr with data[0..8).
            if (value % 2 == 0) {
                bArr = data.copyOfRange(0, value)
            } else {
                // An odd length builds hex text instead. Length 19 expands exactly 19 bytes; any
                // other length expands value + 1 bytes and drops the last two digits. In both
                // cases the text from decodeChars is appended before decoding back to bytes.
                val hex = if (value == 19) {
                    val prefix = BcdCodec.expandNibbles(data.copyOfRange(0, value))
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(null, true, intArrayOf(), out)
                    prefix + (out[0] as String).intern()
                } else {
                    val prefix = BcdCodec.expandNibbles(data.copyOfRange(0, value + 1)).dropLast(2)
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(null, true, intArrayOf(), out)
                    prefix + (out[0] as String).intern()
                }
                bArr = HexCodec.decode(hex)
                flipCounterA = (flipCounterB + 11) % 128
            }
        } catch (e: Exception) {
            // copyOfRange throws when value exceeds data.size, so an oversized length ends here as
            // false.
            return false
        }

        return try {
            if (value > data.size) {
                return false
            }
            flipCounterB = (flipCounterA + 33) % 128
            // contentEquals checks both length and every byte, so a shorter arr never matches.
            if (!arr.contentEquals(bArr)) {
                return false
            }
            flipCounterB = (flipCounterA + 5) % 128
            true
        } catch (e: Exception) {
            false
        }
    }

    val fallbackKey: ByteArray
        get() {
            val counter = flipCounterB
            val next = counter + 77
            flipCounterA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val bytes = result
            val after = counter + 71
            flipCounterA = after % 128
            if (after % 2 == 0) {
                throw ArithmeticException()
            }
            return bytes
        }

    val isValid: Boolean
        get() {
            val bytes = base
            if (bytes.isNotEmpty()) {
                flipCounterB = (flipCounterA + 71) % 128
                val next = flipCounterB + 3
                flipCounterA = next % 128
                val length = bytes.size
                if (next % 2 == 0) {
                    fingerprint.size
                    throw NullPointerException()
                }
                if (length == fingerprint.size) {
                    return true
                }
            }
            val next = flipCounterB + 117
            flipCounterA = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException()
            }
            return false
        }

    val certificate: Certificate
        get() {
            flipCounterB = (flipCounterA + 99) % 128
            val value = certificateLazy.value
            flipCounterB = (flipCounterA + 23) % 128
            return value
        }

    /**
     * Hashes the certificate's nine fields, then suffix, keyHash and bytes, using a hasher class
     * and method found by reflection, and reports whether the hash equals certificate.digest.
     */
    fun verifyBytes(bytes: ByteArray): Boolean {
        // The hasher instance comes from a static factory method that takes one String; both the
        // class name and the factory name come from decryptString.
        val hasher = try {
            val getInstanceArgs = arrayOf<Any?>("")
            val classNameOut = arrayOfNulls<Any>(1)
            decryptString("", "", "", -717015697 - ExpandableListView.getPackedPositionType(0L),
                (View.MeasureSpec.getMode(0) + 41679).toChar(), classNameOut)
            val hasherClass = Class.forName(classNameOut[0] as String)
            val length = PointF.length(0.0f, 0.0f)
            val factoryNameOut = arrayOfNulls<Any>(1)
            decryptString("", "", "", (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) - 81063354,
                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), factoryNameOut)
            hasherClass.getMethod(factoryNameOut[0] as String, String::class.java).invoke(null, *getInstanceArgs)
        } catch (e: Throwable) {
            // Reflection wraps failures in InvocationTargetException; rethrowing the cause lets
            // callers see the factory's own exception.
            throw e.cause ?: e
        }
        // The byte order here decides the hash. Reordering or adding a field changes the hash and
        // makes comparison fail for every existing certificate.
        val message = ByteConcat()
            .append(certificate.header)
            .append(certificate.deviceId)
            .append(certificate.expiry)
            .append(certificate.issuer)
            .append(certificate.subject)
            .append(certificate.flags)
            .append(certificate.serial)
            .append(certificate.features)
            .append(certificate.extra)
            .append(suffix)
            .append(keyHash)
            .toByteArray() + bytes
        flipCounterB = (flipCounterA + 85) % 128
        // The hashing method takes one ByteArray and is invoked on the hasher instance created
        // above.
        val hashed = try {
            val hashArgs = arrayOf<Any?>(message)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val classNameOut = arrayOfNulls<Any>(1)
            decryptString("", "", "",
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 717015698,
                (41678 - TextUtils.indexOf("", '0')).toChar(), classNameOut)
            val hasherClass = Class.forName(classNameOut[0] as String)
            val complexToFloat = TypedValue.complexToFloat(0)
            val keyOffset = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
            val minVolume = AudioTrack.getMinVolume()
            val seedMask = (12056 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
            val methodNameOut = arrayOfNulls<Any>(1)
            decryptString("", "", "", keyOffset, seedMask, methodNameOut)
            hasherClass.getMethod(methodNameOut[0] as String, ByteArray::class.java).invoke(hasher, *hashArgs) as ByteArray
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Stored before comparison, so result holds the computed hash even when verification
        // fails.
        result = hashed
        // Arrays.equals returns false on any length difference, including a missing digest.
        val equals = Arrays.equals(certificate.digest, result)
        val next = flipCounterB + 53
        flipCounterA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return equals
    }

    /**
     * Runs the build path again and returns a new Certificate, unlike certificate, which caches
     * the first one.
     */
    fun buildCertificate(): Certificate {
        val args = arrayOf<Any?>(this)
        val noiseC = NoiseSource.shared.next()
        val noiseB = NoiseSource.shared.next()
        return selectStage(NoiseSource.shared.next(), noiseB, noiseC, -1524034031, args, 1524034032,
            NoiseSource.shared.next()) as Certificate
    }

    /**
     * Routes through selectStage with a different selector pair. The result is cast to Boolean, so
     * reaching the build stage here would throw ClassCastException.
     */
    fun isVerified(): Boolean {
        val args = arrayOf<Any?>(this)
        val noiseC = NoiseSource.shared.next()
        val noiseB = NoiseSource.shared.next()
        return selectStage(NoiseSource.shared.next(), noiseB, noiseC, -1547550088, args, 1547550088,
            NoiseSource.shared.next()) as Boolean
    }

    val all: Array<ByteArray>
        get() {
            // Returns the same nine fields, in the same order verifyBytes hashes them, without
            // suffix or keyHash.
            flipCounterB = (flipCounterA + 43) % 128
            val fields = arrayOf(
                certificate.header,
                certificate.deviceId,
                certificate.expiry,
                certificate.issuer,
                certificate.subject,
                certificate.flags,
                certificate.serial,
                certificate.features,
                certificate.extra
            )
            val next = flipCounterB + 41
            flipCounterA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return fields
        }

    /**
     * Checks the certificate's hex-encoded device field, with or without 'F' padding,
     * against the locally stored data.
     */
    fun checkFormat(): Boolean {
        // The device field as hex text; any 'F' digits in it are treated as padding and counted
        // below.
        val expanded = BcdCodec.expandNibbles(certificate.deviceId)
        val stripped = HexCodec.decode(expanded)
        var fLen = 0
        for (i in 0 until expanded.length) {
            if (expanded[i].equals('F', ignoreCase = true)) {
                fLen++
            }
        }
        val reported = expanded.length
        // Picks between exact comparison and the padded path. With no 'F', control falls to the
        // check below with fLen 0. With 1 to 20 'F's, a text length of 20 (or 72, by parity) jumps
        // straight to the padded path at the end.
        run {
            if (1 > fLen) {
                flipCounterA = (flipCounterB + 9) % 128
            } else if (20 >= fLen) {
                val next = flipCounterB + 81
                flipCounterA = next % 128
                if (if (next % 2 == 0) reported == 72 else reported == 20) {
                    return@run
                }
            }
            // Reached with 1 to 5 'F's and a length of 8, control also takes the padded path.
            // Otherwise only an unpadded field is compared, and any other count returns false or
            // throws.
            if (1 > fLen || 5 < fLen || reported != 8) {
                if (fLen == 0) {
                    // With no padding, the hex length doubles as the byte count. For example, 16
                    // digits compare the nibble bytes with data[0..16) and fail if data is
                    // shorter.
                    checkedLength = expanded.length
                    val bc = BcdCodec.toNibbleBytes(stripped)
                    if (checkedLength <= data.size && Arrays.equals(bc, data.copyOfRange(0, checkedLength))) {
                        flipCounterA = (flipCounterB + 87) % 128
                        return true
                    }
                    return false
                }
                val next = flipCounterB + 107
                flipCounterA = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }
        }
        val candidate = expanded.replace("", "", ignoreCase = true)
        // The digit count before padding removal becomes verify's length, so its parity chooses
        // verify's even or odd branch.
        checkedLength = candidate.length
        return verify(stripPadding(HexCodec.decode(if (checkedLength % 2 != 0) candidate + "" else candidate)),
            checkedLength)
    }

    fun trailer(): ByteArray {
        // Returns certificate.keyPrefix followed by suffix, e.g. 4 prefix bytes and 2 suffix bytes
        // give 6 bytes. When the counter sum is odd, it throws instead.
        val next = flipCounterA + 93
        flipCounterB = next % 128
        if (next % 2 != 0) {
            certificate.keyPrefix + suffix
            throw NullPointerException()
        }
        val bytes = certificate.keyPrefix + suffix
        flipCounterA = (flipCounterB + 109) % 128
        return bytes
    }

    val isFirstOne: Boolean
        get() {
            // True only when the first flags byte equals 1; an empty flags array makes first()
            // throw NoSuchElementException.
            flipCounterB = (flipCounterA + 73) % 128
            if (1 == certificate.flags.first().toInt()) {
                flipCounterB = (flipCounterA + 111) % 128
                return true
            }
            return false
        }

    val isExpired: Boolean
        get() {
            // Takes the hex text of expiry bytes, parses it as decimal numbers, applies them to
            // the current time via CalendarUtil.adjust, and returns whether the adjusted time is
            // after now. A byte whose hex text has a digit above 9 fails toInt with
            // NumberFormatException.
            val next = flipCounterB + 119
            flipCounterA = next % 128
            val cal: Calendar
            if (next % 2 == 0) {
                val codes = certificate.expiry
                val first = HexCodec.byteToHex(codes[0]).toInt()
                val second = HexCodec.byteToHex(codes[0]).toInt()
                cal = CalendarUtil.adjust(Calendar.getInstance(), first, second)
            } else {
                val codes = certificate.expiry
                val first = HexCodec.byteToHex(codes[0]).toInt()
                val second = HexCodec.byteToHex(codes[1]).toInt()
                cal = CalendarUtil.adjust(Calendar.getInstance(), first, second)
            }
            return cal.after(Calendar.getInstance())
        }

    val fallbackKeyLazy: ByteArray
        get() {
            // Reads keyLazy, so trailer runs at most once, then returns the cached bytes unless a
            // parity check throws.
            val next = flipCounterB + 13
            flipCounterA = next % 128
            val value: ByteArray
            if (next % 2 == 0) {
                value = keyLazy.value
                throw ArithmeticException()
            } else {
                value = keyLazy.value
            }
            val after = flipCounterA + 7
            flipCounterB = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    companion object {
        // Counters whose parity selects the guarded branches throughout this class.
        private var decodeCounterB = 0
        private var decodeCounterA = 1
        private var xorKeyLong = 0L
        private var xorKeyInt = 0
        private var flipCounterB = 0
        private var flipCounterA = 1
        private var xorKeyChar = '\u0000'
        private var encodedChars: CharArray? = null

        /**
         * initConstants must run before any decryptString call, since the three key fields it sets
         * feed every decoded character.
         */
        init {
            initConstants()
            encodedChars = charArrayOf('\u9959', '\u9959')
        }

        @JvmStatic
        fun initConstants() {
            xorKeyLong = -4585350022429926723L
            xorKeyInt = -2076950374
            xorKeyChar = '\u409a'
        }

        /**
         * Returns either the decoded certificate or the verifier's verdict for the
         * [LicenseKey] in `args[0]`, depending on how the arguments combine.
         */
        @JvmStatic
        fun selectStage(
            noiseA: Int,
            noiseB: Int,
            noiseC: Int,
            selectorA: Int,
            args: Array<Any?>,
            selectorB: Int,
            noiseD: Int
        ): Any {
            // The masks combine the selectors with noiseC by bitwise operations. The sum mixes in
            // all four noise values, and the products wrap on Int overflow.
            val notSelectorB = selectorB.inv()
            val maskA = noiseC.inv() or notSelectorB
            val maskB = (selectorA.inv() or notSelectorB or noiseC).inv() or (maskA or selectorA).inv() or
                (selectorB or selectorA or noiseC).inv()
            val notMaskA = maskA.inv()
            val maskC = (noiseC or selectorB).inv() or (selectorA or notMaskA)
            val maskD = (notSelectorB or selectorA).inv() or notMaskA
            val sum = selectorB + selectorA + noiseB + 933655473 * noiseA + -1037598838 * noiseD
            val sumSquared = sum * sum
            val mix = selectorB * -727610197 - 1081761860 + selectorA * -727608285 + maskB * 956 + maskC * -956 +
                maskD * 956 + noiseB * -727609241 + noiseA * 1532828727 + noiseD * -747900794 +
                sumSquared * 556466176
            // Any result other than 1 goes to verifyStage; only a result of exactly 1 builds a
            // certificate.
            if (-1556109539 * selectorB - 925892608 + 470833381 * selectorA + maskB * -1134012188 +
                1134012188 * maskC + -1134012188 * maskD + 1604845568 * noiseB + -1691877376 * noiseA +
                -393216000 * noiseD + -1633878016 * sumSquared + mix * mix * -1911357440 != 1
            ) {
                return verifyStage(args)
            }
            return buildStage(args)
        }

        private fun buildStage(args: Array<Any?>): Any {
            val license = args[0] as LicenseKey
            val sigBytes = try {
                // RSA public-key operation: base ^ exponent mod modulus
                val modulus = BigInteger(1, license.fingerprint)
                val pub = BigInteger(1, license.exponent)
                var raw = BigInteger(1, license.base).modPow(pub, modulus).toByteArray()
                // BigInteger.toByteArray adds a leading zero sign byte when the top bit is set;
                // for example, 200 becomes [0x00, 0xC8]. The odd branch drops it, while the even
                // branch keeps the copy unchanged.
                if (raw[0].toInt() == 0) {
                    flipCounterB = (flipCounterA + 77) % 128
                    val next = flipCounterB + 69
                    flipCounterA = next % 128
                    raw = if (next % 2 == 0) {
                        raw.copyOfRange(0, raw.size)
                    } else {
                        raw.copyOfRange(1, raw.size)
                    }
                } else {
                    flipCounterA = (flipCounterB + 63) % 128
                }
                flipCounterA = (flipCounterB + 105) % 128
                raw
            } catch (e: NumberFormatException) {
                ByteArray(0)
            }
            // A NumberFormatException yields an empty signature, but a Certificate is still
            // constructed with it.
            return Certificate(sigBytes, DecodeOptions(), license.encodedLength)
        }

        private fun verifyStage(args: Array<Any?>): Any {
            val license = args[0] as LicenseKey
            flipCounterA = (flipCounterB + 15) % 128
            // The verifier receives the lazily cached certificate, so this stage builds it first
            // if needed.
            val verified = license.verifier.verify(license.certificate)
            val next = flipCounterB + 35
            flipCounterA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return verified
        }

        // Drops trailing padding characters from the hex form before converting back.
        private fun stripPadding(bytes: ByteArray): ByteArray {
            val sequence: CharSequence = BcdCodec.expandNibbles(bytes)
            // Walks back from the last digit, skipping padding, until a kept digit or the start.
            // For example, "1234FF" trims to "1234", and text that is all padding becomes empty.
            var length = sequence.length
            while (true) {
                val trimmed: CharSequence
                if (--length >= 0) {
                    val next = flipCounterB + 63
                    flipCounterA = next % 128
                    val ch = sequence[length]
                    // The counter sum is the same on every pass, so one padding set applies to the
                    // whole walk.
                    val padding = if (next % 2 == 0) {
                        ch == '_' || ch == 'f'
                    } else {
                        ch == 'F' || ch == 'f'
                    }
                    if (padding) {
                        continue
                    }
                    trimmed = sequence.subSequence(0, length + 1)
                } else {
                    flipCounterB = (flipCounterA + 23) % 128
                    trimmed = ""
                }
                // The trimmed hex text is decoded and turned back into nibble bytes, the same form
                // checkFormat compares with data.
                return BcdCodec.toNibbleBytes(HexCodec.decode(trimmed.toString()))
            }
        }

        private fun decryptString(
            seedText: String?,
            cipherText: String?,
            keyText: String?,
            keyOffset: Int,
            seedMask: Char,
            out: Array<Any?>
        ) {
            // A null argument throws NullPointerException here. The seed needs at least 1
            // character and the key at least 3, or the tweaks below go out of bounds.
            val key = keyText!!.toCharArray()
            val cipher = cipherText!!.toCharArray()
            val seed = seedText!!.toCharArray()
            val state = CipherState()
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            // Working copies are changed as decoding proceeds, so the caller's arrays stay
            // untouched.
            System.arraycopy(seed, 0, seedCopy, 0, seed.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            // The first seed character is XORed with seedMask and the third key character is
            // shifted by keyOffset, so the same texts decode differently for different mask and
            // offset values.
            seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + keyOffset).toChar()
            val plain = CharArray(cipher.size)
            val intType = Int::class.java
            state.index = 0
            // state.index is the output position; each pass writes exactly one plain character and
            // then advances it.
            while (state.index < cipher.size) {
                try {
                    // Each helper method is looked up in MethodCache by id first and resolved only
                    // on a miss, so resolution cost is paid once per id.
                    var method = MethodCache.get(1994790806)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val maxVolume1 = AudioTrack.getMaxVolume()
                        method = MethodCache.resolve(
                            11148 - zoomControlsTimeout.compareTo(0L),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 53,
                            ((if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1) - 1).toChar(),
                            -197885607, false, "", arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // Both index helpers read the current state, and the results index keyCopy and
                    // seedCopy, so they must stay within those arrays.
                    val keyIndex = (method as Method).invoke(null, state) as Int
                    var method1 = MethodCache.get(3958616)
                    if (method1 == null) {
                        method1 = MethodCache.resolve(
                            53050 - TextUtils.indexOf("", '0'), Color.rgb(0, 0, 0) + 16777246,
                            (View.resolveSize(0, 0) + 21142).toChar(), -2098269801, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    val seedIndex = (method1 as Method).invoke(null, state) as Int

                    val ivA = seedCopy[state.index % 4].code * 32718
                    val ivX = keyCopy[keyIndex]
                    var method2 = MethodCache.get(-409476159)
                    if (method2 == null) {
                        val start = 19289 - TextUtils.indexOf("", "", 0, 0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method2 = MethodCache.resolve(
                            start, 54 - elapsedRealtimeNanos.compareTo(0L),
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 52306).toChar(), 1699050766, false,
                            "", arrayOf<Class<*>>(Any::class.java, intType, intType)
                        )
                    }
                    (method2 as Method).invoke(null, state, ivA, ivX.code)

                    val keyA = seedCopy[seedIndex].code * 32718
                    val keyX = keyCopy[keyIndex]
                    var method3 = MethodCache.get(2021801245)
                    if (method3 == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis()
                        method3 = MethodCache.resolve(
                            48114 - currentThreadTimeMillis.compareTo(-1L),
                            currentThreadTimeMillis1.compareTo(-1L) + 24,
                            (40897 - TextUtils.lastIndexOf("", '0')).toChar(), -95376430, false, "",
                            arrayOf<Class<*>>(intType, intType)
                        )
                    }
                    val mixed = (method3 as Method).invoke(null, keyA, keyX.code) as Char
                    // The mixed character and the state's current character are written back, so
                    // each output depends on all earlier positions.
                    keyCopy[seedIndex] = mixed
                    seedCopy[seedIndex] = state.current
                    val current = seedCopy[seedIndex]
                    val pos = state.index
                    // The output character is the cipher character XORed with the chained seed
                    // character and with a key built from the three companion key fields,
                    // truncated to a Char.
                    plain[pos] = ((current.code xor cipher[pos].code).toLong() xor
                        (xorKeyLong xor 0x12b5c2868434409aL) xor
                        (xorKeyInt.toLong() xor 0x12b5c2868434409aL).toInt().toLong() xor
                        (xorKeyChar.code.toLong() xor 0x12b5c2868434409aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.index = pos + 1
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(plain)
        }

        /**
         * Produces a string from encodedChars: maps each character through a helper, takes count
         * characters from offset, optionally chains them using text, then applies rotation,
         * reversal and a downward shift before writing out[0].
         */
        private fun decodeChars(text: String?, reverse: Boolean, lenArr: IntArray, out: Array<Any?>) {
            try {
                val bytes: ByteArray? = if (text != null) {
                    decodeCounterB = (decodeCounterA + 1) % 128
                    (text as java.lang.String).getBytes("")
                } else {
                    null
                }
                val state = DecodeState()
                // lenArr must have at least four entries: offset, count, shift and rotation.
                val offset = lenArr[0]
                val count = lenArr[1]
                val shift = lenArr[2]
                val rotation = lenArr[3]
                var table = encodedChars
                val intType = Int::class.java
                if (table != null) {
                    val length = table.size
                    val decoded = CharArray(length)
                    for (index in 0 until length) {
                        decodeCounterA = (decodeCounterB + 81) % 128
                        val ch = table[index]
                        var method = MethodCache.get(1275313259)
                        if (method == null) {
                            method = MethodCache.resolve(
                                50049 - ExpandableListView.getPackedPositionChild(0L),
                                KeyEvent.getModifierMetaStateMask().toByte() + 18,
                                (View.combineMeasuredStates(0, 0) + 55453).toChar(), -825152860, false, "",
                                arrayOf<Class<*>>(intType)
                            )
                        }
                        decoded[index] = (method as Method).invoke(null, ch.code) as Char
                    }
                    table = decoded
                }
                var sub = CharArray(count)
                // Throws when offset + count exceeds the table length.
                System.arraycopy(table, offset, sub, 0, count)
                if (bytes != null) {
                    val next = decodeCounterB + 17
                    decodeCounterA = next % 128
                    val output: CharArray
                    var previous: Char
                    if (next % 2 == 0) {
                        output = CharArray(count)
                        state.position = 0
                        previous = '\u0001'
                    } else {
                        output = CharArray(count)
                        state.position = 0
                        previous = '\u0000'
                    }
                    while (true) {
                        val pos = state.position
                        if (pos >= count) {
                            decodeCounterA = (decodeCounterB + 91) % 128
                            sub = output
                            break
                        }
                        decodeCounterB = (decodeCounterA + 51) % 128
                        // A byte of 1 at a position selects the first transform helper, and any
                        // other value selects the second. Both take the current character and the
                        // previous output character.
                        if (bytes[pos].toInt() == 1) {
                            val current = sub[pos]
                            var method = MethodCache.get(-1817624137)
                            if (method == null) {
                                val start = Color.alpha(0) + 49575
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = MethodCache.resolve(
                                    start, 20 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(), 293328760, false, "",
                                    arrayOf<Class<*>>(intType, intType)
                                )
                            }
                            output[pos] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            val current = sub[pos]
                            var method = MethodCache.get(1188664294)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    55608 - Color.blue(0), TextUtils.indexOf("", '0', 0) + 18,
                                    (11491 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(), -1005910743,
                                    false, "", arrayOf<Class<*>>(intType, intType)
                                )
                            }
                            output[pos] = (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                        // The output just written becomes the chaining input for the next
                        // position, and the helper then advances state.position.
                        previous = output[state.position]
                        var method = MethodCache.get(-473444703)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = MethodCache.resolve(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 46771,
                                16 - Color.blue(0), (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                1628788846, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
                if (rotation > 0) {
                    val next = decodeCounterA + 57
                    decodeCounterB = next % 128
                    if (next % 2 != 0) {
                        val copy = CharArray(count)
                        System.arraycopy(sub, 1, copy, 1, count)
                        System.arraycopy(copy, 0, sub, count * rotation, rotation)
                        System.arraycopy(copy, rotation, sub, 1, count - rotation)
                    } else {
                        // Rotates left by rotation. For example, count 5 and rotation 2 turn
                        // "abcde" into "cdeab".
                        val copy = CharArray(count)
                        System.arraycopy(sub, 0, copy, 0, count)
                        val rest = count - rotation
                        System.arraycopy(copy, 0, sub, rest, rotation)
                        System.arraycopy(copy, rotation, sub, 0, rest)
                    }
                }
                if (reverse) {
                    // Reverses the slice, e.g. "abc" becomes "cba".
                    val reversed = CharArray(count)
                    state.position = 0
                    while (true) {
                        var pos = state.position
                        if (pos >= count) {
                            break
                        }
                        reversed[pos] = sub[count - pos - 1]
                        pos++
                        state.position = pos
                    }
                    sub = reversed
                }
                if (shift > 0) {
                    // Subtracts shift from each character code, e.g. shift 3 turns 'd' into 'a'.
                    state.position = 0
                    decodeCounterB = (decodeCounterA + 71) % 128
                    while (true) {
                        var pos = state.position
                        if (pos >= count) {
                            break
                        }
                        sub[pos] = (sub[pos].code - lenArr[2]).toChar()
                        pos++
                        state.position = pos
                    }
                }
                out[0] = String(sub)
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so callers see the helper's own exception.
                throw e.cause ?: e
            }
        }
    }
}
