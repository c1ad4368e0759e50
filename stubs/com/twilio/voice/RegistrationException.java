// Stand-in for the Twilio Voice SDK (com.twilio:voice-android), whose native media engine and cloud service cannot
// run here: an error of a (un)registration for incoming calls.
package com.twilio.voice;

public class RegistrationException extends VoiceException {
  public RegistrationException(int errorCode, String message) {
    super(errorCode, message);
  }
}
