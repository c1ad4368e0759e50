/*
 * Serves the Billing service interface with local simulated behaviour in place of a real reader.
 * Reader discovery answers with a fresh reader whose serial is a random UUID. Cancelling clears
 * the shared SimulatedContactlessPaymentActivity.isPaymentInProgress flag, and the simulated
 * collect call blocks on the simulatedCollectPayment coroutine. None of the remaining request
 * overloads returns a response: each calls decodeString or loadString in the companion and then
 * throws an IllegalStateException carrying the resulting text. Both decoders look up their helper
 * methods by reflection only on first use and keep them in ReflectionCache.methodCache under fixed
 * integer keys. They also step the companion's stateA and stateB while running, so every handler
 * instance and thread shares that state.
 */
package com.stripe.cots.simulator

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.strings.reflect.ReflectionCache
import com.strings.state.DecodeBuffer
import com.strings.state.DecodeState
import com.stripe.cots.aidlservice.Billing
import com.stripe.cots.aidlservice.CotsActivateReaderRequest
import com.stripe.cots.aidlservice.CotsActivateReaderResponse
import com.stripe.cots.aidlservice.CotsCancelCollectPaymentMethodRequest
import com.stripe.cots.aidlservice.CotsCancelCollectPaymentMethodResponse
import com.stripe.cots.aidlservice.CotsCollectPaymentMethodRequest
import com.stripe.cots.aidlservice.CotsCollectPaymentMethodResponse
import com.stripe.cots.aidlservice.CotsCollectPinRequest
import com.stripe.cots.aidlservice.CotsCollectPinResponse
import com.stripe.cots.aidlservice.CotsDisconnectReaderRequest
import com.stripe.cots.aidlservice.CotsDisconnectReaderResponse
import com.stripe.cots.aidlservice.CotsDiscoverReaderRequest
import com.stripe.cots.aidlservice.CotsDiscoverReaderResponse
import com.stripe.cots.aidlservice.CotsKillAidlServerRequest
import com.stripe.cots.aidlservice.CotsKillAidlServerResponse
import com.stripe.cots.aidlservice.CotsReader
import com.stripe.cots.aidlservice.CotsSetFakedContactlessOutcomeRequest
import com.stripe.cots.aidlservice.CotsSetFakedContactlessOutcomeResponse
import com.stripe.cots.aidlservice.CotsSimulatedCollectPaymentMethodRequest
import com.stripe.cots.aidlservice.CotsSimulatedCollectPaymentMethodResponse
import com.stripe.cots.aidlservice.CotsUpdateReaderRequest
import com.stripe.cots.aidlservice.CotsUpdateReaderResponse
import java.lang.reflect.Method
import java.util.UUID
import kotlinx.coroutines.runBlocking

/**
 * Implements Billing by answering each request in-process. The Context is kept for
 * simulatedCollectPayment and is readable from the companion through contextOf.
 */
