package com.norvilin.payments.stripe

import com.norvilin.payments.CollectConfiguration
import com.norvilin.payments.DiscoverConfig
import com.norvilin.payments.DiscoveryMethod
import com.norvilin.payments.StripeReader
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Collecting and confirming payments through ghl_payments, on a simulated reader. */
@RunWith(RobolectricTestRunner::class)
class PaymentsCollectTest : PaymentsTestBase() {

    private fun connectReader() {
        callLater("discoverReaders", DiscoverConfig(DiscoveryMethod.BLUETOOTH, true))
        val readers = waitFor("onReadersDiscovered")[0] as List<*>
        assertEquals(listOf(true), call("connectBluetoothReader", (readers[0] as StripeReader).serialNumber, "tml_1"))
    }

    @Test
    fun aPaymentIsCollectedAndConfirmed() {
        connectReader()
        val intent = server.createPaymentIntent(1500, "myr")
        assertEquals(listOf(intent.getString("id")), call("collectPaymentMethod", intent.getString("client_secret"), CollectConfiguration(true)))
        assertEquals("succeeded", intent.getString("status"))
        dart.idle(50)
        for (event in listOf("onRetrievePaymentInitiated", "onCollectPaymentInitiated", "onRequestReaderInput",
            "onReportReaderEvent", "onRequestReaderDisplayMessage", "onVerifyPaymentInitiated", "onVerifyPaymentCompleted")) {
            assertTrue(event, dart.received(flutter + event).isNotEmpty())
        }
    }

    @Test
    fun anUnknownClientSecretIsAnApiError() {
        connectReader()
        assertEquals("STRIPE_API_ERROR", call("collectPaymentMethod", "pi_9_secret_x", CollectConfiguration(false))[0])
    }

    @Test
    fun collectingWithNoReaderFails() {
        val intent = server.createPaymentIntent(700, "myr")
        assertEquals("NOT_CONNECTED_TO_READER", call("collectPaymentMethod", intent.getString("client_secret"), CollectConfiguration(false))[0])
        assertEquals("requires_payment_method", intent.getString("status"))
    }

    @Test
    fun aCollectionWaitingForTheCardIsCanceled() {
        connectReader()
        val retrieved = CompletableFuture<PaymentIntent>()
        Terminal.getInstance().retrievePaymentIntent(server.createPaymentIntent(900, "myr").getString("client_secret"), callback(retrieved))
        val collected = CompletableFuture<PaymentIntent>()
        val cancelable = Terminal.getInstance().collectPaymentMethod(retrieved.get(5, TimeUnit.SECONDS), callback(collected))
        val canceled = CompletableFuture<Unit>()
        Thread.sleep(100)
        cancelable.cancel(object : Callback {
            override fun onSuccess() { canceled.complete(Unit) }
            override fun onFailure(e: TerminalException) { canceled.completeExceptionally(e) }
        })
        canceled.get(5, TimeUnit.SECONDS)
        val failure = runCatching { collected.get(5, TimeUnit.SECONDS) }.exceptionOrNull()?.cause as TerminalException
        assertEquals("CANCELED", failure.errorCode.name)
    }

    private fun callback(result: CompletableFuture<PaymentIntent>) = object : PaymentIntentCallback {
        override fun onSuccess(paymentIntent: PaymentIntent) { result.complete(paymentIntent) }
        override fun onFailure(e: TerminalException) { result.completeExceptionally(e) }
    }
}
