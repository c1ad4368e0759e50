/*
 * Connects an NFC reader-mode session to a native library and to a DevListener. Requests and
 * events reach handleDevRequest and handleDevEvent: detect, remove, exchange and set-field
 * commands are handled here, and the rest go to the listener. A card arrives through the reader
 * callback into handleTag, which connects IsoDep, sets connected and signals the condition.
 * Removal runs through tagListener, which the adapter, a failed transceive or the polling
 * detection thread can trigger. detectCard and removeCard wait on the same lock and condition.
 * Initialization needs an activity and finishes through DevGranter's onGrant or onDeny callback.
 */
package ca.dalrerix.agnos.impl

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast

import ca.dalrerix.agnos.sdk.DevListener
import ca.dalrerix.agnos.sdk.Rpc

import com.protect.reflect.ReflectionCache
import com.protect.cipher.DecodeState

import java.io.IOException
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

internal class Dev(private var listener: DevListener) : DevGrantable {
    private var activity: Activity? = null
    private var adapter: NfcAdapter? = null
    /**
     * When true, handleDevRequest and handleDevEvent pass every message to the listener unchanged,
     * so no local command handling happens.
     */
    private var fullForward = false
    private var isoDep: IsoDep? = null
    private var keyIn = false
    private var mDetectionThread: Thread? = null
    private var noPlatformSounds = false
    /**
     * When true, removeCard blocks until the card is gone before it powers off.
     */
    private var performRemoval = false
    /**
     * When false, releaseNfcAdapter leaves reader mode enabled and the adapter cached, so the next
     * obtainNfcAdapter returns at once.
     */
    private var releaseAdapter = false
    private var tag: Tag? = null
    private var displayToast = true
    /**
     * Applied as the IsoDep timeout only in handleTag; setNfcIsoDep and setNfcTag do not apply it.
     */
    private var cardCommTimeout = 30000
    /**
     * Card-present flag. sendApdu and the detection thread read it without the lock, while waiters
     * in detectCard and removeCard re-check it after each signal.
     */
    private val connected = AtomicBoolean(false)
    /**
     * Makes detectCard return ERROR and ends the detection thread's loop; startDetectionThread
     * resets it to false.
     */
    private val mTerminationRequested = AtomicBoolean(false)

    private val devGranter = DevGranter(this)
    private val lock = ReentrantLock()
    private val condition = lock.newCondition()

    // Single shared listener, used both by the adapter and by the detection thread.
    private val tagListener = NfcAdapter.OnTagRemovedListener {
        try {
            isoDep?.close()
        } catch (e: Exception) {
            // do nothing
        }
        // The fields are cleared and connected is set false before signalAll, so a removeCard
        // waiter that wakes sees the card gone.
        isoDep = null
        tag = null
        listener.cardRemoved()
        connected.set(false)
        lock.withLock {
            condition.signalAll()
        }
    }

    private fun checkNfcAdapter(adapter: NfcAdapter?): Boolean {
        // Returns true only for an existing, enabled adapter; every other case shows a toast,
        // subject to displayToast and a set activity, and returns false.
        when {
            adapter == null -> {
                utils_displayToast("NFC hardware not available on this device")
                return false
            }
            !adapter.isEnabled -> {
                utils_displayToast("Please enable NFC in phone settings")
                return false
            }
            else -> {
                return true
            }
        }
    }

    private fun detectCard(tenths: Int): Int {
        var now = System.currentTimeMillis()
        // The deadline is given in tenths of a second, e.g. tenths = 50 gives 5000 ms; with tenths
        // = 0 the await returns at once and the result is 1 unless a card is already connected.
        val expire = now + tenths * 100L
        if (!obtainNfcAdapter()) return 0
        startDetectionThread()
        lock.withLock {
            while (!mTerminationRequested.get()) {
                if (connected.get())
                    return 2 /* DETECTED */

                try {
                    // Waits only for the remaining time; each wake re-checks termination and
                    // connected before the deadline test.
                    condition.await(expire - now, TimeUnit.MILLISECONDS)
                } catch (e: InterruptedException) {
                    // do nothing
                }

                now = System.currentTimeMillis()
                // The deadline test follows the wait, so a wait that ends on time returns
                // NOT_DETECTED without checking connected again.
                if (now >= expire) return 1 /* NOT_DETECTED */
            }
            return 0 /* ERROR */
        }
    }