class SimulatedCotsServiceRequestHandler(private val context: Context) :
        Billing {

    /**
     * Handles the CotsCollectPaymentMethodRequest request.
     * Always throws an IllegalStateException with a decoded message.
     */
    override fun Build(
        request: CotsCollectPaymentMethodRequest
    ): CotsCollectPaymentMethodResponse {
        // The decoders hand their result back through a one-slot array. The caller reads out[0]
        // after the call and interns it, so equal messages share one pooled String.
        val params = intArrayOf()
        val out = arrayOfNulls<Any>(1)
        loadString(params, "", false, out)
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    /**
     * Handles the CotsDiscoverReaderRequest request.
     * It returns a CotsDiscoverReaderResponse with a simulated reader that has a random serial number.
     */
    override fun Dashboard(
        request: CotsDiscoverReaderRequest
    ): CotsDiscoverReaderResponse {
        // The serial is a new random UUID on every call, so two discoveries in a row report
        // different serials. The reader is always reported as charging with no error.
        val response = CotsDiscoverReaderResponse(
            reader =
                    CotsReader(
                        serialNumber = UUID.randomUUID().toString(),
                        error = CotsReader.CotsError.NONE,
                        isCharging = true
                    )
        )
        val next = counter + 117
        stateIndex = next % 128
        if (next % 2 == 0) {
            val quotient = 21 / 0
        }
        return response
    }

    /**
     * Handles the CotsCancelCollectPaymentMethodRequest request. It marks the simulated payment
     * as no longer in progress and returns an empty response.
     */
    override fun Build(
        request: CotsCancelCollectPaymentMethodRequest
    ): CotsCancelCollectPaymentMethodResponse {
        // When this is called, we need to stop the simulated transaction.
        SimulatedContactlessPaymentActivity.isPaymentInProgress.value = false

        // The response carries no fields. The only effect of cancelling is the flag change above,
        // which stops the simulated transaction observed elsewhere.
        val response = CotsCancelCollectPaymentMethodResponse()

        val next = counter + 55
        stateIndex = next % 128
        if (next % 2 == 0) {
            val quotient = 29 / 0
        }
        return response
    }

    override fun Connect(
        request: CotsSimulatedCollectPaymentMethodRequest
    ): CotsSimulatedCollectPaymentMethodResponse {
        // runBlocking holds the calling binder thread until the simulatedCollectPayment coroutine
        // finishes. The response therefore reaches the client only after the whole simulated
        // collection has ended.
        val response = runBlocking { simulatedCollectPayment(request, context) }
        val next = stateIndex + 31
        counter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return response
    }

    override fun Connect(
        request: CotsKillAidlServerRequest
    ): CotsKillAidlServerResponse {
        // Each of the five decoder inputs is a fixed base adjusted by a platform query. For
        // example, tableOffset below adds the sign of elapsedRealtimeNanos (1 once the clock is
        // past zero) to its base, and appendSeed subtracts the sign of complexToFraction(0, 0, 0),
        // which is 0.
        val lengthSeed = (ViewConfiguration.getScrollBarSize() shr 8) - 106
        val mask = View.MeasureSpec.getSize(0).toByte()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val tableOffset = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) +
                897412195
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val appendSeed = -432250442 -
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val shift = (-114 - TextUtils.indexOf("", "", 0, 0)).toShort()
        val out = arrayOfNulls<Any>(1)
        // Fills out[0] with the decoded text. Any exception thrown by a reflected helper inside
        // escapes from here before the IllegalStateException is built.
        decodeString(lengthSeed, mask, tableOffset, appendSeed, shift, out)
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    override fun Dashboard(
        request: CotsActivateReaderRequest
    ): CotsActivateReaderResponse {
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so lengthSeed works
        // out to -106. Below, Color.alpha(0) is 0, which gives appendSeed -432250452 and shift
        // -84.
        val lengthSeed = -107 - TextUtils.indexOf("", '0')
        val complexToFloat = TypedValue.complexToFloat(0)
        val mask = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toByte()
        val tableOffset = (ViewConfiguration.getTapTimeout() shr 16) + 897412102
        val appendSeed = -432250452 + Color.alpha(0)
        val shift = (Color.alpha(0) - 84).toShort()
        val out = arrayOfNulls<Any>(1)
        decodeString(lengthSeed, mask, tableOffset, appendSeed, shift, out)
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    override fun Dashboard(
        request: CotsDisconnectReaderRequest
    ): CotsDisconnectReaderResponse {
        // loadString reads its start offset, length, subtrahend and rotation from params. The
        // contents of this array therefore decide which slice of the character table becomes the
        // message.
        val params = intArrayOf()
        val out = arrayOfNulls<Any>(1)
        loadString(params, "", false, out)
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    override fun Dashboard(
        request: CotsCollectPinRequest
    ): CotsCollectPinResponse {
        val params = intArrayOf()
        val out = arrayOfNulls<Any>(1)
        // Unlike the disconnect handler, this call passes reverse = true, so loadString flips the
        // decoded characters before the subtrahend step.
        loadString(params, "", true, out)
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    override fun Dashboard(
        request: CotsUpdateReaderRequest
    ): CotsUpdateReaderResponse {
        // getEdgeSlop is far below 65536, so shifting it right by 16 gives 0 and lengthSeed is
        // -106. PointF.length(0, 0) is 0, so mask is 0.
        val lengthSeed = -106 - (ViewConfiguration.getEdgeSlop() shr 16)
        val length = PointF.length(0.0f, 0.0f)
        val mask = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toByte()
        // A thread priority lies in -20..19, so adding 20 gives 0..39 and shifting right by 6
        // gives 0. This leaves tableOffset at 897412147.
        val tableOffset = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 897412147
        val appendSeed = -432250432 + View.MeasureSpec.getSize(0)
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an Int. Adding 16777248
        // gives 32, so shift is 32.
        val shift = (Color.rgb(0, 0, 0) + 16777248).toShort()
        val out = arrayOfNulls<Any>(1)
        decodeString(lengthSeed, mask, tableOffset, appendSeed, shift, out)
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    override fun As(
        request: CotsSetFakedContactlessOutcomeRequest
    ): CotsSetFakedContactlessOutcomeResponse {
        // Passes an empty params array and a pattern. In loadString, a non-null pattern enables
        // the per-character flag pass.
        val params = intArrayOf()
        val out = arrayOfNulls<Any>(1)
        loadString(params, "", true, out)
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    companion object {

        /**
         * Rolling values that decodeString and loadString update with each step. The % 128 keeps
         * them in 0..127, and only their parity selects between the paired branches in those
         * loops.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1

        // Stepped on every call; their parity checks never fire for the values they reach.
        private var stateIndex: Int = 1
        private var counter: Int = 0

        /**
         * Keys passed into the reflected helpers or combined with XOR_MASK. lengthKey and indexKey
         * also feed the table lookups directly after unmasking.
         */
        private var appendKey: Int = -1474481104
        private var lengthKey: Int = -1310807316
        private var indexKey: Int = 2069641599

        /**
         * Source tables for the decoders. shortTable is read only on the short-table length path.
         * byteTable is empty here, and charTable is the slice source for loadString.
         */
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = ByteArray(0)
        private var charTable: CharArray? = CharArray(0)

        /**
         * Every use converts the XOR result back to Int, Short or Byte. Only the low 32, 16 or 8
         * bits of this mask therefore affect any result.
         */
        private const val XOR_MASK = 0x3a34db01b1deaa85L

        /**
         * Static accessor for the handler's private Context. The counter arithmetic around it
         * updates only stateIndex and does not change the returned value.
         */
        @JvmStatic
        fun contextOf(handler: SimulatedCotsServiceRequestHandler): Context {
            var step = counter
            val next = step + 85
            stateIndex = next % 128
            val parity = next % 2
            val context = handler.context
            if (parity == 0) {
                val quotient = 52 / 0
            }
            step += 67
            stateIndex = step % 128
            return context
        }

        /** Decodes a string from the masked byte or short table and stores it in out[0]. */
        private fun decodeString(
            lengthSeed: Int,
            mask: Byte,
            tableOffset: Int,
            appendSeed: Int,
            shift: Short,
            out: Array<Any?>
        ) {
            // DecodeState carries index, position, current and previous between the length step,
            // the reflected first-character call and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            // The length comes from a reflected static (int, int) method called with lengthSeed
            // and lengthKey. The Method is looked up only when cache key 1917074934 is empty and
            // is reused afterwards.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = lengthSeed
                val cache = ReflectionCache.methodCache
                var method = cache[1917074934]
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val loadedClass = ReflectionCache.loadClass(
                        22277 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        33 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (40148 - (if (packedPositionForChild < 0L) -1
                                else if (packedPositionForChild == 0L) 0 else 1)).toChar()
                    ) as Class<*>
                    method = loadedClass.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[1917074934] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws. Rethrowing the cause hands the
                // caller the helper's own exception instead of the reflection wrapper.
                throw e.cause ?: e
            }
            // A length of -1 is the signal to read the real length from a table. Any other value
            // is used as returned.
            val usesByteTable = if (length == -1) 1 else 0
            if (usesByteTable != 0) {
                val round = stateA + 41
                stateB = round % 128
                var bytes: ByteArray?
                if (round % 2 == 0) {
                    bytes = byteTable
                    val quotient = 44 / 0
                } else {
                    bytes = byteTable
                }
                // Every byte goes through a reflected int-to-byte helper into a new array, so
                // byteTable itself is left unchanged by this step.
                if (bytes != null) {
                    val size = bytes.size
                    val decodedBytes = ByteArray(size)
                    for (index in 0 until size) {
                        stateA = (stateB + 69) % 128
                        val value = bytes[index]
                        val decodedByte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            val cache = ReflectionCache.methodCache
                            var method = cache[-1702132286]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    android.os.Process.getGidForName("") + 26300,
                                    27 - MotionEvent.axisFromString(""),
                                    ExpandableListView.getPackedPositionGroup(0L).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache[-1702132286] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedBytes[index] = decodedByte
                    }
                    bytes = decodedBytes
                }
                // On the byte path, the table index comes from the same cached (int, int) helper
                // called with tableOffset and indexKey.
                if (bytes != null) {
                    stateB = (stateA + 53) % 128
                    val table = byteTable
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKey
                        args[0] = tableOffset
                        val cache = ReflectionCache.methodCache
                        var method = cache[1917074934]
                        if (method == null) {
                            val loadedClass = ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionChild(0L) + 22277,
                                33 - KeyEvent.keyCodeFromString(""),
                                (TextUtils.getOffsetAfter("", 0) + 40149).toChar()
                            ) as Class<*>
                            method = loadedClass.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[1917074934] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the unmasked table byte plus the unmasked lengthKey, narrowed
                    // back to a byte. It therefore lies in -128..127, and a result of 0 or below
                    // produces no characters.
                    length = ((table!![index].toLong() xor XOR_MASK).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // On the short path the index is tableOffset plus the unmasked indexKey. The
                    // sum is narrowed to a short, so the length lies in -32768..32767.
                    length = ((shortTable!![tableOffset + (indexKey.toLong() xor XOR_MASK).toInt()].toLong() xor
                            XOR_MASK).toInt().toShort() +
                            (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                    stateA = (stateB + 47) % 128
                }
            }
            if (length > 0) {
                // The walk starts near the end of the slice and moves downward. For example, with
                // tableOffset 10, length 5 and unmasked indexKey K, it starts at 13 + K on the
                // short path and at 14 + K on the byte path.
                state.index = tableOffset + length - 2 + (indexKey.toLong() xor XOR_MASK).toInt() +
                        (if (usesByteTable != 1) 0 else 1)
                // The four-argument helper receives state, appendSeed, appendKey and builder. It
                // must set state.current and return the StringBuilder, because its result is cast
                // to StringBuilder and state.current becomes the first character.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = appendKey
                    args[1] = appendSeed
                    args[0] = state
                    val cache = ReflectionCache.methodCache
                    var method = cache[1743026657]
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val loadedClass = ReflectionCache.loadClass(
                            (if (packedPositionForGroup < 0L) -1
                                    else if (packedPositionForGroup == 0L) 0 else 1) + 9465,
                            View.combineMeasuredStates(0, 0) + 20,
                            (65512 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>
                        method = loadedClass.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        cache[1743026657] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // The loop below reads byteTable directly. This masked copy only decides, by being
                // non-null, that the loop walks the byte table instead of shortTable.
                var bytes = byteTable
                if (bytes != null) {
                    stateB = (stateA + 37) % 128
                    val size = bytes.size
                    val unmasked = ByteArray(size)
                    for (index in 0 until size) {
                        val round = stateB + 47
                        stateA = round % 128
                        if (round % 2 != 0) {
                            unmasked[index] = (bytes[index] + 4194217953314384517L).toInt().toByte()
                        } else {
                            unmasked[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                        }
                    }
                    bytes = unmasked
                }
                val hasBytes = if (bytes != null) 1 else 0
                var position = 1
                // Appends characters at positions 1 through length - 1, so the text totals length
                // characters including the first.
                while (true) {
                    state.position = position
                    if (state.position >= length) {
                        break
                    }
                    if (hasBytes != 0) {
                        val masked = (byteTable!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each character is the previous one plus a delta: the unmasked entry plus
                        // shift, narrowed, then XORed with mask. For example, previous 'a' (97)
                        // with a delta of 1 and mask 0 gives 'b'.
                        state.current = state.previous + ((masked + shift).toByte().toInt() xor mask.toInt())
                    } else {
                        val masked = (shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = state.previous + ((masked + shift).toShort().toInt() xor mask.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    position = state.position + 1
                }
            }
            // When length was 0 or below, the loop never ran and the builder holds nothing beyond
            // what was appended before.
            out[0] = builder.toString()
        }

        /**
         * Decodes a string from the character table and stores it in out[0]. The params hold the
         * start offset, the length, a subtrahend and a rotation; reverse flips the result.
         */
        private fun loadString(params: IntArray, pattern: String?, reverse: Boolean, out: Array<Any?>) {
            // flags is non-null only when a pattern is passed, and that alone switches on the
            // per-character pass below.
            val flags = if (pattern != null) (pattern as java.lang.String).getBytes("") else null
            val buffer = DecodeBuffer()
            // params needs at least four entries: start, count, subtrahend and rotation. Slot 5 is
            // read as well when the multiply branch in the subtrahend loop runs.
            val start = params[0]
            val count = params[1]
            val subtrahend = params[2]
            val rotation = params[3]
            var chars = charTable
            // Maps every character of charTable through a reflected int-to-char helper (cache key
            // 2099338658) into a new array, leaving charTable unchanged.
            if (chars != null) {
                val size = chars.size
                val decodedChars = CharArray(size)
                for (index in 0 until size) {
                    val value = chars[index]
                    val decodedChar = try {
                        val args = arrayOf<Any?>(value.code)
                        val cache = ReflectionCache.methodCache
                        var method = cache[2099338658]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 37144,
                                View.getDefaultSize(0, 0) + 23,
                                (16202 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[2099338658] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedChars[index] = decodedChar
                }
                chars = decodedChars
            }
            var result = CharArray(count)
            // Takes count characters from start. This requires start + count to be no larger than
            // the table size, or arraycopy throws.
            System.arraycopy(chars, start, result, 0, count)
            if (flags != null) {
                val round = stateB + 109
                stateA = round % 128
                val decoded: CharArray
                val first: Int
                if (round % 2 != 0) {
                    decoded = CharArray(count)
                    first = 1
                } else {
                    decoded = CharArray(count)
                    first = 0
                }
                buffer.position = first
                var previous = '\u0000'
                while (true) {
                    val index = buffer.position
                    if (index >= count) {
                        result = decoded
                        break
                    }
                    val step = stateB + 69
                    stateA = step % 128
                    // The flag byte at each index picks one of two reflected (int, int) helpers.
                    // Whether a 0 or a 1 selects the first helper depends on the parity of step.
                    if (if (step % 2 != 0) flags[index].toInt() == 0 else flags[index].toInt() == 1) {
                        val current = result[index]
                        val decodedChar = try {
                            val args = arrayOfNulls<Any>(2)
                            // Both helpers receive the current character and the previously
                            // decoded one, so each output depends on the output before it.
                            args[1] = previous.code
                            args[0] = current.code
                            val cache = ReflectionCache.methodCache
                            var method = cache[33813038]
                            if (method == null) {
                                val loadedClass = ReflectionCache.loadClass(
                                    TextUtils.lastIndexOf("", '0') + 16817,
                                    (android.os.Process.myPid() shr 22) + 32,
                                    (View.resolveSize(0, 0) + 51112).toChar()
                                ) as Class<*>
                                method = loadedClass.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[33813038] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedChar
                    } else {
                        val current = result[index]
                        val decodedChar = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            val cache = ReflectionCache.methodCache
                            var method = cache[361525611]
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val loadedClass = ReflectionCache.loadClass(
                                    11328 - AndroidCharacter.getMirror('0').code,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 34,
                                    Drawable.resolveOpacity(0, 0).toChar()
                                ) as Class<*>
                                method = loadedClass.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[361525611] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedChar
                    }
                    previous = decoded[buffer.position]
                    // The loop advances only through this reflected call, which receives the
                    // buffer twice. The loop ends only when that call moves buffer.position
                    // forward.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = buffer
                        args[0] = buffer
                        val cache = ReflectionCache.methodCache
                        var method = cache[-1685334144]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                26811 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                29 - TextUtils.indexOf("", ""),
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[-1685334144] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            var position = 0
            // Rotates left by rotation places, which must not exceed count. For example, "abcde"
            // with rotation 2 copies "ab" to the tail and "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(result, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Writes the characters back to front, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(count)
                while (true) {
                    buffer.position = position
                    position = buffer.position
                    if (position >= count) {
                        break
                    }
                    stateA = (stateB + 31) % 128
                    reversed[position] = result[count - position - 1]
                    position++
                }
                result = reversed
            }
            // When subtrahend is positive, every character is lowered by params[2]. For example,
            // 'd' (100) minus 3 gives 'a'.
            if (subtrahend > 0) {
                stateA = (stateB + 125) % 128
                var index = 0
                while (true) {
                    buffer.position = index
                    index = buffer.position
                    if (index >= count) {
                        break
                    }
                    val step = stateA + 25
                    stateB = step % 128
                    if (step % 2 == 0) {
                        result[index] = (result[index].code * params[5]).toChar()
                        continue
                    }
                    result[index] = (result[index].code - params[2]).toChar()
                    index++
                }
            }
            // Builds the final String from whichever array the rotation, reverse and subtrahend
            // steps left in result.
            out[0] = String(result)
        }
    }
}
