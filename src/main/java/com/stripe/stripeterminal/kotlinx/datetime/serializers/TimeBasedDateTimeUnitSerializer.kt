/*
 * Converts a time-based DateTimeUnit to and from a structure with one Long element, nanoseconds,
 * at index 0. serialize writes that element. deserialize reads it either in one sequential step or
 * through an index loop, and throws MissingFieldException if the element never appears.
 */
package com.stripe.stripeterminal.kotlinx.datetime.serializers

import kotlinx.datetime.DateTimeUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object TimeBasedDateTimeUnitSerializer : KSerializer<DateTimeUnit.TimeBased> {

    /**
     * PUBLICATION lets threads that race on first access each build the descriptor, but every
     * caller sees the single value that is published first.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildClassSerialDescriptor("com.stripe.stripeterminal.kotlinx.datetime.TimeBased") {
            element("nanoseconds", Long.serializer().descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): DateTimeUnit.TimeBased {
        var nanoseconds = 0L
        // Records whether element 0 was read, so an absent field is told apart from an explicit
        // value of 0.
        var isInitialized = false
        decoder.decodeStructure(descriptor) {
            // When the decoder reports sequential decoding, elements arrive in descriptor order,
            // so the single element is read without asking for its index.
            if (decodeSequentially()) {
                nanoseconds = decodeLongElement(descriptor, index = 0)
                isInitialized = true
            } else {
                loop@ while (true) {
                    // Any index other than 0 or DECODE_DONE raises SerializationException.
                    when (val index = decodeElementIndex(descriptor)) {
                        // DECODE_DONE ends the structure. If index 0 appeared more than once, the
                        // last value read wins.
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            nanoseconds = decodeLongElement(descriptor, index = 0)
                            isInitialized = true
                        }
                        else -> throw SerializationException("Unexpected index: $index")
                    }
                }
            }
        }

        if (isInitialized) {
            return DateTimeUnit.TimeBased(nanoseconds)
        } else {
            throw MissingFieldException("nanoseconds", descriptor.serialName)
        }
    }

    override fun serialize(encoder: Encoder, value: DateTimeUnit.TimeBased) {
        encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, index = 0, value.nanoseconds)
        }
    }
}
