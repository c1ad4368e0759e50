/*
 * Incoming-call screen that turns the display on over the lock screen and records each lifecycle
 * step in a static field. close() reads that field to decide whether to send a kill intent.
 * showCall gives the invite, notification id and plugin's current call to the view model and wires
 * the answer and decline buttons. Answer, decline, back, any CallEventHub event and the kill
 * intent all end in scheduleFinish, which removes the task after 200 ms. On create, it requests
 * microphone and, on newer Android, bluetooth permission, and reports missing grants with a
 * snackbar.
 */
package com.norvilin.twilio_voice.twilio_android

import android.Manifest
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.twilio.voice.CallInvite
import app.voice.TwilioVoicePlugin
import androidx.core.app.ActivityCompat as PermissionCompat
import databinding.InboundCallBinding
import app.call2.InboundCallViewModel
import unnamed.CallEventHub
import unnamed.CallEventListener

/**
 * Incoming call screen that can show up over the lock screen.
 */
class InboundCallActivity : AppCompatActivity() {

  companion object {
    /**
     * Static, so it is shared by every instance and read by close(). It starts at NOT_STARTED and
     * keeps ON_DESTROY once the screen is gone.
     */
    private var lifecycleState: InboundCallActivityLifecycle =
      InboundCallActivityLifecycle.NOT_STARTED

    // A null context counts as having all permissions.
    fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
      // An empty permission list also yields true, since all() over no elements is true.
      return context == null || permissions.all {
        ContextCompat.checkSelfPermission(
          context,
          it
        ) == PackageManager.PERMISSION_GRANTED
      }
    }

    fun getLifecycle(): InboundCallActivityLifecycle = lifecycleState

    /** Closes the screen if it is up: the call was answered or declined elsewhere (Telecom, the notification). */
    fun close(context: Context) {
      // Only a resumed or paused screen is targeted. In ON_CREATE, ON_START, ON_RESTART or ON_STOP
      // no intent is sent.
      if (getLifecycle() == InboundCallActivityLifecycle.ON_RESUME ||
        getLifecycle() == InboundCallActivityLifecycle.ON_PAUSE) {
        // onNewIntent matches this action and finishes the screen. FLAG_ACTIVITY_NEW_TASK is
        // required when starting an activity from a service context.
        context.startActivity(Intent(context, InboundCallActivity::class.java).setAction("KILL_INBOUND_ACTIVITY")
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
      }
    }
  }

  private lateinit var binding: InboundCallBinding
  private lateinit var viewModel: InboundCallViewModel
  /**
   * Set by showCall and used by cancelNotification. It is 0 when the intent has no id extra.
   */
  private var notificationId = 0
  /**
   * Kept as a field so the same object passed to addListener can be removed in onDestroy.
   */
  private val callEventListener = object : CallEventListener {
    override fun onCallEvent() {
      scheduleFinish()
    }
  }

  /**
   * Finishes the activity and removes its task after a short delay.
   */
  private fun scheduleFinish() {
    val uiHandler = Handler(Looper.getMainLooper())
    // Each trigger posts its own delayed finish, so several may be queued. finishAndRemoveTask
    // also removes the task from recents.
    uiHandler.postDelayed({ finishAndRemoveTask() }, 200L)
  }

  private fun showOverLockScreen() {
    // API 27 and up use the activity methods. Older versions set the deprecated window flags for
    // the same effect.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      setShowWhenLocked(true)
      setTurnScreenOn(true)
    } else {
      @Suppress("DEPRECATION")
      window.addFlags(
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
          or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
          or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
          or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
      )
    }

    // Asks the system to dismiss the keyguard. A null callback means the outcome is not observed.
    ContextCompat.getSystemService(this, KeyguardManager::class.java)
      ?.requestDismissKeyguard(this, null)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate and before the layout is set.
    showOverLockScreen()
    lifecycleState = InboundCallActivityLifecycle.ON_CREATE
    super.onCreate(savedInstanceState)
    binding = InboundCallBinding.inflate(layoutInflater)
    // NewInstanceFactory uses the view model's no-argument constructor. The instance is kept
    // across configuration changes of this activity.
    this.viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[InboundCallViewModel::class.java]
    setContentView(binding.root)

    requestPermissionsIfNeeded()

