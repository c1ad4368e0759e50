/*
 * Adds a RetrieveReaderRequest's fields as name/value pairs to a URL query, a URL-encoded form or
 * a multipart form. All three use the same keys, built by wrapWith from the field name and the
 * context. id is added once when set, and always before expand.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

public object RetrieveReaderRequestExt {
  public fun HttpUrl.Builder.addRetrieveReaderRequest(
    message: RetrieveReaderRequest,
    context: String,
  ): HttpUrl.Builder {
    message.id?.let {
      this.addQueryParameter(wrapWith("id", context), it.toString())
    }

    // Each entry gets its own pair with "[]" after the key, so expand ["a", "b"] adds two pairs
    // with the same name. An empty list adds none.
    for (v in message.expand) {
      this.addQueryParameter(wrapWith("expand", context) + "[]", v.toString())
    }

    return this
  }

  public fun FormBody.Builder.addRetrieveReaderRequest(
    message: RetrieveReaderRequest,
    context: String,
  ): FormBody.Builder {
    message.id?.let {
      this.add(wrapWith("id", context), it.toString())
    }

    for (v in message.expand) {
      this.add(wrapWith("expand", context) + "[]", v.toString())
    }

    return this
  }

  public fun MultipartBody.Builder.addRetrieveReaderRequest(
    message: RetrieveReaderRequest,
    context: String,
  ): MultipartBody.Builder {
    message.id?.let {
      this.addFormDataPart(wrapWith("id", context), it.toString())
    }

    for (v in message.expand) {
      this.addFormDataPart(wrapWith("expand", context) + "[]", v.toString())
    }

    return this
  }
}
