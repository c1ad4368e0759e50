/*
 * Turns an AesCiphertext message into two string key/value pairs, ciphertext and
 * initialization_vector, and adds them to an OkHttp URL query, a form body or a multipart body.
 * Each key is the field name passed through wrapWith with the caller's context. Each value is the
 * field's toString() text. All three extensions add the same two keys in the same order and return
 * the receiver, so the call can sit in a builder chain.
 */
package com.stripe.proto.model.attestation

import com.stripe.wirecrpc.wrapWith

import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

object AesCiphertextExt {
    fun HttpUrl.Builder.addAesCiphertext(message: AesCiphertext, context: String): HttpUrl.Builder {
        // The values are sent as text, so the receiving side gets whatever string form the field
        // types produce.
        addQueryParameter(
            "ciphertext".wrapWith(context),
            message.ciphertext.toString()
        )

        addQueryParameter(
            "initialization_vector".wrapWith(context),
            message.initialization_vector.toString()
        )

        return this
    }

    fun FormBody.Builder.addAesCiphertext(message: AesCiphertext, context: String): FormBody.Builder {
        add(
            "ciphertext".wrapWith(context),
            message.ciphertext.toString()
        )

        add(
            "initialization_vector".wrapWith(context),
            message.initialization_vector.toString()
        )

        return this
    }

    fun MultipartBody.Builder.addAesCiphertext(
        message: AesCiphertext,
        context: String
    ): MultipartBody.Builder {
        addFormDataPart(
            "ciphertext".wrapWith(context),
            message.ciphertext.toString()
        )

        addFormDataPart(
            "initialization_vector".wrapWith(context),
            message.initialization_vector.toString()
        )

        return this
    }
}
