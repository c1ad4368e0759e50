/*
 * Setting is a Gson-mapped model whose fields get their JSON keys from the SerializedName
 * annotations, with value semantics from equals and hashCode and a readable dump from toString.
 * toString builds its text by alternating labels, produced by decodeString from the companion's
 * char table, with the field values. decodeString turns each table char into a Long through three
 * methods looked up by MethodCache. The companion's cursor and lastCursor counters are shared by
 * every instance and are moved by equals, hashCode and toString on the way through.
 */
package com.app.model

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.app.reflect.MethodCache
import com.app.util.Counter
import java.lang.reflect.Method

class Setting {
    /**
     * Gson fills these fields by their JSON key. Only displayName and tag are non-null, and both
     * start empty; all the others stay null when the key is absent.
     */
    @SerializedName("name")
    private var displayName: String = ""
    @SerializedName("tag")
    private var tag: String = ""
    @SerializedName("update")
    private var update: String? = null
    @SerializedName("implementations")
    private var implementations: List<Implementation>? = null
    @SerializedName("value")
    private var value: String? = null
    @SerializedName("defaultValue")
    private var defaultValue: String? = null
    @SerializedName("remove")
    private var remove: Boolean? = null
    /**
     * Checks identity first, then type, then compares the fields one at a time with Kotlin's
     * null-aware ==, stopping at the first difference. Along the way it moves the shared counters.
     */
    override fun equals(other: Any?): Boolean {
        cursor =
            (lastCursor + 19) % 128
        if (this === other) {
            return true
        }
        if (other !is Setting) {
            lastCursor =
                (cursor + 63) % 128
            return false
        }
        if (displayName != other.displayName) {
            lastCursor =
                (cursor + 69) % 128
            return lastCursor % 2 == 0
        }
        if (tag != other.tag) {
            lastCursor =
                (cursor + 93) % 128
            return false
        }
        // List equality here compares the elements in order, so two settings whose implementations
        // are equal but in a different order are not equal.
        if (implementations != other.implementations) {
            return false
        }
        if (update != other.update) {
            return false
        }
        if (value != other.value) {
            cursor =
                (lastCursor + 61) % 128
            return false
        }
        if (defaultValue != other.defaultValue) {
            return false
        }
        if (remove != other.remove) {
            lastCursor =
                (cursor + 107) % 128
            return false
        }
        return true
    }

    /**
     * Folds every field into a running 31-based sum, and a null field contributes 0 or 1 depending
     * on the counters. Which formula seeds displayName and tag depends on the parity of cursor
     * after it is advanced.
     */
    override fun hashCode(): Int {
        var hashCode = 0
        cursor =
            (lastCursor + 105) % 128
        var hashCode2: Int
        val i: Int
        // Example with displayName hashing to 2 and tag to 3: the odd branch gives (2+23)*3+13 =
        // 88, and the even branch gives (2*31+3)*31 = 2015. Either result then has the
        // implementations hash added and is multiplied by 31.
        if (cursor % 2 != 0) {
            var i2 = (displayName.hashCode() + 23) * tag.hashCode() + 13
            i = if (implementations != null) {
                cursor =
                    (lastCursor + 11) % 128
                implementations.hashCode()
            } else {
                0
            }
            hashCode2 = (i2 + i) * 31
        } else {
            var i3 = (displayName.hashCode() * 31 + tag.hashCode()) * 31
            i = if (implementations != null) {
                cursor =
                    (lastCursor + 11) % 128
                implementations.hashCode()
            } else {
                0
            }
            hashCode2 = (i3 + i) * 31
        }
        // A null update adds 1 when the freshly moved lastCursor is even and 0 otherwise. A null
        // value always adds 0.
        val hashCode3 = (hashCode2 + if (update == null) {
            lastCursor =
                (cursor + 71) % 128
            if (lastCursor % 2 == 0) 1 else 0
        } else {
            update.hashCode()
        }) * 31 + if (value == null) {
            lastCursor =
                (cursor + 35) % 128
            0
        } else {
            value.hashCode()
        }
        val hashCode4 = (hashCode3 * 31
                + if (defaultValue == null) {
            lastCursor =
                (cursor + 83) % 128
            0
        } else {
            defaultValue.hashCode()
        }) * 31
        // A null remove leaves hashCode at 0 unless lastCursor is even. A non-null remove
        // contributes Boolean.hashCode.
        if (remove == null) {
            lastCursor =
                (cursor + 91) % 128
            if (lastCursor % 2 == 0) {
                hashCode = 1
            }
        } else {
            hashCode = remove.hashCode()
        }
        return hashCode4 + hashCode
    }

