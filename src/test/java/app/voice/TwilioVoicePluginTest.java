package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.telecom.TelecomManager;
import com.norvilin.twilio_voice.twilio_android.CallHangupService;
import com.norvilin.twilio_voice.twilio_android.OnGoingCallService;
import com.twilio.voice.Call;
import console.DartConsole;
import console.IncomingCallTelecom;
import io.flutter.plugin.common.FlutterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IncomingCallTelecom.class, IncomingCallTelecom.CallRoutes.class})
public class TwilioVoicePluginTest {
  private DartConsole dart;

  @Before
  public void setUp() {
    dart = VoiceDevice.start();
  }

  private String makeCall(String token) throws Exception {
    Object sid = dart.call("twilio_voice", "makeCall", DartConsole.json(
        "{\"connectOptions\":{\"accessToken\":\"" + token + "\",\"params\":{\"To\":\"+15551234567\"},\"icon\":\"x\"}}"));
    dart.idle(50);
    return (String) sid;
  }

  /** The names of the call events Dart heard, in order. */
  private List<Object> events() {
    List<Object> names = new ArrayList<>();
    for (Object event : dart.received("twilio_voice/call")) {
      names.add(((Map<?, ?>) event).get("name"));
    }
    return names;
  }

  private Map<?, ?> lastEvent() {
    List<Object> all = dart.received("twilio_voice/call");
    return (Map<?, ?>) all.get(all.size() - 1);
  }

  @Test
  public void makeCallAnswersTheSidAndTheCallRingsThenConnects() throws Exception {
    String sid = makeCall(VoiceDevice.TOKEN);
    assertTrue(sid.startsWith("CA"));
    assertEquals(List.of("ringing", "connected"), events());
    assertEquals(sid, ((Map<?, ?>) lastEvent().get("data")).get("callSid"));
  }

  @Test
  public void aCallTheServiceRefusesFailsToConnect() throws Exception {
    String sid = makeCall(VoiceDevice.token(1));
    assertEquals(List.of("connectionFailed"), events());
    Map<?, ?> data = (Map<?, ?>) lastEvent().get("data");
    assertEquals(sid, data.get("callSid"));
    assertEquals("20104", data.get("errorCode"));
    assertEquals(20104, ((Map<?, ?>) lastEvent().get("error")).get("code"));
  }

