/*
 * Maps a Reader to and from a structure of ten keyed fields by hand. The descriptor fixes each
 * key's index. Deserialize loops over whatever keys the input holds, stores each value in a local,
 * and builds the Reader at the end. Serialize writes all ten fields in index order. The indexes 0
 * to 9 used in both methods must stay in step with the order of elements in the descriptor.
 */
package com.stripe.teldedor.external.json

import com.stripe.teldedor.external.models.DeviceType
import com.stripe.teldedor.external.models.ExpandableLocation
import com.stripe.teldedor.external.models.Reader
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object ReaderSerializer : KSerializer<Reader> {

    /**
     * Element order defines the indexes, so device_type is 0 and livemode is 9, and the names are
     * the keys on the wire. Only device_type is declared non-nullable.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Reader") {
        element("device_type", DeviceType.serializer().descriptor)
        element("location", ExpandableLocationSerializer.descriptor.nullable)
        element("id", String.serializer().descriptor.nullable)
        element("status", Reader.NetworkStatus.serializer().descriptor.nullable)
        element("serial_number", String.serializer().descriptor.nullable)
        element("label", String.serializer().descriptor.nullable)
        element("device_sw_version", String.serializer().descriptor.nullable)
        element("base_url", String.serializer().descriptor.nullable)
        element("ip_address", String.serializer().descriptor.nullable)
        element("livemode", Boolean.serializer().descriptor.nullable)
    }

    override fun deserialize(decoder: Decoder): Reader {
        return decoder.decodeStructure(descriptor) {
            // These defaults cover keys missing from the input: a reader with no device_type key
            // gets UNKNOWN, and every other field stays null.
            var deviceType: DeviceType = DeviceType.UNKNOWN
            var locationRaw: ExpandableLocation? = null
            var id: String? = null
            var networkStatus: Reader.NetworkStatus? = null
            var serialNumber: String? = null
            var label: String? = null
            var deviceSwVersion: String? = null
            var baseUrl: String? = null
            var ipAddress: String? = null
            var livemode: Boolean? = null
            // Keys can arrive in any order, and decodeElementIndex maps each one to its descriptor
            // index until it returns DECODE_DONE. If a key repeats, the later value overwrites the
            // earlier one.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // This field is decoded without nullable handling, unlike the nine fields
                    // below it.
                    0 -> deviceType = decodeSerializableElement(descriptor, index, DeviceType.serializer())
                    1 -> locationRaw = decodeNullableSerializableElement(
                        descriptor,
                        index,
                        ExpandableLocation.serializer()
                    )
                    // An absent id and an explicit JSON null both leave id as null, so the two
                    // cases cannot be told apart after decoding.
                    2 -> id = decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer()
                    )
                    3 -> networkStatus = decodeNullableSerializableElement(
                        descriptor,
                        index,
                        Reader.NetworkStatus.serializer()
                    )
                    4 -> serialNumber = decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer()
                    )
                    5 -> label = decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer()
                    )
                    6 -> deviceSwVersion = decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer()
                    )
                    7 -> baseUrl = decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer()
                    )
                    8 -> ipAddress = decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer()
                    )
                    // A null livemode means the key was missing or null, which is distinct from a
                    // decoded false.
                    9 -> livemode = decodeNullableSerializableElement(
                        descriptor,
                        index,
                        Boolean.serializer()
                    )
                    else -> error("Unexpected index: $index")
                }
            }

            // The Reader is built only after DECODE_DONE, so every key present in the input has
            // been consumed before the constructor runs.
            Reader(
                deviceType = deviceType,
                locationRaw = locationRaw,
                id = id,
                networkStatus = networkStatus,
                serialNumber = serialNumber,
                label = label,
                deviceSwVersion = deviceSwVersion,
                baseUrl = baseUrl,
                ipAddress = ipAddress,
                livemode = livemode,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: Reader) {
        // Every element is written, including null ones. A null value is passed to the encoder as
        // null, and Json under its default explicitNulls setting emits it as a JSON null rather
        // than omitting the key.
        encoder.encodeStructure(descriptor) {
            // This is written first with index 0, matching its position in the descriptor.
            encodeSerializableElement(descriptor, 0, DeviceType.serializer(), value.deviceType)
            encodeNullableSerializableElement(
                descriptor,
                1,
                ExpandableLocation.serializer(),
                value.locationRaw
            )
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.id)
            encodeNullableSerializableElement(
                descriptor,
                3,
                Reader.NetworkStatus.serializer(),
                value.networkStatus
            )
            encodeNullableSerializableElement(
                descriptor,
                4,
                String.serializer(),
                value.serialNumber
            )
            encodeNullableSerializableElement(
                descriptor,
                5,
                String.serializer(),
                value.label
            )
            encodeNullableSerializableElement(
                descriptor,
                6,
                String.serializer(),
                value.deviceSwVersion
            )
            encodeNullableSerializableElement(
                descriptor,
                7,
                String.serializer(),
                value.baseUrl
            )
            encodeNullableSerializableElement(
                descriptor,
                8,
                String.serializer(),
                value.ipAddress
            )
            // The indexes here match those read in deserialize, so a decoded Reader re-encodes
            // with its keys in descriptor order, whatever order they arrived in.
            encodeNullableSerializableElement(
                descriptor,
                9,
                Boolean.serializer(),
                value.livemode
            )
        }
    }
}
