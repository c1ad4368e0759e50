/*
 * Adapts a Result callback into a Flutter message-channel reply, sending a failure through
 * StringReplyFactory.fromThrowable and a success value through fromString.
 */
package com.norvilin.payments

import io.flutter.plugin.common.BasicMessageChannel

internal class CollectPaymentMethodReplySender(private val reply: BasicMessageChannel.Reply<Any?>) : (Result<String?>) -> Unit {
    override fun invoke(response: Result<String?>) {
        response.exceptionOrNull()?.let {
            reply.reply(StringReplyFactory.fromThrowable(it))
        } ?: run {
            // A successful result may still carry a null string.
            reply.reply(StringReplyFactory.fromString(response.getOrNull()))
        }
    }
}
