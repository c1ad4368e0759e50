package com.norvilin.twilio_voice.twilio_android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import app.voice.VoiceDevice;
import com.twilio.voice.CallInvite;
import console.DartConsole;
import console.PhoneUser;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = console.IncomingCallTelecom.class)
public class InboundCallTest {
  private DartConsole dart;
  private NotificationManager notifications;

  @Before
  public void setUp() throws Exception {
    dart = VoiceDevice.start();
    dart.listen("twilio_voice/intents");
    notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
  }

  private Object push(String type) throws Exception {
    return dart.call("twilio_voice", "handleMessage", DartConsole.json("{\"remoteMessage\":{\"twi_message_type\":\""
        + type + "\",\"twi_call_sid\":\"CA01\",\"twi_from\":\"+15550001111\",\"twi_to\":\"client:alice\","
        + "\"twi_params\":\"subscriber_name=Bob&contactId=c7\"}}"));
  }

  private Notification notification() {
    return shadowOf(notifications).getAllNotifications().get(0);
  }

  private CallInvite invite() {
    return app.voice.TwilioVoicePlugin.Companion.getInstance(RuntimeEnvironment.getApplication()).getPendingInvite();
  }

  private Map<?, ?> lastIntentEvent() {
    java.util.List<Object> events = dart.received("twilio_voice/intents");
    return (Map<?, ?>) events.get(events.size() - 1);
  }

  @Test
  public void anInviteShowsTheNotificationAndReachesTelecom() throws Exception {
    assertEquals(true, push("twilio.voice.call"));
    assertEquals(Notification.CATEGORY_CALL, notification().category);
    assertEquals("ACTION_INCOMING_CALL_NOTIFICATION", shadowOf(notification().fullScreenIntent).getSavedIntent().getAction());
    assertTrue(HLCallConnectionService.Companion.getCurrentConnection() instanceof IncomingCallConnection);
    assertEquals("CA01", HLCallConnectionService.Companion.getCurrentConnection().getCallSid());
    assertEquals("ringing, screen ON_RESUME showing Bob", PhoneUser.showScreen());
  }

  @Test
  public void anInviteToAPhoneWithoutTheMicrophonePermissionAsksForIt() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
    push("twilio.voice.call");
    assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO},
        shadowOf(VoiceDevice.activity).getLastRequestedPermission().requestedPermissions);
  }

  @Test
  public void aCallerWithNoNameOrPhoneNumberIsShownByItsIdentity() throws Exception {
    dart.call("twilio_voice", "handleMessage", DartConsole.json("{\"remoteMessage\":{\"twi_message_type\":"
        + "\"twilio.voice.call\",\"twi_call_sid\":\"CA02\",\"twi_from\":\"client:carol\",\"twi_to\":\"client:alice\"}}"));
    assertEquals("ringing, screen ON_RESUME showing client:carol", PhoneUser.showScreen());
  }

  @Test
  public void acceptFromTheNotificationAnswersTheCall() throws Exception {
    push("twilio.voice.call");
    assertEquals("silent, screen ON_DESTROY, opened com.norvilin.app.MainActivity", PhoneUser.acceptOnNotification());
    assertEquals(CallInvite.State.ACCEPTED, invite().getState());
    assertEquals("newInboundCall", lastIntentEvent().get("name"));
    assertEquals("c7", ((Map<?, ?>) lastIntentEvent().get("data")).get("contactId"));
    assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    assertEquals("connected", ((Map<?, ?>) dart.received("twilio_voice/call").get(0)).get("name"));
  }

  @Test
  public void declineFromTheNotificationRejectsTheInvite() throws Exception {
    push("twilio.voice.call");
    PhoneUser.showScreen();
    assertEquals("silent, screen ON_DESTROY", PhoneUser.declineOnNotification());
    assertEquals(CallInvite.State.REJECTED, invite().getState());
    assertNull(HLCallConnectionService.Companion.getCurrentConnection());
    assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
  }

  @Test
  public void telecomAnswersThroughTheAcceptanceService() throws Exception {
    push("twilio.voice.call");
    PhoneUser.showScreen();
    assertEquals("silent, screen ON_DESTROY, opened com.norvilin.app.MainActivity", PhoneUser.acceptOnHeadset());
    assertEquals(CallInvite.State.ACCEPTED, invite().getState());
    assertEquals("newInboundCall", lastIntentEvent().get("name"));
  }

  @Test
  public void acceptOnTheScreenAnswersTheCall() throws Exception {
    push("twilio.voice.call");
    PhoneUser.showScreen();
    assertEquals("silent, screen ON_DESTROY, opened com.norvilin.app.MainActivity", PhoneUser.acceptOnScreen());
    assertEquals(CallInvite.State.ACCEPTED, invite().getState());
    assertEquals("newInboundCall", lastIntentEvent().get("name"));
  }

  @Test
  public void declineOnTheScreenRejectsTheInvite() throws Exception {
    push("twilio.voice.call");
    PhoneUser.showScreen();
    assertEquals("silent, screen ON_DESTROY", PhoneUser.declineOnScreen());
    assertEquals(CallInvite.State.REJECTED, invite().getState());
    assertNull(HLCallConnectionService.Companion.getCurrentConnection());
    assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
  }

  @Test
  public void aCancelledInviteTakesItsNotificationAndScreenAway() throws Exception {
    push("twilio.voice.call");
    PhoneUser.showScreen();
    assertEquals(true, push("twilio.voice.cancel"));
    assertEquals("silent, screen ON_DESTROY", PhoneUser.look());
    assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    assertNull(HLCallConnectionService.Companion.getCurrentConnection());
  }

  @Test
  public void aTapOnTheOngoingCallNotificationIsTheInitialIntentOnce() throws Exception {
    dart.call("twilio_voice", "makeCall", DartConsole.json("{\"connectOptions\":{\"accessToken\":\""
        + VoiceDevice.TOKEN + "\",\"params\":{},\"icon\":\"x\"}}"));
    dart.idle(50);
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    OnGoingCallService service = Robolectric.buildService(OnGoingCallService.class, started).create().startCommand(0, 1).get();
    RuntimeEnvironment.getApplication().sendBroadcast(
        shadowOf(shadowOf(service).getLastForegroundNotification().contentIntent).getSavedIntent());
    dart.idle(50);
    assertEquals("openCallPage", lastIntentEvent().get("name"));
    assertEquals("openCallPage", ((Map<?, ?>) dart.call("twilio_voice", "getInitialIntent", null)).get("name"));
    assertNull(dart.call("twilio_voice", "getInitialIntent", null));
  }

  @Test
  public void resetInitialIntentClearsTheIntentsData() throws Exception {
    Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("app://call/CA01"));
    intent.setClass(RuntimeEnvironment.getApplication(), com.norvilin.app.MainActivity.class);
    dart = VoiceDevice.start(intent);
    assertEquals(true, dart.call("twilio_voice", "resetInitialIntent", null));
    assertNull(intent.getData());
  }
}