    onBackPressedDispatcher.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          scheduleFinish()
        }
      }
    )

    // Any call event closes the screen. The listener is added on every create and removed in onDestroy.
    CallEventHub.addListener(callEventListener)
    showCall(intent)
  }

  /**
   * Takes the invite the notification's intent carries (else the plugin's pending one). ACTION_ACCEPT, the
   * notification's answer button, answers it at once; otherwise the screen shows the caller with answer and decline.
   */
  private fun showCall(intent: Intent) {
    val plugin = TwilioVoicePlugin.getInstance(applicationContext)
    val bundle = intent.getBundleExtra("INCOMING_CALL_INVITE_BUNDLE")
    // The class loader must be set before reading the parcelable so the CallInvite class can be
    // found.
    bundle?.classLoader = CallInvite::class.java.classLoader
    val invite = bundle?.getParcelable<CallInvite>("INCOMING_CALL_INVITE") ?: plugin.getPendingInvite()
    // Without a current call this returns before storing the invite or wiring the buttons, so the
    // screen shows no caller and the buttons do nothing.
    val call = plugin.getCurrentCall() ?: return
    notificationId = intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0)
    viewModel.storeCallInvite(invite, notificationId, call)
    binding.callerName.text = viewModel.getCallerName()
    binding.acceptButton.setOnClickListener { accept() }
    binding.declineButton.setOnClickListener { decline() }
    // This runs only after the view model holds the invite, so an answer from the notification
    // goes through the same accept path as the button.
    if (intent.action == "ACTION_ACCEPT") {
      accept()
    }
  }

  private fun accept() {
    cancelNotification()
    viewModel.acceptCall()
    scheduleFinish()
  }

  private fun decline() {
    cancelNotification()
    viewModel.rejectCall(applicationContext)
    scheduleFinish()
  }

  private fun cancelNotification() {
    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
  }

  private fun requestPermissionsIfNeeded() {
    // Greater than 30 means API 31 and up, where BLUETOOTH_CONNECT is a runtime permission. Below
    // that only RECORD_AUDIO is checked.
    if (Build.VERSION.SDK_INT > 30) {
      val permissions = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.BLUETOOTH_CONNECT
      )
      if (!hasPermissions(this, *permissions)) {
        requestAudioPermissions()
      }
    } else {
      if (!hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
        showMicrophoneRationale()
      }
    }
  }

  private fun showMicrophoneRationale() {
    // When a rationale is due, only a snackbar is shown and no request is made. Otherwise the
    // request uses code 1.
    if (PermissionCompat.shouldShowRequestPermissionRationale(
        this,
        Manifest.permission.RECORD_AUDIO
      )
    ) {
      Snackbar.make(
        binding.root,
        "Microphone permissions needed. Please allow in your application settings.",
        BaseTransientBottomBar.LENGTH_LONG
      ).show()
    } else {
      PermissionCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.RECORD_AUDIO),
        1
      )
    }
  }

  @RequiresApi(api = Build.VERSION_CODES.S)
  private fun requestAudioPermissions() {
    val permissions = arrayOf(
      Manifest.permission.RECORD_AUDIO,
      Manifest.permission.BLUETOOTH_CONNECT
    )
    if (!hasPermissions(this, *permissions)) {
      // Request code 100. The result handler ignores codes and rechecks the grants directly.
      requestPermissions(permissions, 100)
    }
  }

  override fun onDestroy() {
    lifecycleState = InboundCallActivityLifecycle.ON_DESTROY
    // Pairs with the addListener call in onCreate.
    CallEventHub.removeListener(callEventListener)
    super.onDestroy()
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    if (intent != null) {
      // Any other intent re-runs showCall, replacing the stored invite and notification id.
      if ("KILL_INBOUND_ACTIVITY" == intent.action) {
        scheduleFinish()
      } else {
        showCall(intent)
      }
    }
  }

  override fun onPause() {
    super.onPause()
    lifecycleState = InboundCallActivityLifecycle.ON_PAUSE
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Microphone is reported first. The bluetooth snackbar appears only when the microphone is
    // granted.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      if (!hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
        Snackbar.make(
          binding.root,
          "Microphone permission needed. Please allow in your application settings.",
          BaseTransientBottomBar.LENGTH_LONG
        ).show()
      } else if (!hasPermissions(this, Manifest.permission.BLUETOOTH_CONNECT)) {
        Snackbar.make(
          binding.root,
          "Without bluetooth permission app will fail to use bluetooth.",
          BaseTransientBottomBar.LENGTH_LONG
        ).show()
      }
    } else {
      if (!hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
        Snackbar.make(
          binding.root,
          "Microphone permissions needed. Please allow in your application settings.",
          BaseTransientBottomBar.LENGTH_LONG
        ).show()
      }
    }
  }

  override fun onRestart() {
    super.onRestart()
    // close() does not match ON_RESTART, so between restart and resume it sends no kill intent.
    lifecycleState = InboundCallActivityLifecycle.ON_RESTART
  }

  override fun onResume() {
    super.onResume()
    lifecycleState = InboundCallActivityLifecycle.ON_RESUME
  }

  override fun onStart() {
    super.onStart()
    lifecycleState = InboundCallActivityLifecycle.ON_START
  }

  override fun onStop() {
    super.onStop()
    lifecycleState = InboundCallActivityLifecycle.ON_STOP
  }
}
