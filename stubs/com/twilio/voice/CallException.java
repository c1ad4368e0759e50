// Stand-in for the Twilio Voice SDK (com.twilio:voice-android), whose native media engine and cloud service cannot
// run here: an error of a call.
package com.twilio.voice;

public class CallException extends VoiceException {
  public CallException(int errorCode, String message) {
    super(errorCode, message);
  }
}
