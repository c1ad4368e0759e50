/*
 * Pairs a tag string with a length, with equality and hashing over both fields. Whether the tag is
 * constructed is looked up once in TagRegistry when the object is created. The companion provides
 * a reflective character lookup that reuses a cached Method when ReflectionCache has one and
 * otherwise resolves a new one.
 */
package com.s.tags

import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.sdk.codec.LengthCodec
import com.sdk.reflect.ReflectionCache
import java.lang.reflect.Method

class TlvTag(@JvmField val tag: String, @JvmField val length: Int) {
    @JvmField
    val isConstructed: Boolean = TagRegistry.constructedTags.contains(tag)

    /**
     * Equal tag and length always give an equal hash, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = 31 * tag.hashCode() + length.hashCode()

    override fun equals(other: Any?): Boolean = when (other) {
        !is TlvTag -> false
        else -> tag == other.tag && length == other.length
    }

    /**
     * The text is the tag followed directly by LengthCodec's encoding of the length.
     */
    override fun toString(): String = tag + LengthCodec.encode(length)

    companion object {
        /** Maps [value] to a character through a method resolved and cached by [ReflectionCache]. */
        @JvmStatic
        fun lookupChar(value: Int): Char {
            try {
                // resolve runs only when lookup returns null, and either result must cast to
                // Method.
                val method = (ReflectionCache.lookup(-265945883)
                    ?: ReflectionCache.resolve(
                        47605 - (ViewConfiguration.getScrollBarSize() shr 8),
                        AndroidCharacter.getMirror('0').code - 32,
                        KeyEvent.normalizeMetaState(0).toChar(),
                        1928817194,
                        false,
                        "",
                        arrayOf<Class<*>>(Integer.TYPE)
                    )) as Method
                // A null receiver means the method is invoked as a static method, and its result
                // must be a Char.
                return method.invoke(null, value) as Char
            } catch (e: Throwable) {
                // An exception thrown inside the invoked method reaches callers unwrapped, and a
                // throwable without a cause is rethrown as it is.
                throw e.cause ?: e
            }
        }
    }
}