    // Asks the adapter to ignore the current tag and report its removal to {@link #tagListener}
    // after {@code debounceMs} milliseconds.
    @Suppress("DEPRECATION")
    private fun forceDisconnect(debounceMs: Int) {
        val activity = this.activity ?: return
        val tag = this.tag ?: return
        // Needs both an activity and a tag; after setNfcIsoDep the tag is null, so the call does
        // nothing.
        NfcAdapter.getDefaultAdapter(activity.applicationContext).ignore(tag, debounceMs, tagListener, null)
    }

    @Synchronized
    private fun handleTag(tag: Tag) {
        val isoDep = IsoDep.get(tag) ?: return
        // An IOException from connect reaches the catch in the reader callback set up by
        // obtainNfcAdapter.
        isoDep.connect()
        while (!isoDep.isConnected) Thread.yield()

        // tag and isoDep are stored before connected is set, so a waiter that sees true finds them
        // ready.
        this.tag = tag
        this.isoDep = isoDep

        isoDep.timeout = cardCommTimeout

        listener.cardPresent()
        connected.set(true)
        lock.withLock {
            condition.signalAll()
        }
    }

    private fun initialize_Complete() {
        // activity must still be set when the grant arrives; any non-zero native status is
        // reported as a failure.
        val status = DevNative.a1(this, activity!!.applicationContext)
        if (status != 0)
            listener.initializeFailed("KML2 initialization failed")
        else
            listener.initializeCompleted()
    }


    private fun obtainNfcAdapter(): Boolean {
        // A cached adapter means reader mode is already on; with no activity nothing can be
        // enabled.
        if (adapter != null) return true
        activity ?: return false

        val adapter = NfcAdapter.getDefaultAdapter(activity!!.applicationContext)
        if (!checkNfcAdapter(adapter)) return false

        val options = Bundle()
        // Polls NFC-A and NFC-B without the NDEF check, and adds the no-sounds flag only when
        // noPlatformSounds is set.
        val flags = (NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or
                NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or
                if (noPlatformSounds) NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS else 0)
        adapter.enableReaderMode(activity, { tag ->
            try {
                handleTag(tag)
            } catch (e: IOException) {
                // Reports the failure through a method of the exception looked up by its encoded name
                try {
                    val out = arrayOfNulls<Any>(1)
                    decodeString("", 14 - TextUtils.indexOf("", '0', 0), out)
                    IOException::class.java.getMethod(out[0] as String).invoke(e)
                } catch (e1: Throwable) {
                    // Errors from the reflective call are rethrown as their cause, so the invoked
                    // method's own exception surfaces instead of the reflection wrapper.
                    throw e1.cause ?: e1
                }
            }
        }, flags, options)

        // The adapter is cached only after reader mode is enabled, so failed attempts leave it
        // null and the next call tries again.
        this.adapter = adapter
        return true
    }

    private fun powerOff() {
        stopDetectionThread()
        releaseNfcAdapter()
    }

    private fun releaseNfcAdapter() {
        if (adapter != null && releaseAdapter) {
            adapter!!.disableReaderMode(activity)
            adapter = null
        }
        // connected is cleared even when the adapter is kept, but this step neither signals the
        // condition nor closes isoDep.
        connected.set(false)
    }

    private fun removeCard() {
        if (performRemoval)
            lock.withLock {
                while (connected.get()) {
                    try {
                        // Waits with no timeout, and only a signal after connected turns false
                        // ends the loop.
                        condition.await()
                    } catch (e: InterruptedException) {
                        // do nothing
                    }
                }
            }
        powerOff()
    }

    private fun sendApdu(apdu: ByteArray): ByteArray? {
        if (!connected.get()) return null

        try {
            // A null isoDep, for example after setNfcTag with a tag that has no IsoDep, throws
            // inside the try and is treated like any transceive failure: it is reported as a
            // removal and null is returned.
            return isoDep!!.transceive(apdu)
        } catch (e: Exception) {
            tagListener.onTagRemoved()
            return null
        }
    }

    private fun setField(field: Byte) {
        // Only a zero field value powers off; any other value is ignored.
        if (field.toInt() == 0) powerOff()
    }

    private fun startDetectionThread() {
        // At most one detection thread runs; stopDetectionThread clears the reference so a later
        // detectCard starts a new one.
        if (mDetectionThread != null) return

        mDetectionThread = Thread(Runnable {
            while (!mTerminationRequested.get()) {
                isoDep?.let {
                    // A SecurityException from isConnected counts as disconnected.
                    val connected = try { it.isConnected } catch (e: SecurityException) { false }
                    if (!connected) {
                        // compareAndSet lets this thread fire tagListener at most once per
                        // connected period.
                        if (this.connected.compareAndSet(true, false)) {
                            tagListener.onTagRemoved()
                        }
                    }
                }
                Thread.yield()
            }
        })
        // Resets the flag left by an earlier stop before start, so the new thread does not exit at
        // once.
        mTerminationRequested.set(false)
        mDetectionThread?.start()
    }

