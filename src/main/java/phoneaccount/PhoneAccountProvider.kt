package phoneaccount

import android.content.ComponentName
import android.content.Context
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import com.norvilin.twilio_voice.twilio_android.HLCallConnectionService

/** The app's self-managed phone account, served by HLCallConnectionService. */
object PhoneAccountProvider {
    fun getPhoneAccountHandle(telecomManager: TelecomManager, context: Context): PhoneAccountHandle {
        return PhoneAccountHandle(
            ComponentName(context, HLCallConnectionService::class.java),
            context.packageName
        )
    }

    /** Whether any call (this app's or another's) is going on; telecom needs READ_PHONE_STATE to say. */
    fun isInCall(telecomManager: TelecomManager, context: Context): Boolean {
        return telecomManager.isInCall
    }
}
