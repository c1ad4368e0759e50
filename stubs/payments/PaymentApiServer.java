// Stand-in for the payment API server that the terminal SDK (com.stripe.stripeterminal) calls: an HTTP server on
// 127.0.0.1 (okhttp's MockWebServer with a dispatcher) that keeps what it is sent (connection tokens, readers) and
// answers the SDK's calls from them. start() points the SDK's base URL setting (stripe.terminal.api.url) at it.
// The merchant backend's side (issuing connection tokens) is the method issueConnectionToken.
package payments;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentApiServer extends Dispatcher {
  /** The SDK's base URL setting. */
  public static final String BASE_URL_PROPERTY = "stripe.terminal.api.url";

  private final MockWebServer server = new MockWebServer();
  private final AtomicInteger ids = new AtomicInteger();
  private final Set<String> connectionTokens = ConcurrentHashMap.newKeySet();
  /** Activated readers by id. */
  public final Map<String, JSONObject> readers = new ConcurrentHashMap<>();

  /** Starts the server on 127.0.0.1 and points the SDK at it. */
  public PaymentApiServer start() throws IOException {
    server.setDispatcher(this);
    server.start(InetAddress.getByName("127.0.0.1"), 0);
    System.setProperty(BASE_URL_PROPERTY, server.url("/").toString());
    return this;
  }

  public void stop() throws IOException {
    System.clearProperty(BASE_URL_PROPERTY);
    server.shutdown();
  }

  /** What the merchant backend does for the app: creates a connection token and returns its secret. */
  public String issueConnectionToken() {
    return issueConnectionToken("pst_test_" + ids.incrementAndGet());
  }

  public String issueConnectionToken(String secret) {
    connectionTokens.add(secret);
    return secret;
  }

  @Override
  public MockResponse dispatch(RecordedRequest request) {
    String path = request.getRequestUrl().encodedPath();
    String auth = request.getHeader("Authorization");
    if (auth == null || !auth.startsWith("Bearer ") || !connectionTokens.contains(auth.substring(7))) {
      return error(401, "Invalid connection token");
    }
    Map<String, String> form = form(request.getBody().readUtf8());
    try {
      if ("POST".equals(request.getMethod()) && path.equals("/v1/terminal/readers/activate")) {
        return activateReader(form);
      }
    } catch (JSONException e) {
      return error(500, e.getMessage());
    }
    return error(404, "Unrecognized request URL (" + request.getMethod() + ": " + path + ")");
  }

  /** Registers the reader at its location and opens a session for it. */
  private MockResponse activateReader(Map<String, String> form) throws JSONException {
    String serial = form.get("serial_number");
    String deviceType = form.get("device_type");
    if (serial == null || serial.isEmpty() || deviceType == null) {
      return error(400, "Missing required param: serial_number");
    }
    JSONObject reader = null;
    for (JSONObject known : readers.values()) {
      if (serial.equals(known.optString("serial_number"))) {
        reader = known;
      }
    }
    if (reader == null) {
      reader = new JSONObject(new LinkedHashMap<>(Map.of(
          "id", "tmr_" + ids.incrementAndGet(),
          "serial_number", serial,
          "device_type", deviceType,
          "label", deviceType + " " + serial)));
    }
    reader.put("location", form.getOrDefault("location", ""));
    reader.put("session_token", "sess_" + ids.incrementAndGet());
    readers.put(reader.getString("id"), reader);
    return json(200, reader);
  }

  private static Map<String, String> form(String body) {
    Map<String, String> form = new LinkedHashMap<>();
    for (String pair : body.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        form.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
      }
    }
    return form;
  }

  private static String decode(String text) {
    return URLDecoder.decode(text, StandardCharsets.UTF_8);
  }

  private static MockResponse json(int code, JSONObject body) {
    return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString());
  }

  private static MockResponse error(int code, String message) {
    return json(code, new JSONObject(Map.of("error", Map.of("message", message, "type", "invalid_request_error"))));
  }
}
