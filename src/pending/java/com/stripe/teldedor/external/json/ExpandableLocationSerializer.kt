/*
 * Converts a location field that arrives either as a bare string id or as a full JSON object into
 * the matching ExpandableLocation variant, and back again. Both directions cast to the
 * Json-specific encoder or decoder and work on JSON trees, so the nested object goes through the
 * Location serializer with the same Json settings.
 */
package com.stripe.teldedor.external.json

import com.stripe.teldedor.external.models.ExpandableLocation
import com.stripe.teldedor.external.models.Location
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Serializes and deserializes [ExpandableLocation] by inspecting either the string (the location
 * id) or the object (location details).
 */
internal object ExpandableLocationSerializer : KSerializer<ExpandableLocation> {
    /**
     * The kind is contextual and has no child elements, because the wire shape depends on the
     * value rather than on a fixed structure.
     */
    override val descriptor =
        buildSerialDescriptor("ExpandableLocation", SerialKind.CONTEXTUAL)

    override fun deserialize(decoder: Decoder): ExpandableLocation {
        val jsonDecoder = decoder as? JsonDecoder ?: throw SerializationException(
            "This serializer can be used only with Json format"
        )
        // The whole element is read first so that its JSON type picks the branch: "loc_1" gives a
        // Reference, and an object gives an Expanded.
        val jsonElement = jsonDecoder.decodeJsonElement()
        // Reusing the decoder's own Json instance keeps its configuration for the nested Location.
        val jsonContent = jsonDecoder.json

        return when (jsonElement) {
            is JsonObject -> {
                val location = jsonContent.decodeFromJsonElement(Location.serializer(), jsonElement)
                ExpandableLocation.Expanded(location)
            }
            is JsonPrimitive -> {
                // Numbers, booleans and JSON null are also primitives, so they fall into the
                // non-string branch and throw.
                if (jsonElement.isString) {
                    ExpandableLocation.Reference(jsonElement.content)
                } else {
                    throw SerializationException("Unexpected JSON element: $jsonElement")
                }
            }
            else -> throw SerializationException("Unexpected JSON element: $jsonElement")
        }
    }

    override fun serialize(encoder: Encoder, value: ExpandableLocation) {
        val jsonEncoder = encoder as? JsonEncoder ?: throw SerializationException(
            "This serializer can be used only with Json format"
        )
        when (value) {
            is ExpandableLocation.Expanded -> {
                // The Location is first turned into a JSON tree so that it is written as an
                // object, mirroring the object branch of deserialize.
                jsonEncoder.encodeJsonElement(
                    jsonEncoder.json.encodeToJsonElement(Location.serializer(), value.location)
                )
            }
            is ExpandableLocation.Reference -> {
                jsonEncoder.encodeString(value.id)
            }
        }
    }
}