  @Test
  public void makeCallNeedsItsPermissionsAFreeLineAndItsOptions() throws Exception {
    try {
      dart.call("twilio_voice", "makeCall", DartConsole.json("{}"));
      fail();
    } catch (FlutterException e) {
      assertEquals("REQUIRED_CONNECT_PARAMS_MISSING", e.code);
    }
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelecomManager.class)).setIsInCall(true);
    try {
      makeCall(VoiceDevice.TOKEN);
      fail();
    } catch (FlutterException e) {
      assertEquals("DEVICE_ALREADY_ON_A_CALL", e.code);
    }
    shadowOf(RuntimeEnvironment.getApplication())
        .denyPermissions(Manifest.permission.READ_PHONE_STATE);
    try {
      makeCall(VoiceDevice.TOKEN);
      fail();
    } catch (FlutterException e) {
      assertEquals("READ_PHONE_STATE_PERMISSION_DENIED", e.code);
    }
  }

  @Test
  public void toggleMuteMutesTheCall() throws Exception {
    makeCall(VoiceDevice.TOKEN);
    assertEquals(true, dart.call("twilio_voice", "toggleMute", null));
    assertEquals(true, dart.call("twilio_voice", "getMuteState", null));
    assertTrue(Call.latest().isMuted());
    assertEquals("callActionsStatusChanges", events().get(2));
  }

  @Test
  public void toggleHoldHoldsTheCall() throws Exception {
    makeCall(VoiceDevice.TOKEN);
    assertEquals(true, dart.call("twilio_voice", "toggleHold", DartConsole.json("{\"hold\":true}")));
    assertEquals(true, dart.call("twilio_voice", "getHoldState", null));
    assertEquals(false, dart.call("twilio_voice", "toggleHold", DartConsole.json("{\"hold\":false}")));
  }

  @Test
  public void pressKeySendsTheDigit() throws Exception {
    makeCall(VoiceDevice.TOKEN);
    assertEquals(true, dart.call("twilio_voice", "pressKey", DartConsole.json("{\"digit\":\"7\"}")));
    assertEquals("7", Call.latest().getSentDigits());
  }

  @Test
  public void endCallHangsUp() throws Exception {
    String sid = makeCall(VoiceDevice.TOKEN);
    assertEquals(sid, dart.call("twilio_voice", "endCall", null));
    dart.idle(50);
    assertEquals("disconnected", lastEvent().get("name"));
    assertNull(dart.call("twilio_voice", "getActiveCallData", null));
  }

  @Test
  public void theOngoingCallNotificationHangsUp() throws Exception {
    makeCall(VoiceDevice.TOKEN);
    Intent started =
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    Service service = Robolectric.buildService(
        OnGoingCallService.class, started).create().startCommand(0, 1).get();
    Notification notification = shadowOf(service).getLastForegroundNotification();
    Robolectric.buildService(CallHangupService.class,
        shadowOf(notification.actions[0].actionIntent).getSavedIntent()).create()
        .startCommand(0, 1);
    dart.idle(50);
    assertEquals("disconnected", lastEvent().get("name"));
  }

  @Test
  public void getActiveCallDataDescribesTheCall() throws Exception {
    String sid = makeCall(VoiceDevice.TOKEN);
    Map<?, ?> data = (Map<?, ?>) dart.call("twilio_voice", "getActiveCallData", null);
    assertEquals(sid, data.get("callSid"));
    assertEquals("client:alice", data.get("from"));
  }

  @Test
  public void theNetworkAndTheFarSideReachDart() throws Exception {
    makeCall(VoiceDevice.TOKEN);
    Call.networkLost();
    Call.networkRestored();
    Call.qualityChanged(List.of("WARN_HIGH_RTT"));
    dart.idle(50);
    assertEquals(List.of("high-rtt"), ((Map<?, ?>) lastEvent().get("data")).get("warnings"));
    Call.remoteHangup();
    dart.idle(50);
    assertEquals(List.of("ringing", "connected", "reconnecting", "reconnected", "callQualityUpdates", "disconnected"),
        events());
  }

  /** Telecom tells the call's connection which audio routes there are: Dart sees them and switches among them. */
  private void telecomOffersEarpieceAndSpeaker() throws Exception {
    makeCall(VoiceDevice.TOKEN);
    IncomingCallTelecom.offerAudioRoutes();
  }

  @Test
  public void theAudioDevicesAreTheOnesTelecomOffers() throws Exception {
    telecomOffersEarpieceAndSpeaker();
    assertEquals(Map.of("name", "Earpiece", "type", "earpiece"),
        dart.call("twilio_voice", "getCurrentAudioDevice", null));
    assertEquals(List.of(Map.of("name", "Earpiece", "type", "earpiece"), Map.of("name", "Speaker", "type", "speaker")),
        dart.call("twilio_voice", "getAvailableAudioDevices", null));
    assertEquals("audioDeviceUpdate", lastEvent().get("name"));
  }

  @Test
  public void switchAudioMovesTheCallToAnOfferedDevice() throws Exception {
    telecomOffersEarpieceAndSpeaker();
    Map<String, String> speaker = Map.of("name", "Speaker", "type", "speaker");
    assertEquals(true, dart.call("twilio_voice", "switchAudioToDevice", DartConsole.json("{\"type\":\"speaker\"}")));
    dart.idle(50);
    assertEquals(speaker, dart.call("twilio_voice", "getCurrentAudioDevice", null));
    assertEquals(speaker, lastEvent().get("data"));
    assertEquals(true, dart.call("twilio_voice", "switchAudio", null));
    dart.idle(50);
    assertEquals(Map.of("name", "Earpiece", "type", "earpiece"),
        dart.call("twilio_voice", "getCurrentAudioDevice", null));
    try {
      dart.call("twilio_voice", "switchAudioToDevice", DartConsole.json("{\"type\":\"bluetooth\"}"));
      fail();
    } catch (FlutterException e) {
      assertEquals("error", e.code);
    }
  }

  @Test
  public void registerTokenRegistersAndAnEmptyTokenFails() throws Exception {
    Object args = DartConsole.json("{\"accessToken\":\"" + VoiceDevice.TOKEN + "\",\"deviceToken\":\"fcm-1\"}");
    assertEquals(true, dart.call("twilio_voice", "registerToken", args));
    try {
      dart.call("twilio_voice", "registerToken", DartConsole.json("{\"accessToken\":\"\",\"deviceToken\":\"fcm-1\"}"));
      fail();
    } catch (FlutterException e) {
      assertEquals("TOKEN_REGISTRATION_FAILED", e.code);
      assertEquals(20101, ((Map<?, ?>) e.details).get("code"));
    }
  }

  @Test
  public void unregisterTokenUnregisters() throws Exception {
    Object args = DartConsole.json("{\"accessToken\":\"" + VoiceDevice.TOKEN + "\",\"deviceToken\":\"fcm-1\"}");
    assertEquals(true, dart.call("twilio_voice", "unregisterToken", args));
  }
}
