/*
 * Gson adapter that maps a CardholderVerificationMethod to and from its string value, falling back
 * to N_A.
 */
package com.sdk.adapter

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class CardholderVerificationMethodAdapter : TypeAdapter<CardholderVerificationMethod?>() {
    override fun read(reader: JsonReader): CardholderVerificationMethod? {
        val value = reader.nextString()
        // An unmatched string maps to N_A instead of failing; a JSON null token makes nextString
        // throw.
        var method = CardholderVerificationMethod.values().firstOrNull {
            it.value == value
        }

        if (method == null) {
            method = CardholderVerificationMethod.N_A
        }

        return method
    }

    override fun write(writer: JsonWriter, method: CardholderVerificationMethod?) {
        with(writer) {
            nullValue()
            name("cardholderVerificationMethod")
            // A null method is written as N_A's value.
            value(method?.value ?: CardholderVerificationMethod.N_A.value)
        }
    }
}
