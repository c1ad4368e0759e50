// Stand-in for the Twilio Voice SDK (com.twilio:voice-android), whose native media engine and cloud service cannot
// run here: an error with the SDK's numeric code.
package com.twilio.voice;

public class VoiceException extends Exception {
  private final int errorCode;

  public VoiceException(int errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}
