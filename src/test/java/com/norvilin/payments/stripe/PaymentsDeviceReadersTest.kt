package com.norvilin.payments.stripe

import android.Manifest
import android.content.pm.PackageManager
import com.norvilin.payments.CollectConfiguration
import com.norvilin.payments.DiscoverConfig
import com.norvilin.payments.DiscoveryMethod
import com.norvilin.payments.GHLBatteryStatus
import com.norvilin.payments.GHLDisconnectReason
import com.norvilin.payments.GHLReaderEvent
import com.norvilin.payments.GHLTerminalException
import com.norvilin.payments.ReaderSoftwareUpdateInfo
import com.norvilin.payments.StripeReader
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Readers that are devices: Bluetooth readers through the vendor controller stand-in, and Tap to Pay on the phone. */
@RunWith(RobolectricTestRunner::class)
class PaymentsDeviceReadersTest : PaymentsTestBase() {
    private val serial = "STRM26138000042"
    @Volatile
    private var cancelNext = false

    @Before
    fun placeReader() = BBDeviceController.placeReaderInRange(serial, serial, 80)

    @After
    fun takeReaderAway() = BBDeviceController.takeReaderOutOfRange(serial)

    private fun grantBluetooth() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

    @Test
    fun aBluetoothReaderInRangeIsFoundConnectedAndReportsItsLife() {
        grantBluetooth()
        callLater("discoverReaders", DiscoverConfig(DiscoveryMethod.BLUETOOTH, false))
        val found = (waitFor("onReadersDiscovered")[0] as List<*>).map { (it as StripeReader).serialNumber }
        assertEquals(listOf(serial), found)
        assertEquals(listOf(true), call("connectBluetoothReader", serial, "tml_1"))
        val battery = waitFor("onBatteryLevelUpdate")
        assertEquals(GHLBatteryStatus.NOMINAL, battery[1])
        assertEquals(0.8, (battery[0] as StripeReader).batteryLevel!!, 0.001)
        BBDeviceController.insertCard(serial, true)
        // Messages carry the connected reader as it is now: registered at its location.
        val event = waitFor("onReportReaderEvent")
        assertEquals(GHLReaderEvent.CARD_INSERTED, event[1])
        assertEquals("tml_1", (event[0] as StripeReader).locationId)
        BBDeviceController.setBatteryPercentage(serial, 8)
        waitFor("onReportLowBatteryWarning")
        BBDeviceController.takeReaderOutOfRange(serial)
        assertEquals(GHLDisconnectReason.BLUETOOTH_SIGNAL_LOST, waitFor("onDisconnect")[1])
        assertEquals(listOf(null), call("fetchConnectedReader"))
    }

    @Test
    fun aDiscoveryReportsReadersAsTheyComeAndNothingOnceStopped() {
        grantBluetooth()
        val discovery = callLater("discoverReaders", DiscoverConfig(DiscoveryMethod.BLUETOOTH, false))
        waitFor("onReadersDiscovered")
        BBDeviceController.placeReaderInRange("WPC323122000777", "WPC323122000777", 50)
        dart.idle(200)
        assertEquals(2, (waitFor("onReadersDiscovered")[0] as List<*>).size)
        assertEquals(listOf(true), call("stopDiscoveringReaders"))
        assertEquals("CANCELED", (discovery.get(5, TimeUnit.SECONDS) as List<*>)[0])
        val updates = dart.received(flutter + "onReadersDiscovered").size
        BBDeviceController.takeReaderOutOfRange("WPC323122000777")
        dart.idle(200)
        assertEquals(updates, dart.received(flutter + "onReadersDiscovered").size)
    }

    @Test
    fun requiredUpdatesAreInstalledOnConnectAndOptionalOnesOffered() {
        grantBluetooth()
        callLater("discoverReaders", DiscoverConfig(DiscoveryMethod.BLUETOOTH, false))
        waitFor("onReadersDiscovered")
        server.offerUpdate("STRIPE_M2", "2.01.00.17", true, "ONE_TO_TWO_MINUTES")
        BBDeviceController.failNextFirmwareUpdate(serial)
        assertEquals("READER_SOFTWARE_UPDATE_FAILED", call("connectBluetoothReader", serial, "tml_1")[0])
        assertEquals("READER_SOFTWARE_UPDATE_FAILED", (waitFor("onInstallingUpdateFailed")[1] as GHLTerminalException).code)
        assertEquals(listOf(true), call("connectBluetoothReader", serial, "tml_1"))
        assertEquals(1.0, waitFor("onReportReaderSoftwareUpdateProgress") { it[1] == 1.0 }[1])
        assertEquals("2.01.00.17", (waitFor("onFinishInstallingUpdate")[1] as ReaderSoftwareUpdateInfo).deviceSoftwareVersion)
        call("disconnectFromReader")
        server.offerUpdate("STRIPE_M2", "2.02.00.01", false, "LESS_THAN_ONE_MINUTE")
        assertEquals(listOf(true), call("connectBluetoothReader", serial, "tml_1"))
        assertEquals("2.02.00.01", (waitFor("onReportAvailableUpdate")[1] as ReaderSoftwareUpdateInfo).deviceSoftwareVersion)
    }

