// Stand-in for the Twilio Voice SDK (com.twilio:voice-android), whose native media engine and cloud service cannot
// run here: the outcome of Voice.register.
package com.twilio.voice;

public interface RegistrationListener {
  void onRegistered(String accessToken, String fcmToken);

  void onError(RegistrationException registrationException, String accessToken, String fcmToken);
}
