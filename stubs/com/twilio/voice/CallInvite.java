// Stand-in for the Twilio Voice SDK (com.twilio:voice-android), whose native media engine and cloud service cannot
// run here: an incoming call offered by a push message (see Voice.handleMessage). Accepting it gives a call that
// connects; rejecting it ends the offer. It travels in intents, so it is Parcelable.
package com.twilio.voice;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.HashMap;
import java.util.Map;

public class CallInvite implements Parcelable {
  public enum State { PENDING, ACCEPTED, REJECTED }

  private final String callSid;
  private final String from;
  private final String to;
  private final Map<String, String> customParameters;
  private State state = State.PENDING;

  CallInvite(String callSid, String from, String to, Map<String, String> customParameters) {
    this.callSid = callSid;
    this.from = from;
    this.to = to;
    this.customParameters = customParameters;
  }

  public String getCallSid() {
    return callSid;
  }

  public String getFrom() {
    return from;
  }

  public String getTo() {
    return to;
  }

  public Map<String, String> getCustomParameters() {
    return customParameters;
  }

  public State getState() {
    return state;
  }

  /** Answers the invite: the call connects, unless the invite was already answered or rejected. */
  public Call accept(Context context, AcceptOptions options, Call.Listener listener) {
    if (state != State.PENDING) {
      throw new IllegalStateException("The invite " + callSid + " is " + state);
    }
    Call call = new Call(callSid, from, to, listener);
    state = State.ACCEPTED;
    call.answered();
    return call;
  }

  public void reject(Context context) {
    if (state == State.PENDING) {
      state = State.REJECTED;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(callSid);
    dest.writeString(from);
    dest.writeString(to);
    dest.writeInt(customParameters.size());
    for (Map.Entry<String, String> entry : customParameters.entrySet()) {
      dest.writeString(entry.getKey());
      dest.writeString(entry.getValue());
    }
  }

  public static final Creator<CallInvite> CREATOR = new Creator<CallInvite>() {
    @Override
    public CallInvite createFromParcel(Parcel in) {
      String callSid = in.readString();
      String from = in.readString();
      String to = in.readString();
      Map<String, String> parameters = new HashMap<>();
      for (int n = in.readInt(); n > 0; n--) {
        parameters.put(in.readString(), in.readString());
      }
      return new CallInvite(callSid, from, to, parameters);
    }

    @Override
    public CallInvite[] newArray(int size) {
      return new CallInvite[size];
    }
  };
}
