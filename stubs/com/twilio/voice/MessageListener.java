// Stand-in for the Twilio Voice SDK (com.twilio:voice-android), whose native media engine and cloud service cannot
// run here: what a push message held, passed on by Voice.handleMessage.
package com.twilio.voice;

public interface MessageListener {
  void onCallInvite(CallInvite callInvite);

  void onCancelledCallInvite(CancelledCallInvite cancelledCallInvite, CallException callException);
}
