package com.norvilin.twilio_voice.twilio_android

/** The last lifecycle step InboundCallActivity went through. */
enum class InboundCallActivityLifecycle {
    NOT_STARTED, ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_RESTART, ON_DESTROY
}
