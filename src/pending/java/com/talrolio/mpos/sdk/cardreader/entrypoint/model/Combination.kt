/*
 * Pairs a kernel ID with an AID as a value object whose equality, hash and text use just those two
 * strings. When the class loads, the companion fills cipherKeys, then runs decryptString over a
 * two-int array to get the default kernel ID, and pairs it with the fixed defaultAid.
 * decryptString derives its round keys from cipherKeys through a method resolved via
 * ReflectionCache. It then turns each pair of input ints into four chars over sixteen rounds that
 * also call reflected helpers, and returns the text through a one-slot array.
 */
package com.talrolio.mpos.sdk.cardreader.entrypoint.model

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.support.cipher.ResourceOption
import com.support.reflect.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign

class Combination(
    val kernelId: String,
    val aid: String
) {

    /**
     * Equal only when both kernelId and aid match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Combination) return false

        if (kernelId != other.kernelId) return false
        if (aid != other.aid) return false

        return true
    }

    /**
     * Mixes the same two fields as equals with a multiply-by-31 step, so equal combinations hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = kernelId?.hashCode() ?: 0
        result = 31 * result + (aid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Combination(kernelID=$kernelId, aid=$aid)"
    }

    companion object {
        /**
         * Must be non-null with at least 18 entries before decryptString runs, since its rounds
         * read round keys 0 to 17.
         */
        @JvmField
        var cipherKeys: IntArray? = null

        @JvmField
        val defaultKernelId: String

        const val defaultAid = "A0000001523010"

        @JvmField
        val defaultCombination: Combination

        /**
         * initCipherKeys has to come first because decryptString reads cipherKeys. The length
         * argument is 2 when the process has used CPU time and 1 when that time is zero. The
         * decoded text is interned before being stored.
         */
        init {
            initCipherKeys()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val result = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(-391358588, -1514918188), elapsedCpuTime.sign + 1, result)
            defaultKernelId = (result[0] as String).intern()
            defaultCombination = Combination(
                kernelId = defaultKernelId,
                aid = defaultAid
            )
        }

        @JvmStatic
        fun initCipherKeys() {
            // Replaces any earlier array with 18 values: 16 per-round keys plus the two final
            // keys.
            cipherKeys = intArrayOf(
                1922236008, -483888553, 790696394, 1364340006, 478942310, -1260766051, 877212496, 1217577273,
                -14869465, -590062184, -2085988186, -645155626, -2131785587, -1834677324, 358770047, 961943409,
                -855908368, 591046755
            )
        }

        // Decodes an encoded string block by block, using the key schedule and
        // round functions resolved through reflection.
        @JvmStatic
        fun decryptString(encrypted: IntArray, length: Int, result: Array<Any?>) {
            // state carries the two halves and the block index between this loop and the reflected
            // helpers, which receive it as arguments.
            val state = ResourceOption()
            val block = CharArray(4)
            val output = CharArray(encrypted.size * 2)
            val intClass = Int::class.javaPrimitiveType!!

            // Each key goes through the reflected method, but later code reads only this array's
            // size, as keyCount.
            var transformedKeys = cipherKeys
            if (transformedKeys != null) {
                val keys = IntArray(transformedKeys.size)
                for (index in transformedKeys.indices) {
                    val key = transformedKeys[index]
                    keys[index] = try {
                        var method: Any? = ReflectionCache.lookup(-1154461902)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = ReflectionCache.resolve(
                                5567 - uptimeMillis.sign,
                                58 - (KeyEvent.getMaxKeyCode() shr 16),
                                (35853 - KeyEvent.keyCodeFromString("")).toChar(),
                                971168253, false, "n", arrayOf<Class<*>>(intClass)
                            )
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown exceptions, so the cause is rethrown when
                        // present.
                        throw e.cause ?: e
                    }
                }
                transformedKeys = keys
            }
            val keyCount = transformedKeys!!.size
            val roundKeys = IntArray(keyCount)

            // A second pass through the same method produces the keys actually used, which are
            // copied into roundKeys.
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val keys = IntArray(sourceKeys.size)
                for (index in sourceKeys.indices) {
                    val key = sourceKeys[index]
                    keys[index] = try {
                        var method: Any? = ReflectionCache.lookup(-1154461902)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = ReflectionCache.resolve(
                                elapsedRealtime.sign + 5565,
                                59 - zoomControlsTimeout.sign,
                                (35853 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                971168253, false, "n", arrayOf<Class<*>>(intClass)
                            )
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = keys
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)

            state.index = 0
            // Nothing in this method changes state.index after it is set to 0, so the loop can
            // advance only through the reflected call at the end of each pass.
            while (true) {
                val index = state.index
                if (index >= encrypted.size) {
                    // Only the first length chars are kept. With two input ints and a length of 2,
                    // that is two of the four decoded chars.
                    result[0] = String(output, 0, length)
                    return
                }
                val first = encrypted[index]
                // Each int splits into its high and low 16 bits, so one pass consumes
                // encrypted[index] and encrypted[index + 1].
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                block[2] = (encrypted[index + 1] shr 16).toChar()
                block[3] = encrypted[index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called before the rounds and again after the block is written, so each block
                // sees two calls on the same roundKeys.
                ResourceOption.transformKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each round keys and mixes the left half and passes it to a reflected helper.
                    // The helper's return becomes the new right half, and the old right half moves
                    // to the left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = ResourceOption.mixBits(state.left)
                    val next = try {
                        var method: Any? = ReflectionCache.lookup(-580757045)
                        if (method == null) {
                            val offset = TextUtils.getOffsetAfter("", 0) + 25783
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = ReflectionCache.resolve(
                                offset,
                                20 - elapsedRealtimeNanos.sign,
                                (35334 - View.MeasureSpec.getSize(0)).toChar(),
                                1605422852, false, "o",
                                arrayOf<Class<*>>(Any::class.java, intClass, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // After the rounds the halves swap back and are combined with the trailing keys:
                // 16 for the right half and 17 for the left.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = left xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                ResourceOption.transformKeys(roundKeys)
                val position = state.index
                // Writes start at index times two, giving two chars per input int and exactly
                // filling encrypted.size * 2 slots.
                output[position * 2] = block[0]
                output[position * 2 + 1] = block[1]
                output[position * 2 + 2] = block[2]
                output[position * 2 + 3] = block[3]
                try {
                    // Invoked after every block with state as both arguments.
                    var method: Any? = ReflectionCache.lookup(481123744)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            Color.rgb(0, 0, 0) + 16807056,
                            41 - Color.red(0),
                            (View.combineMeasuredStates(0, 0) + 33837).toChar(),
                            -1635792017, false, "t",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }
}
