// Stand-in for the Twilio Voice SDK (com.twilio:voice-android), whose native media engine and cloud service cannot
// run here: the Opus codec.
package com.twilio.voice;

public class OpusCodec extends AudioCodec {
  public OpusCodec() {
    super("opus");
  }
}
