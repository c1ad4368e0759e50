// Stand-in for the Twilio Voice SDK (com.twilio:voice-android), whose native media engine and cloud service cannot
// run here: the PCMU codec.
package com.twilio.voice;

public class PcmuCodec extends AudioCodec {
  public PcmuCodec() {
    super("PCMU");
  }
}
