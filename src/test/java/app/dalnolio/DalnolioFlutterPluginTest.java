package app.dalnolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import analytics.AnalyticsServer;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import console.DartConsole;
import io.flutter.plugin.common.FlutterException;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DalnolioFlutterPluginTest {
  private static final String CHANNEL = "dalnolio_sdk_channel_name";
  private static final String EVENTS = "/data/mobile/events";
  private static final String RECORDING = "/data/mobile/rec";
  private AnalyticsServer server;
  private DartConsole dart;

  @Before
  public void start() throws Exception {
    server = new AnalyticsServer(0, null);
    Context app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
        .applicationInfo.metaData.putString("dalnolio.server_url", server.url());
    // The plugin keeps its channel and bridge in static fields, which outlive the previous test's activity.
    DalnolioFlutterPlugin.methodChannel = null;
    DalnolioFlutterPlugin.pluginBridge = null;
    dart = DartConsole.start(System.out);
    call("setup", "{'ApplicationKey': 'key-1', 'DalnolioOptions': {'environmentName': 'test'}, 'PlatformVersion': '3.24'}");
  }

  @After
  public void stop() throws Exception {
    server.close();
  }

  private Object call(String method, String json) {
    try {
      return dart.call(CHANNEL, method, json == null ? null : DartConsole.json(json.replace('\'', '"')));
    } catch (FlutterException e) {
      throw e;
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  private JSONObject event(int count) throws Exception {
    return server.await(EVENTS, count, 5000).body.getJSONArray("events").getJSONObject(0);
  }

  private void startSession() throws Exception {
    call("startSession", "{'VisitorID': 'v1', 'AccountID': 'a1', 'VisitorData': {'age': 30}, 'AccountData': {'plan': 'gold'}}");
    assertEquals("identify", event(1).getString("type"));
  }

  @Test
  public void setupStartsASessionOnTheServerAndEndSessionClosesIt() throws Exception {
    assertNotNull(call("getDeviceId", null));
    assertNull(call("getVisitorId", null));
    startSession();
    JSONObject session = server.await("/data/mobile/recordingconf", 1, 5000).body;
    assertEquals("v1", session.getString("visitorId"));
    assertEquals("key-1", server.received(EVENTS).get(0).key);
    assertEquals("FLUTTER", server.received(EVENTS).get(0).body.getJSONObject("device").getString("framework"));
    assertEquals("v1", call("getVisitorId", null));
    assertEquals("a1", call("getAccountId", null));
    call("setVisitorData", "{'VisitorData': {'age': 31}}");
    assertEquals(31, event(2).getJSONObject("properties").getJSONObject("visitor").getInt("age"));
    call("setAccountData", "{'AccountData': {'plan': 'silver'}}");
    assertEquals("silver", event(3).getJSONObject("properties").getJSONObject("account").getString("plan"));
    call("endSession", null);
    assertEquals("sessionEnd", event(4).getString("type"));
    assertEquals("session-1", event(4).getString("sessionId"));
    assertNull(call("getVisitorId", null));
  }

  @Test
  public void trackReachesTheServerAndABlankNameDoesNot() throws Exception {
    startSession();
    call("track", "{'EventName': ' '}");
    call("track", "{'EventName': 'purchase', 'EventProperties': {'amount': 12}}");
    JSONObject track = event(2);
    assertEquals("purchase", track.getString("name"));
    assertEquals(12, track.getJSONObject("properties").getInt("amount"));
    assertEquals("v1", track.getString("visitorId"));
  }

  @Test
  public void screensActionsAndLogsGoToTheServer() throws Exception {
    startSession();
    String home = "'retroactiveScreenData': {'retroactiveScreenId': 'home'}";
    call("screenChanged", "{" + home + ", 'texts': ['Welcome']}");
    assertEquals("home", event(2).getString("screenId"));
    assertEquals("screenView", event(2).getString("type"));
    call("screenContentChanged", "{" + home + ", 'texts': ['Welcome', 'Offers']}");
    call("screenDataForCaptureReady", "{'width': 1080}");
    JSONObject capture = server.await(RECORDING, 1, 5000).body;
    assertEquals(2, capture.getJSONObject("screenContent").getJSONArray("texts").length());
    assertEquals(1080, capture.getJSONObject("data").getInt("width"));
    call("sendAction", "{'type': 'click', 'elementId': 'buy'}");
    assertEquals("buy", event(3).getJSONObject("properties").getString("elementId"));
    call("sendLogToBE", "{'message': 'from Dart'}");
    assertTrue(server.await("/data/mobile/log", 1, 5000).body.getString("message").contains("from Dart"));
  }

  @Test
  public void srEventDataIsRecordedInASessionAndAnswersErrorsOtherwise() throws Exception {
    assertSrError("SR_EVENT_SEND_FAILED", "{'x': 1}");
    assertSrError("SR_EVENT_INVALID_ARGUMENTS", "[1]");
    startSession();
    assertNull(call("srEventData", "{'x': 2}"));
    assertEquals(2, server.await(RECORDING, 1, 5000).body.getJSONObject("data").getInt("x"));
    DalnolioFlutterPlugin.pluginBridge = null;
    assertSrError("SR_EVENT_DISPATCHER_INVALID", "{'x': 3}");
  }

  private void assertSrError(String code, String args) {
    try {
      call("srEventData", args);
      fail("no error");
    } catch (FlutterException e) {
      assertEquals(code, e.code);
    }
  }

  @Test
  public void guidesAnswerNullAndDebugModeShowsTheDebugLog() {
    call("setDebugMode", "{'IsDebugEnabled': true}");
    ShadowLog.clear();
    assertNull(call("pauseGuides", "{'DismissGuides': true}"));
    assertNull(call("resumeGuides", null));
    assertNull(call("dismissVisibleGuides", null));
    assertEquals(4, debugLogs());
    call("setDebugMode", "{'IsDebugEnabled': false}");
    ShadowLog.clear();
    call("resumeGuides", null);
    assertEquals(0, debugLogs());
  }

  private static long debugLogs() {
    return ShadowLog.getLogsForTag("Dalnolio").stream().filter(log -> log.type == Log.DEBUG).count();
  }

  @Test
  public void encodeImageToWebPAnswersWebPOfTheImagesSize() {
    Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.RED);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
    String url = (String) dart.call(CHANNEL, "encodeImageToWebP", png.toByteArray());
    byte[] webp = Base64.getDecoder().decode(url.substring("data:image/webp;base64,".length()));
    assertEquals("RIFF", new String(webp, 0, 4, StandardCharsets.US_ASCII));
    assertEquals("WEBP", new String(webp, 8, 4, StandardCharsets.US_ASCII));
    Bitmap decoded = BitmapFactory.decodeByteArray(webp, 0, webp.length);
    assertEquals(4, decoded.getWidth());
    assertEquals(3, decoded.getHeight());
    int pixel = decoded.getPixel(1, 1);
    assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
    assertNull(dart.call(CHANNEL, "encodeImageToWebP", new byte[] {1, 2, 3, 4}));
    assertNull(dart.call(CHANNEL, "encodeImageToWebP", new byte[0]));
  }
}