    private fun stopDetectionThread() {
        if (mDetectionThread != null) {
            mTerminationRequested.set(true)
            // Does not join; the polling loop ends the next time it reads the termination flag.
            mDetectionThread!!.interrupt()
            mDetectionThread = null
        }
    }

    private fun utils_displayToast(s: String) {
        activity ?: return
        if (displayToast)
            // Posted to the UI thread because callers such as the reader callback or detectCard
            // may run elsewhere.
            activity!!.runOnUiThread {
                Toast.makeText(activity!!.applicationContext, s, Toast.LENGTH_LONG).show()
            }
    }

    fun clearActivity() {
        activity = null
        devGranter.cleanContext()
    }

    fun dev_destr() {
        DevNative.a5()
    }

    fun exportCardData(): ByteArray {
        return DevNative.a2()
    }

    fun exportHashedPAN(): ByteArray {
        return DevNative.a3()
    }

    fun exportKCV(): ByteArray {
        return DevNative.a4()
    }

    fun handleDevEvent(data: ByteArray) {
        // data must hold at least one byte, and a set-field event needs a second byte for the
        // field value.
        val command = data[0].toInt()

        if (fullForward) {
            listener.handleDevEvent(data)
            return
        }

        if (command == Rpc.Cmd.RPC_CMDID_EVT_PCD_SET_FIELD.id)
            setField(data[1])
        else
            listener.handleDevEvent(data)
    }

    fun handleDevRequest(data: ByteArray): ByteArray? {
        val command = data[0].toInt()

        if (fullForward) {
            return listener.handleDevRequest(data)
        }

        if (command == Rpc.Cmd.RPC_CMDID_REQ_PCD_DETECT.id)
            // data[1] is a signed byte, so 0x96 becomes -106 tenths, a deadline already past,
            // giving NOT_DETECTED unless a card is connected; the reply is the single byte 0, 1 or
            // 2.
            return byteArrayOf(detectCard(data[1].toInt()).toByte())

        else if (command == Rpc.Cmd.RPC_CMDID_REQ_PCD_REMOVE.id) {
            removeCard()
            // Replies with one zero byte after removeCard has finished.
            return ByteArray(1)
        }

        else if (command == Rpc.Cmd.RPC_CMDID_REQ_PCD_XCHNG.id) {
            // Strips the command byte and returns the card response, or null when there is no card
            // or the exchange fails.
            return sendApdu(data.copyOfRange(1, data.size))
        }

        else
            return listener.handleDevRequest(data)
    }

    fun initialize(checkAdapter: Boolean) {
        if (activity == null) {
            listener.initializeFailed("Activity / context not set")
            return
        }

        if (checkAdapter) {
            val adapter = NfcAdapter.getDefaultAdapter(activity!!.applicationContext)
            if (!checkNfcAdapter(adapter)) {
                listener.initializeFailed("NFC Adapter Check failed")
                return
            }
        }

        // The license result arrives later through onGrant or onDeny; setKeyIn(false) is pushed to
        // the native side right away without waiting for it.
        devGranter.requestAccess(displayToast)
        setKeyIn(false)
    }

    override fun onDeny() {
        listener.initializeFailed("License verification failed")
    }

    override fun onGrant() {
        initialize_Complete()
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
        devGranter.setContext(activity.applicationContext)
    }

    fun setCardCommTimeout(cardCommTimeout: Int) {
        this.cardCommTimeout = cardCommTimeout
    }

    fun setDisplayToast(displayToast: Boolean) {
        this.displayToast = displayToast
    }

    fun setFullForward(fullForward: Boolean) {
        this.fullForward = fullForward
    }

    fun setKeyIn(keyIn: Boolean) {
        this.keyIn = keyIn
        DevNative.a7(keyIn)
    }

    /**
     * tagListener and the request handlers read this field at call time, so later callbacks go to
     * the new listener.
     */
    fun setListener(listener: DevListener) {
        this.listener = listener
    }

    fun setNfcIsoDep(isoDep: IsoDep) {
        this.tag = null
        // Marks the card present directly, without calling cardPresent, signalling waiters or
        // applying cardCommTimeout; a detectCard already waiting is not woken by this.
        this.isoDep = isoDep
        connected.set(true)
    }

    fun setNfcTag(tag: Tag) {
        this.tag = tag
        // IsoDep.get may return null here while connected is still set true.
        this.isoDep = IsoDep.get(tag)
        connected.set(true)
    }

