// Stand-in for the Twilio Voice SDK (com.twilio:voice-android), whose native media engine and cloud service cannot
// run here: an audio codec a call may prefer.
package com.twilio.voice;

public abstract class AudioCodec {
  private final String name;

  protected AudioCodec(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
