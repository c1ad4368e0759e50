package com.norvilin.payments.stripe

import com.norvilin.payments.DiscoverConfig
import com.norvilin.payments.DiscoveryMethod
import com.norvilin.payments.ReaderConnectionStatus
import com.norvilin.payments.StripeReader
import com.stripe.stripeterminal.Terminal
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reader jobs of ghl_payments, called as Dart calls them, on simulated readers. */
@RunWith(RobolectricTestRunner::class)
class PaymentsReaderJobsTest : PaymentsTestBase() {

    private lateinit var discovery: CompletableFuture<Any>

    private fun discover(method: DiscoveryMethod): List<StripeReader> {
        discovery = callLater("discoverReaders", DiscoverConfig(method, true))
        @Suppress("UNCHECKED_CAST")
        return waitFor("onReadersDiscovered")[0] as List<StripeReader>
    }

    @Test
    fun isTapToPaySupportedIsTheDevicesAnswer() {
        // Robolectric's device has no NFC.
        assertEquals(listOf(false), call("isTapToPaySupported"))
    }

    @Test
    fun discoverConnectAndDisconnectASimulatedBluetoothReader() {
        val readers = discover(DiscoveryMethod.BLUETOOTH)
        assertEquals(3, readers.size)
        assertEquals(listOf(true), call("connectBluetoothReader", readers[0].serialNumber, "tml_1"))
        // Connecting ended the discovery.
        assertEquals(listOf(null), discovery.get(5, TimeUnit.SECONDS))
        assertEquals(listOf(true), call("stopDiscoveringReaders"))
        assertEquals(1, dart.received(flutter + "fetchConnectionToken").size)
        assertEquals(listOf(ReaderConnectionStatus.CONNECTED), call("connectionStatus"))
        val connected = call("fetchConnectedReader")[0] as StripeReader
        assertEquals(readers[0].serialNumber, connected.serialNumber)
        assertEquals("tml_1", connected.locationId)
        assertTrue(server.readers.values.any { it.getString("serial_number") == connected.serialNumber })
        assertEquals(listOf(true), call("disconnectFromReader"))
        assertEquals(listOf(ReaderConnectionStatus.NOT_CONNECTED), call("connectionStatus"))
        assertEquals(listOf(null), call("fetchConnectedReader"))
    }

    @Test
    fun discoverAndConnectTheSimulatedTapToPayReader() {
        val readers = discover(DiscoveryMethod.TAP_TO_PAY)
        assertEquals(1, readers.size)
        assertEquals(listOf(true), call("connectTapToPayReader", readers[0].serialNumber, "tml_2", null))
        assertEquals(listOf(ReaderConnectionStatus.CONNECTED), call("connectionStatus"))
    }

    @Test
    fun aDiscoveryRunsUntilStopped() {
        discover(DiscoveryMethod.TAP_TO_PAY)
        dart.idle(100)
        assertFalse(discovery.isDone)
        assertEquals(listOf(true), call("stopDiscoveringReaders"))
        assertEquals("CANCELED", (discovery.get(5, TimeUnit.SECONDS) as List<*>)[0])
    }

    @Test
    fun closingTheAppDisconnectsTheReaderAndTakesTheHostApiOff() {
        call("connectBluetoothReader", discover(DiscoveryMethod.BLUETOOTH)[0].serialNumber, "tml_1")
        app.destroy()
        dart.idle(200)
        assertNull(Terminal.getInstance().connectedReader)
        assertNull(dart.send("dev.flutter.pigeon.ghl_payments.TeldeDorHostApi.connectionStatus", null))
    }

    @Test
    fun anUnknownSerialNumberIsNotFound() {
        discover(DiscoveryMethod.BLUETOOTH)
        assertEquals("ghl_stripe_terminal.reader_not_found", call("connectBluetoothReader", "NOPE", "tml_1")[0])
    }

    @Test
    fun callsWithNoReaderSucceedWithNothingToDo() {
        assertEquals(listOf(null), call("fetchConnectedReader"))
        assertEquals(listOf(true), call("disconnectFromReader"))
        assertEquals(listOf(true), call("stopDiscoveringReaders"))
        assertEquals(listOf(true), call("cancelReaderReconnect"))
        assertEquals(listOf(true), call("cancelPaymentCollection"))
        assertEquals(listOf(true), call("cancelReaderUpdateProcess"))
        assertEquals(listOf(null), call("clearCachedCredentials"))
    }

    @Test
    fun aTokenDartCannotGiveFailsTheConnection() {
        val readers = discover(DiscoveryMethod.BLUETOOTH)
        dart.answer(flutter + "fetchConnectionToken", listOf("no-token", "backend down", null))
        assertEquals("CONNECTION_TOKEN_PROVIDER_ERROR", call("connectBluetoothReader", readers[1].serialNumber, "tml_1")[0])
        assertEquals(listOf(ReaderConnectionStatus.NOT_CONNECTED), call("connectionStatus"))
    }

    @Test
    fun clearedCredentialsAreFetchedAgain() {
        val readers = discover(DiscoveryMethod.BLUETOOTH)
        call("connectBluetoothReader", readers[0].serialNumber, "tml_1")
        call("disconnectFromReader")
        assertEquals(listOf(null), call("clearCachedCredentials"))
        call("connectBluetoothReader", readers[0].serialNumber, "tml_1")
        assertEquals(2, dart.received(flutter + "fetchConnectionToken").size)
    }
}
