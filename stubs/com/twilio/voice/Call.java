// Stand-in for the Twilio Voice SDK (com.twilio:voice-android), whose native media engine and cloud service cannot
// run here: a call. It goes through its listener's callbacks on the main thread: an outgoing call rings and is
// answered, or fails to connect when the service refuses its access token; an accepted invite connects. Mute, hold and
// digits change its state. The far side of the latest call (network, callee) is played by the world's actions
// remoteHangup, networkLost, networkRestored and qualityChanged.
package com.twilio.voice;

import android.os.Handler;
import android.os.Looper;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class Call {
  public enum State { CONNECTING, RINGING, CONNECTED, RECONNECTING, DISCONNECTED }

  public enum CallQualityWarning {
    WARN_HIGH_RTT, WARN_HIGH_JITTER, WARN_HIGH_PACKET_LOSS, WARN_LOW_MOS, WARN_CONSTANT_AUDIO_IN_LEVEL,
    WARN_CONSTANT_AUDIO_OUTPUT_LEVEL
  }

  public interface Listener {
    void onConnectFailure(Call call, CallException callException);

    void onRinging(Call call);

    void onConnected(Call call);

    void onReconnecting(Call call, CallException callException);

    void onReconnected(Call call);

    void onDisconnected(Call call, CallException callException);

    void onCallQualityWarningsChanged(Call call, Set<CallQualityWarning> currentWarnings,
        Set<CallQualityWarning> previousWarnings);
  }

  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private static Call latest;

  private final String sid;
  private final String from;
  private final String to;
  private final Listener listener;
  private State state = State.CONNECTING;
  private boolean muted;
  private boolean onHold;
  private final StringBuilder digits = new StringBuilder();
  private Set<CallQualityWarning> warnings = EnumSet.noneOf(CallQualityWarning.class);

  Call(String sid, String from, String to, Listener listener) {
    this.sid = sid;
    this.from = from;
    this.to = to;
    this.listener = listener;
    latest = this;
  }

  /** The latest call placed or accepted: the one the world's actions below act on. */
  public static Call latest() {
    return latest;
  }

  /** An outgoing call: the service checks the token, the callee's phone rings, then the callee answers. */
  void dial(String accessToken) {
    try {
      AccessToken.check(accessToken);
    } catch (VoiceException e) {
      MAIN.post(() -> {
        state = State.DISCONNECTED;
        listener.onConnectFailure(this, new CallException(e.getErrorCode(), e.getMessage()));
      });
      return;
    }
    MAIN.post(() -> {
      if (state == State.CONNECTING) {
        state = State.RINGING;
        listener.onRinging(this);
        answered();
      }
    });
  }

  /** The far side answers (or the invite was accepted). */
  void answered() {
    MAIN.post(() -> {
      if (state == State.CONNECTING || state == State.RINGING) {
        state = State.CONNECTED;
        listener.onConnected(this);
      }
    });
  }

  public String getSid() {
    return sid;
  }

  public String getFrom() {
    return from;
  }

  public String getTo() {
    return to;
  }

  public State getState() {
    return state;
  }

  public boolean isMuted() {
    return muted;
  }

  public boolean isOnHold() {
    return onHold;
  }

  public void mute(boolean mute) {
    if (state != State.DISCONNECTED) {
      muted = mute;
    }
  }

  public void hold(boolean hold) {
    if (state != State.DISCONNECTED) {
      onHold = hold;
    }
  }

  /** Sends DTMF tones; characters other than 0-9, *, #, w and W are not tones and are skipped. */
  public void sendDigits(String tones) {
    if (state == State.CONNECTED) {
      for (char c : tones.toCharArray()) {
        if (Character.isDigit(c) || "*#wW".indexOf(c) >= 0) {
          digits.append(c);
        }
      }
    }
  }

  /** The tones the far side has heard. */
  public String getSentDigits() {
    return digits.toString();
  }

  public void disconnect() {
    end(null);
  }

  /** The far side hangs up. */
  public static void remoteHangup() {
    latest.end(null);
  }

  /** The media path is lost: the call tries to reconnect. */
  public static void networkLost() {
    Call call = latest;
    if (call.state == State.CONNECTED) {
      call.state = State.RECONNECTING;
      MAIN.post(() -> call.listener.onReconnecting(call, new CallException(53405, "Media connection failed")));
    }
  }

  public static void networkRestored() {
    Call call = latest;
    if (call.state == State.RECONNECTING) {
      call.state = State.CONNECTED;
      MAIN.post(() -> call.listener.onReconnected(call));
    }
  }

  /** The media engine's measures cross (or fall back under) the thresholds behind these warnings (their names). */
  public static void qualityChanged(List<String> current) {
    Call call = latest;
    Set<CallQualityWarning> previous = call.warnings;
    call.warnings = EnumSet.noneOf(CallQualityWarning.class);
    current.forEach(name -> call.warnings.add(CallQualityWarning.valueOf(name)));
    if (!previous.equals(call.warnings) && call.state != State.DISCONNECTED) {
      Set<CallQualityWarning> now = call.warnings;
      MAIN.post(() -> call.listener.onCallQualityWarningsChanged(call, now, previous));
    }
  }

  private void end(CallException error) {
    if (state != State.DISCONNECTED) {
      state = State.DISCONNECTED;
      MAIN.post(() -> listener.onDisconnected(this, error));
    }
  }
}
