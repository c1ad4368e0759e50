/*
 * Flattens a SendEmailReceiptRequest into name/value pairs for an OkHttp query string, a
 * URL-encoded form body or a multipart body. All three builders emit the same fields in the same
 * order, and each name is passed through wrapWith with the caller's context.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

object SendEmailReceiptRequestExt {
  // Repeated values are sent as `name[]` entries.
  fun HttpUrl.Builder.addSendEmailReceiptRequest(message: SendEmailReceiptRequest, context: String) = apply {
      message.payment_intent?.let { addQueryParameter(wrapWith("payment_intent", context), it.toString()) }
      // Null entries in email_to are skipped, so an empty or all-null list adds nothing; a null
      // payment_intent likewise adds no pair.
      message.email_to.forEach {
          if (it != null) {
              addQueryParameter("${wrapWith("email_to", context)}[]", it.toString())
          }
      }
  }

  fun FormBody.Builder.addSendEmailReceiptRequest(message: SendEmailReceiptRequest, context: String) = apply {
      message.payment_intent?.let { add(wrapWith("payment_intent", context), it.toString()) }
      message.email_to.forEach {
          if (it != null) {
              add("${wrapWith("email_to", context)}[]", it.toString())
          }
      }
  }

  fun MultipartBody.Builder.addSendEmailReceiptRequest(message: SendEmailReceiptRequest, context: String) = apply {
      message.payment_intent?.let { addFormDataPart(wrapWith("payment_intent", context), it.toString()) }
      message.email_to.forEach {
          if (it != null) {
              addFormDataPart("${wrapWith("email_to", context)}[]", it.toString())
          }
      }
  }
}