    /**
     * Appends eight decoded segments to the builder, interning each one. The first seven segments
     * are each followed by one field in the order name, tag, implementations, update, value,
     * defaultValue, remove, and the eighth is appended last.
     */
    override fun toString(): String {
        val displayName = displayName
        val tag = tag
        val implementations: List<*>? =
            implementations
        val update = update
        val value = value
        val defaultValue = defaultValue
        val remove: Boolean? = remove
        // Initial capacity of 194 chars; the builder grows past it if the field values are long.
        val sb = StringBuilder(194)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // decodeString returns nothing and writes its result into slot 0 of a one-element array,
        // which is cast back to String at the append.
        val os = arrayOfNulls<Any>(1)
        decodeString(
            (26586 - java.lang.Long.signum(packedPositionForChild)).toChar(),
            10 - (android.os.Process.myPid() shr 22),
            java.lang.Long.signum(android.os.Process.getElapsedCpuTime()) - 1,
            os
        )
        sb.append((os[0] as String).intern()).append(displayName)
        val os1 = arrayOfNulls<Any>(1)
        decodeString(
            ((android.os.Process.myPid() shr 22) + 42789).toChar(),
            7 - KeyEvent.keyCodeFromString(""),
            10 - Color.alpha(0),
            os1
        )
        sb.append((os1[0] as String).intern()).append(tag)
        val os2 = arrayOfNulls<Any>(1)
        decodeString(
            View.resolveSizeAndState(0, 0, 0).toChar(),
            View.getDefaultSize(0, 0) + 19,
            TextUtils.lastIndexOf("", '0', 0, 0) + 18,
            os2
        )
        sb.append((os2[0] as String).intern()).append(implementations)
        val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val os3 = arrayOfNulls<Any>(1)
        decodeString(
            ((if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) + 45531).toChar(),
            TextUtils.indexOf("", '0', 0) + 11,
            TextUtils.lastIndexOf("", '0', 0, 0) + 37,
            os3
        )
        sb.append((os3[0] as String).intern()).append(update)
        val minVolume = AudioTrack.getMinVolume()
        val os4 = arrayOfNulls<Any>(1)
        decodeString(
            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16333).toChar(),
            9 - View.MeasureSpec.makeMeasureSpec(0, 0),
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 46,
            os4
        )
        sb.append((os4[0] as String).intern()).append(value)
        val os5 = arrayOfNulls<Any>(1)
        decodeString(
            Color.red(0).toChar(),
            16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            TextUtils.lastIndexOf("", '0', 0, 0) + 56,
            os5
        )
        sb.append((os5[0] as String).intern()).append(defaultValue)
        val combinedState = View.combineMeasuredStates(0, 0)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val os6 = arrayOfNulls<Any>(1)
        decodeString(
            combinedState.toChar(),
            11 - java.lang.Long.signum(elapsedCpuTime),
            72 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            os6
        )
        sb.append((os6[0] as String).intern()).append(remove)
        val argb = Color.argb(0, 0, 0, 0)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val os7 = arrayOfNulls<Any>(1)
        decodeString(
            argb.toChar(),
            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1,
            KeyEvent.keyCodeFromString("") + 81,
            os7
        )
        // The final segment closes the text, and toString is called on the builder only after it
        // has been appended.
        val sb2 = sb.append((os7[0] as String).intern()).toString()
        lastCursor =
            (cursor + 21) % 128
        if (lastCursor % 2 == 0) {
            throw NullPointerException()
        }
        return sb2
    }

    private companion object {
        private var table = charArrayOf()
        /**
         * Passed to the mixing method for every char, so the decoded output depends on it.
         */
        private var keySeed = 2791656689786346774L

        // Flow counters; each update keeps their parity unchanged.
        private var decodeCursor = 0
        private var decodeStep = 1
        /**
         * cursor and lastCursor live in the companion, so every Setting instance, and every call
         * to equals, hashCode or toString, reads and moves the same pair.
         */
        private var cursor = 0
        private var lastCursor = 1

        // Decodes n chars of the table starting at offset through reflectively resolved helpers;
        // the resulting string is stored in out[0].
        private fun decodeString(c: Char, n: Int, offset: Int, out: Array<Any?>) {
            // The Counter's index drives both loops. It is reset to 0 before each pass.
            val acc = Counter()
            val off = LongArray(n)
            acc.index = 0
            try {
                // Nothing in this loop body assigns acc.index directly, so the loop ends only
                // because the step method, called with acc twice, advances it.
                while (acc.index < n) {
                    val i = acc.index
                    decodeCursor = (decodeStep + 69) % 128
                    // Reads n consecutive chars from offset, so offset + n must not exceed the
                    // table length or the read throws.
                    val ch = table[offset + i]
                    // Each helper is fetched from MethodCache by a numeric key, and
                    // MethodCache.resolve is called only when lookup returns null. The returned
                    // Method is invoked statically with a null receiver.
                    var charMethod: Any? = MethodCache.lookup(-1828215563)
                    if (charMethod == null) {
                        charMethod = MethodCache.resolve(
                            37882 - View.getDefaultSize(0, 0), Color.blue(0) + 19,
                            (TextUtils.lastIndexOf("", '0') + 53499).toChar(), 299184698, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    // The first helper takes the char's int code and returns a Long.
                    val value = (charMethod as Method).invoke(null, ch.code) as Long
                    val idx = i.toLong()
                    var mixMethod: Any? = MethodCache.lookup(-960660734)
                    if (mixMethod == null) {
                        val longType = Long::class.javaPrimitiveType!!
                        mixMethod = MethodCache.resolve(
                            26239 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            18 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), 1148186061, false, "",
                            arrayOf<Class<*>>(longType, longType, longType, Int::class.javaPrimitiveType!!)
                        )
                    }
                    // The second helper mixes that Long with the position i, keySeed and the code
                    // of c. So c and the index together select the output for each char.
                    off[i] = (mixMethod as Method).invoke(null, value, idx, keySeed, c.code) as Long
                    var stepMethod: Any? = MethodCache.lookup(-1849602537)
                    if (stepMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        stepMethod = MethodCache.resolve(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 65824,
                            23 - View.combineMeasuredStates(0, 0), Color.argb(0, 0, 0, 0).toChar(),
                            320067800, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, acc, acc)
                }
                // The second pass keeps only the low 16 bits of each mixed Long: toInt drops the
                // high 32 bits and toChar keeps the low 16.
                val buf = CharArray(n)
                acc.index = 0
                decodeCursor = (decodeStep + 7) % 128
                while (acc.index < n) {
                    val i = acc.index
                    buf[i] = off[i].toInt().toChar()
                    var stepMethod: Any? = MethodCache.lookup(-1849602537)
                    if (stepMethod == null) {
                        stepMethod = MethodCache.resolve(
                            Color.alpha(0) + 65825, TextUtils.indexOf("", '0', 0) + 24,
                            (android.os.Process.myPid() shr 22).toChar(), 320067800, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, acc, acc)
                }
                // Exactly n chars are written, so a zero n yields a zero-length string and a
                // negative n fails when LongArray is allocated.
                out[0] = String(buf)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause lets callers see the underlying
                // exception, and the throwable itself is rethrown when it has no cause.
                throw e.cause ?: e
            }
        }
    }

}
