package com.norvilin.twilio_voice.twilio_android

import app.call2.CallInviteParser
import com.twilio.voice.CallInvite

/** What the incoming-call notification shows of an invite. */
class CallInviteHelper private constructor() {
    /** The caller's server asks the user to consent to terms (custom parameter requiresConsent "true"). */
    fun requiresConsent(callInvite: CallInvite?): Boolean {
        return callInvite?.customParameters?.get("requiresConsent")?.lowercase() == "true"
    }

    fun getCallerName(callInvite: CallInvite?): String? {
        return CallInviteParser.getDisplayName(callInvite)
    }

    companion object {
        val instance = CallInviteHelper()
    }
}
