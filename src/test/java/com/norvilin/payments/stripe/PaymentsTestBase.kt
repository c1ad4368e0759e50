package com.norvilin.payments.stripe

import com.norvilin.app.MainActivity
import com.stripe.stripeterminal.Terminal
import console.DartConsole
import java.util.concurrent.CompletableFuture
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import payments.DartPaymentsCodec
import payments.PaymentApiServer

/** The app started afresh with the payment API stand-in, and Dart's side of ghl_payments. */
abstract class PaymentsTestBase {
    protected val flutter = "dev.flutter.pigeon.ghl_payments.TeldeDorFlutterApi."
    protected lateinit var server: PaymentApiServer
    protected lateinit var app: ActivityController<MainActivity>
    protected lateinit var dart: DartConsole

    @Before
    fun startApp() {
        // Terminal is one per process; each test starts the app afresh.
        Terminal::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        server = PaymentApiServer().start()
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        dart = DartConsole(app.get(), System.out)
        dart.codec("dev.flutter.pigeon.ghl_payments.", DartPaymentsCodec())
        dart.answer(flutter + "fetchConnectionToken", listOf(server.issueConnectionToken()))
    }

    @After
    fun stopApp() {
        if (!app.get().isDestroyed) {
            app.destroy()
        }
        server.stop()
    }

    /** A host API call as Dart makes it; the reply is [result] or [code, message, details]. */
    protected fun call(method: String, vararg args: Any?): List<*> =
        dart.send("dev.flutter.pigeon.ghl_payments.TeldeDorHostApi.$method", args.toList()) as List<*>

    /** The same without waiting, as for a discovery, which answers when it ends. */
    protected fun callLater(method: String, vararg args: Any?): CompletableFuture<Any> =
        dart.sendLater("dev.flutter.pigeon.ghl_payments.TeldeDorHostApi.$method", args.toList())

    /** The last message the app sent Dart on channel, waiting up to 5 s for one that is [until]. */
    protected fun waitFor(channel: String, until: (List<*>) -> Boolean = { true }): List<*> {
        val sent = dart.received(flutter + channel)
        val end = System.currentTimeMillis() + 5_000
        while ((sent.isEmpty() || !until(sent.last() as List<*>)) && System.currentTimeMillis() < end) {
            dart.idle(20)
        }
        return dart.received(flutter + channel).last() as List<*>
    }
}