    @Test
    fun anUpdateCanceledWhileInstallingFailsTheConnection() {
        grantBluetooth()
        callLater("discoverReaders", DiscoverConfig(DiscoveryMethod.BLUETOOTH, false))
        waitFor("onReadersDiscovered")
        server.offerUpdate("STRIPE_M2", "2.01.00.17", true, "ONE_TO_TWO_MINUTES")
        val result = CompletableFuture<TerminalException?>()
        val listener = object : MobileReaderListener {
            override fun onStartInstallingUpdate(update: ReaderSoftwareUpdate, cancelable: Cancelable?) {
                cancelable!!.cancel(object : Callback {
                    override fun onSuccess() {}
                    override fun onFailure(e: TerminalException) {}
                })
            }
        }
        Terminal.getInstance().connectReader(
            Reader(DeviceType.STRIPE_M2, serial),
            ConnectionConfiguration.BluetoothConnectionConfiguration("tml_1", false, listener),
            object : ReaderCallback {
                override fun onSuccess(reader: Reader) { result.complete(null) }
                override fun onFailure(e: TerminalException) { result.complete(e) }
            }
        )
        while (!result.isDone) {
            dart.idle(20)
        }
        assertEquals("CANCELED", result.get()?.errorCode?.name)
    }

    @Test
    fun aPaymentOnABluetoothReaderAsksForTheCardAndForItBack() {
        grantBluetooth()
        callLater("discoverReaders", DiscoverConfig(DiscoveryMethod.BLUETOOTH, false))
        waitFor("onReadersDiscovered")
        call("connectBluetoothReader", serial, "tml_1")
        BBDeviceController.presentCardWhenAsked(serial, true)
        val intent = server.createPaymentIntent(2500, "myr")
        assertEquals(listOf(intent.getString("id")), call("collectPaymentMethod", intent.getString("client_secret"), CollectConfiguration(false)))
        assertEquals("Insert / Swipe / Tap", waitFor("onRequestReaderInput")[1])
        assertEquals("REMOVE_CARD", waitFor("onRequestReaderDisplayMessage")[1])
        assertEquals(GHLReaderEvent.CARD_REMOVED, waitFor("onReportReaderEvent") { it[1] == GHLReaderEvent.CARD_REMOVED }[1])
        assertEquals("4242", intent.getJSONObject("payment_method_details").getJSONObject("card_present").getString("last4"))
    }

    @Test
    fun aReaderLostWhileWaitingForTheCardFailsThePaymentAndIsReported() {
        grantBluetooth()
        callLater("discoverReaders", DiscoverConfig(DiscoveryMethod.BLUETOOTH, false))
        waitFor("onReadersDiscovered")
        call("connectBluetoothReader", serial, "tml_1")
        val intent = server.createPaymentIntent(2500, "myr")
        val collect = callLater("collectPaymentMethod", intent.getString("client_secret"), CollectConfiguration(false))
        waitFor("onRequestReaderInput")
        BBDeviceController.takeReaderOutOfRange(serial)
        assertEquals(GHLDisconnectReason.BLUETOOTH_SIGNAL_LOST, waitFor("onDisconnect")[1])
        assertEquals("READER_ERROR", (collect.get(5, TimeUnit.SECONDS) as List<*>)[0])
    }

    @Test
    fun bluetoothDiscoveryNeedsThePermissions() {
        assertEquals("BLUETOOTH_PERMISSION_DENIED", call("discoverReaders", DiscoverConfig(DiscoveryMethod.BLUETOOTH, false))[0])
    }

    @Test
    fun aDroppedLinkIsReconnectedAndAReconnectCanBeCanceled() {
        grantBluetooth()
        callLater("discoverReaders", DiscoverConfig(DiscoveryMethod.BLUETOOTH, false))
        waitFor("onReadersDiscovered")
        val reader = CompletableFuture<Reader>()
        val events = LinkedBlockingQueue<String>()
        val listener = object : MobileReaderListener {
            override fun onReaderReconnectStarted(reader: Reader, cancelReconnect: Cancelable, reason: DisconnectReason) {
                events.put("started $reason")
                if (cancelNext) {
                    cancelReconnect.cancel(object : Callback {
                        override fun onSuccess() { events.put("cancel succeeded") }
                        override fun onFailure(e: TerminalException) { events.put("cancel failed") }
                    })
                }
            }
            override fun onReaderReconnectSucceeded(reader: Reader) { events.put("succeeded") }
            override fun onReaderReconnectFailed(reader: Reader) { events.put("failed") }
        }
        Terminal.getInstance().connectReader(
            Reader(DeviceType.STRIPE_M2, serial),
            ConnectionConfiguration.BluetoothConnectionConfiguration("tml_1", true, listener),
            object : ReaderCallback {
                override fun onSuccess(connected: Reader) { reader.complete(connected) }
                override fun onFailure(e: TerminalException) { reader.completeExceptionally(e) }
            }
        )
        // The connection token is asked of Dart on the main thread.
        while (!reader.isDone) {
            dart.idle(20)
        }
        reader.get()
        BBDeviceController.dropLink(serial)
        assertEquals("started BLUETOOTH_SIGNAL_LOST", events.poll(5, TimeUnit.SECONDS))
        assertEquals("succeeded", events.poll(5, TimeUnit.SECONDS))
        cancelNext = true
        BBDeviceController.takeReaderOutOfRange(serial)
        assertEquals("started BLUETOOTH_SIGNAL_LOST", events.poll(5, TimeUnit.SECONDS))
        assertEquals(setOf("cancel succeeded", "failed"), setOf(events.poll(5, TimeUnit.SECONDS), events.poll(5, TimeUnit.SECONDS)))
    }

    @Test
    fun tapToPayOnThePhoneNeedsNfcAndKeysInSecureHardware() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertEquals("TAP_TO_PAY_UNSUPPORTED_DEVICE", call("discoverReaders", DiscoverConfig(DiscoveryMethod.TAP_TO_PAY, false))[0])
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // Robolectric's device has no hardware-backed key store.
        assertEquals(listOf(false), call("isTapToPaySupported"))
    }
}
