/*
 * Reads the PaymentMethodSpecs protobuf from a content provider at the supplied URI. The
 * constructor only forwards the URI, coroutine scope, IO context, resolver and logger to the
 * shared content-provider loader base. This class adds only how the fetched bytes become the proto
 * model.
 */
package com.stripe.core.lpmuiplatform

import android.content.ContentResolver
import android.net.Uri

import com.stripe.core.contentprovider.AbstractProtoContentProviderLoader
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs

import java.io.IOException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

class PaymentMethodSpecsLoader(
    uri: Uri,
    appScope: CoroutineScope,
    io: CoroutineContext,
    contentResolver: ContentResolver,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : AbstractProtoContentProviderLoader<PaymentMethodSpecs>(
    uri,
    appScope,
    io,
    contentResolver,
    logger,
    false
) {
    /**
     * Invoked with the provider's raw bytes; a malformed payload makes ADAPTER.decode throw
     * IOException, which propagates out of this override rather than being caught.
     */
    @Throws(IOException::class)
    override fun convertBytes(byteArray: ByteArray): PaymentMethodSpecs =
        PaymentMethodSpecs.ADAPTER.decode(byteArray)
}
