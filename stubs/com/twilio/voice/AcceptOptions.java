// Stand-in for the Twilio Voice SDK (com.twilio:voice-android), whose native media engine and cloud service cannot
// run here: the options of an accepted invite.
package com.twilio.voice;

import java.util.ArrayList;
import java.util.List;

public class AcceptOptions {
  final List<AudioCodec> preferredAudioCodecs;

  private AcceptOptions(Builder builder) {
    preferredAudioCodecs = builder.preferredAudioCodecs;
  }

  public static class Builder {
    private List<AudioCodec> preferredAudioCodecs = new ArrayList<>();

    public Builder preferAudioCodecs(List<AudioCodec> codecs) {
      preferredAudioCodecs = new ArrayList<>(codecs);
      return this;
    }

    public AcceptOptions build() {
      return new AcceptOptions(this);
    }
  }
}
