/*
 * Writes a TimeZone as a single string, its id, and reads it back through TimeZone.of, so
 * deserialize throws on a string that TimeZone.of cannot resolve.
 */
package com.stripe.stripeterminal.kotlinx.datetime.serializers

import kotlinx.datetime.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object TimeZoneSerializer : KSerializer<TimeZone> {
    /**
     * PrimitiveKind.STRING lets formats encode the zone as a plain string such as "Europe/Berlin".
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.stripe.stripeterminal.kotlinx.datetime.TimeZone", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): TimeZone {
        return TimeZone.of(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: TimeZone) {
        encoder.encodeString(value.id)
    }
}
