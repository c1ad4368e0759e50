/*
 * Checks whether the app may record audio in a microphone foreground service. Below API 34 it
 * always returns true; from API 34 both listed permissions must be granted.
 */
package app.call2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object NotificationPermissions {
    fun hasMicrophonePermission(context: Context): Boolean {
        // 34 is UPSIDE_DOWN_CAKE, the first API level that has FOREGROUND_SERVICE_MICROPHONE.
        if (Build.VERSION.SDK_INT < 34) return true

        val permissions = arrayOf(
            Manifest.permission.FOREGROUND_SERVICE_MICROPHONE,
            Manifest.permission.RECORD_AUDIO
        )
        return permissions.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) ==
                    PackageManager.PERMISSION_GRANTED
        }
    }
}
