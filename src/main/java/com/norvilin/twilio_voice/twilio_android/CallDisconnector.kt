package com.norvilin.twilio_voice.twilio_android

import android.content.Context
import android.telecom.DisconnectCause

/**
 * Ends the telecom connection of the call with a DisconnectCause code: 1 connect failure (ERROR), 2 local hang-up
 * (LOCAL), 3 remote hang-up (REMOTE), 4 cancelled invite (CANCELED), 6 rejected invite (REJECTED).
 */
object CallDisconnector {
    fun disconnect(context: Context, code: Int) {
        HLCallConnectionService.getCurrentConnection()?.setDisconnected(DisconnectCause(code))
        HLCallConnectionService.endCurrentConnection()
    }
}
