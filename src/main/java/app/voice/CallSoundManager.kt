/*
 * Plays the device's default ringtone together with a repeating vibration, and stops both on
 * request. One shared instance, reached through getInstance, keeps the vibrator found at
 * construction. Two flags make repeated start calls do nothing until stopRingtoneAndVibration
 * clears them.
 */
package app.voice

import android.content.Context
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log

class CallSoundManager(private val context: Context) {
    private var ringtone: Ringtone? = null
    private var vibrator: Vibrator? = null
    private var vibratorManager: VibratorManager? = null
    private var ringtonePlaying = false
    private var vibrating = false

    companion object {
        private var instance: CallSoundManager? = null

        /**
         * The first caller's context is kept; later calls return that same object whatever context
         * they pass.
         */
        fun getInstance(context: Context): CallSoundManager {
            if (instance == null) {
                instance = CallSoundManager(context)
            }
            return instance!!
        }
    }

    init {
        // From API level S the vibrator comes from VibratorManager's default vibrator; older
        // levels ask the vibrator system service directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibrator = vibratorManager?.defaultVibrator
        } else {
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    fun startRingtone() {
        // The flag is set only after play succeeds, so a call that threw earlier can be retried.
        if (ringtonePlaying) return

        try {
            val ringtoneUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            ringtone = RingtoneManager.getRingtone(context, ringtoneUri)

            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            ringtone?.audioAttributes = audioAttributes
            ringtone?.play()
            ringtonePlaying = true

            // Vibration starts alongside the ringtone; its own flag keeps it from starting twice
            // if startVibration was already called.
            startVibration()
        } catch (e: Exception) {
            Log.e("RingtoneVibrationManager", "Error starting ringtone", e)
        }
    }

    fun startVibration() {
        if (vibrating) return

        try {
            // Timings in milliseconds: 0 delay, 1000 on, 1000 off; repeat index 0 loops the whole
            // pattern until cancel is called.
            val pattern = longArrayOf(0, 1000, 1000)
            val effect = VibrationEffect.createWaveform(pattern, 0)
            vibrator?.vibrate(effect)
            vibrating = true
        } catch (e: Exception) {
            Log.e("RingtoneVibrationManager", "Error starting vibration", e)
        }
    }

    fun stopRingtoneAndVibration() {
        try {
            ringtone?.stop()
            // Dropping the ringtone and clearing both flags lets the next start fetch a fresh
            // ringtone and vibrate again.
            ringtone = null
            ringtonePlaying = false

            vibrator?.cancel()
            vibrating = false
        } catch (e: Exception) {
            Log.e("RingtoneVibrationManager", "Error stopping ringtone and vibration", e)
        }
    }
}
