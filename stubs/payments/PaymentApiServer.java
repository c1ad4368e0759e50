// Stand-in for the payment API server that the terminal SDK (com.stripe.stripeterminal) calls: an HTTP server on
// 127.0.0.1 (okhttp's MockWebServer with a dispatcher) that keeps what it is sent (connection tokens, readers,
// payment intents, reader software updates) and answers the SDK's calls from them (reader activation; the update
// offered to a reader; retrieving, confirming and canceling payment intents). start() points the SDK's base URL
// setting (stripe.terminal.api.url) at it. The merchant backend's side is issueConnectionToken and
// createPaymentIntent; the update server's, offerUpdate.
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
  /** Payment intents by id. */
  public final Map<String, JSONObject> paymentIntents = new ConcurrentHashMap<>();
  /** Software updates offered, by device type. */
  private final Map<String, JSONObject> updates = new ConcurrentHashMap<>();
  /** Confirmations by idempotency key: a retried confirm answers what the first one did. */
  private final Map<String, JSONObject> confirmations = new ConcurrentHashMap<>();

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

  /** What the merchant backend does before a payment: creates the intent; the app gets its client_secret. */
  public synchronized JSONObject createPaymentIntent(long amount, String currency) {
    try {
      return newPaymentIntent(amount, currency);
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The same, with the id and client secret chosen (for console files, which cannot read them back). */
  public synchronized JSONObject createPaymentIntent(String id, String clientSecret, long amount, String currency) {
    try {
      return newPaymentIntent(id, clientSecret, amount, currency);
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  private JSONObject newPaymentIntent(long amount, String currency) throws JSONException {
    String id = "pi_" + ids.incrementAndGet();
    return newPaymentIntent(id, id + "_secret_" + Long.toHexString(Double.doubleToLongBits(Math.random())), amount, currency);
  }

  private JSONObject newPaymentIntent(String id, String clientSecret, long amount, String currency) throws JSONException {
    JSONObject intent = new JSONObject();
    intent.put("id", id);
    intent.put("client_secret", clientSecret);
    intent.put("amount", amount);
    intent.put("currency", currency);
    intent.put("status", "requires_payment_method");
    paymentIntents.put(id, intent);
    return intent;
  }

  /** What the reader update server offers readers of deviceType not running version yet. */
  public void offerUpdate(String deviceType, String version, boolean required, String durationEstimate) {
    updates.put(deviceType, new JSONObject(Map.of("version", version, "required", required,
        "duration_estimate", durationEstimate)));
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
      if ("GET".equals(request.getMethod()) && path.equals("/v1/terminal/reader_software_updates")) {
        JSONObject offer = updates.get(request.getRequestUrl().queryParameter("device_type"));
        boolean current = offer != null && offer.getString("version").equals(request.getRequestUrl().queryParameter("current_version"));
        return json(200, offer == null || current ? new JSONObject() : offer);
      }
      if ("POST".equals(request.getMethod()) && path.equals("/v1/payment_intents")) {
        return json(200, newPaymentIntent(Long.parseLong(form.getOrDefault("amount", "0")), form.get("currency")));
      }
      if (path.startsWith("/v1/payment_intents/")) {
        String[] parts = path.substring("/v1/payment_intents/".length()).split("/");
        JSONObject intent = paymentIntents.get(parts[0]);
        if (intent == null) {
          return error(404, "No such payment_intent: '" + parts[0] + "'");
        }
        synchronized (intent) {
          if ("GET".equals(request.getMethod()) && parts.length == 1) {
            String secret = request.getRequestUrl().queryParameter("client_secret");
            return intent.getString("client_secret").equals(secret) ? json(200, intent)
                : error(404, "No such payment_intent: '" + parts[0] + "'");
          }
          if (parts.length == 2 && parts[1].equals("confirm")) {
            return confirm(intent, form, request.getHeader("Idempotency-Key"));
          }
          if (parts.length == 2 && parts[1].equals("cancel")) {
            return cancel(intent);
          }
        }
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

  /** Pays the intent with the card the reader read; a retried confirm with the same key answers the same. */
  private MockResponse confirm(JSONObject intent, Map<String, String> form, String idempotencyKey) throws JSONException {
    if (idempotencyKey != null && confirmations.containsKey(idempotencyKey)) {
      return json(200, confirmations.get(idempotencyKey));
    }
    String status = intent.getString("status");
    if (!status.equals("requires_payment_method") && !status.equals("requires_confirmation")) {
      return error(400, "This PaymentIntent's status is " + status + " and cannot be confirmed");
    }
    String type = form.get("payment_method_data[type]");
    if (!"card_present".equals(type)) {
      return error(400, "A payment method is required to confirm this PaymentIntent");
    }
    JSONObject card = new JSONObject();
    card.put("brand", form.get("payment_method_data[card_present][brand]"));
    card.put("last4", form.get("payment_method_data[card_present][last4]"));
    card.put("read_method", form.get("payment_method_data[card_present][read_method]"));
    intent.put("payment_method", "pm_" + ids.incrementAndGet());
    intent.put("payment_method_details", new JSONObject().put("card_present", card));
    intent.put("status", "succeeded");
    if (idempotencyKey != null) {
      confirmations.put(idempotencyKey, intent);
    }
    return json(200, intent);
  }

  private MockResponse cancel(JSONObject intent) throws JSONException {
    if (intent.getString("status").equals("succeeded")) {
      return error(400, "This PaymentIntent's status is succeeded and cannot be canceled");
    }
    intent.put("status", "canceled");
    return json(200, intent);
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
