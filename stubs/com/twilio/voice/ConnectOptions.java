// Stand-in for the Twilio Voice SDK (com.twilio:voice-android), whose native media engine and cloud service cannot
// run here: the options of an outgoing call: the access token and the parameters the app's server gets ("To" is the
// callee).
package com.twilio.voice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConnectOptions {
  final String accessToken;
  final Map<String, String> params;
  final List<AudioCodec> preferredAudioCodecs;

  private ConnectOptions(Builder builder) {
    accessToken = builder.accessToken;
    params = builder.params;
    preferredAudioCodecs = builder.preferredAudioCodecs;
  }

  public static class Builder {
    private final String accessToken;
    private Map<String, String> params = new HashMap<>();
    private List<AudioCodec> preferredAudioCodecs = new ArrayList<>();

    public Builder(String accessToken) {
      this.accessToken = accessToken;
    }

    public Builder params(Map<String, String> params) {
      this.params = new HashMap<>(params);
      return this;
    }

    public Builder preferAudioCodecs(List<AudioCodec> codecs) {
      preferredAudioCodecs = new ArrayList<>(codecs);
      return this;
    }

    public ConnectOptions build() {
      return new ConnectOptions(this);
    }
  }
}
