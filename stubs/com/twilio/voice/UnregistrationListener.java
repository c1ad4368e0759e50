// Stand-in for the Twilio Voice SDK (com.twilio:voice-android), whose native media engine and cloud service cannot
// run here: the outcome of Voice.unregister.
package com.twilio.voice;

public interface UnregistrationListener {
  void onUnregistered(String accessToken, String fcmToken);

  void onError(RegistrationException registrationException, String accessToken, String fcmToken);
}