    fun setNoPlatformSounds(noPlatformSounds: Boolean) {
        this.noPlatformSounds = noPlatformSounds
    }

    fun setPerformRemoval(performRemoval: Boolean) {
        this.performRemoval = performRemoval
    }

    fun setReleaseAdapter(releaseAdapter: Boolean) {
        this.releaseAdapter = releaseAdapter
    }

    fun technoPolling(pollingMode: Int): Int {
        return DevNative.a6(pollingMode)
    }

    fun terminate() {
        lock.withLock {
            // The flag is set under the lock before signalAll, so a woken detectCard sees it and
            // returns ERROR.
            mTerminationRequested.set(true)
            condition.signalAll()
        }
        try {
            mDetectionThread?.join()
        } catch (e: InterruptedException) {
            // Reports the interruption through a method of the exception looked up by its encoded name
            try {
                val out = arrayOfNulls<Any>(1)
                decodeString("", KeyEvent.normalizeMetaState(0) + 15, out)
                InterruptedException::class.java.getMethod(out[0] as String).invoke(e)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        }
        // Runs the same native call as dev_destr after waiters are released and the detection
        // thread has been joined.
        DevNative.a5()
    }
    companion object {
        private var key0 = '\u0000'
        private var key1 = '\u0000'
        private var key2 = '\u0000'
        private var key3 = '\u0000'

        init {
            // The keys are set before the native library loads, so they are ready before any
            // decodeString call.
            initKeys()
            System.loadLibrary("agnos")
        }

        @JvmStatic
        fun initKeys() {
            // These four chars are the keys decodeString reads in each round, two per half.
            key2 = '\u35ed'
            key3 = '\ubfc0'
            key0 = '\u3a9b'
            key1 = '\uddf4'
        }

        // Decodes pairs of chars with 16 rounds of a block cipher whose round function is
        // resolved reflectively; the first [length] decoded chars are stored in out[0].
        private fun decodeString(encoded: String, length: Int, out: Array<Any?>) {
            val input = encoded.toCharArray()
            val state = DecodeState()
            val output = CharArray(input.size)
            state.position = 0
            val block = CharArray(2)
            val intType = Int::class.java
            // Works two chars at a time, so the input length must be even and at least length
            // chars long, or indexing throws.
            while (state.position < input.size) {
                block[0] = input[state.position]
                block[1] = input[state.position + 1]
                try {
                    var sum = 58224
                    for (round in 0 until 16) {
                        val right = block[1]
                        val left = block[0]
                        // The left half, the running sum and key0 feed the round function that
                        // updates the right half with key1; the second half of the round mirrors
                        // this with key2 and key3.
                        val mixA = (left.code + sum) xor ((left.code shl 4) + (key0.code xor 0x6be5))
                        val mixB = left.code ushr 5
                        // Each method is taken from ReflectionCache when present and resolved only
                        // when the cache returns null.
                        var roundFunction: Any? = ReflectionCache.cached(1193199078)
                        if (roundFunction == null) {
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            roundFunction = ReflectionCache.resolve(
                                42108 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                                (ViewConfiguration.getTouchSlop() shr 8) + 27,
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                -976465111, false, "",
                                arrayOf<Class<*>>(intType, intType, intType, intType)
                            )
                        }
                        val newRight = (roundFunction as Method).invoke(null, right.code, mixA, mixB, key1.code) as Char
                        block[1] = newRight

                        val currentLeft = block[0]
                        val mixC = (newRight.code + sum) xor ((newRight.code shl 4) + (key2.code xor 0x6be5))
                        val mixD = newRight.code ushr 5
                        var secondFunction: Any? = ReflectionCache.cached(1193199078)
                        if (secondFunction == null) {
                            secondFunction = ReflectionCache.resolve(
                                42107 - View.getDefaultSize(0, 0),
                                27 - View.getDefaultSize(0, 0),
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                -976465111, false, "",
                                arrayOf<Class<*>>(intType, intType, intType, intType)
                            )
                        }
                        block[0] = (secondFunction as Method).invoke(null, currentLeft.code, mixC, mixD, key3.code) as Char
                        // sum changes every round, so each of the 16 rounds mixes with a different
                        // value.
                        sum -= 40503
                    }
                    val position = state.position
                    output[position] = block[0]
                    output[position + 1] = block[1]

                    // Advances the position to the next pair
                    var advance: Any? = ReflectionCache.cached(185316586)
                    if (advance == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        advance = ReflectionCache.resolve(
                            62251 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            19 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                            -1982258651, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wrappers are unwrapped so the underlying error propagates.
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded chars form the result string.
            out[0] = String(output, 0, length)
        }
    }
}
