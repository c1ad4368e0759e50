// Stand-in for the Dart side of ghl_payments in the console (stubs/console/DartConsole.java): its Pigeon codec.
// Dart builds the Pigeon data classes itself; a console file writes them as JSON objects, which this codec sends as
// those classes ({"discoveryMethod": "BLUETOOTH", "simulated": true} is a DiscoverConfig, {"skipTipping": b} a
// CollectConfiguration). Made by `codec dev.flutter.pigeon.ghl_payments. payments.ConsolePaymentsCodec`, it also
// plays the merchant backend: it starts the payment API server stand-in, issues the connection token
// "pst_test_console" that a console file answers fetchConnectionToken with, and creates the payment intent
// pi_console (client secret "pi_console_secret_console", 1500 myr). Its static actions are the world's for
// `world payments.ConsolePaymentsCodec ...`: the merchant backend creates more intents, the update server offers
// reader updates.
package payments;

import com.norvilin.payments.CollectConfiguration;
import com.norvilin.payments.DiscoverConfig;
import com.norvilin.payments.DiscoveryMethod;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import org.json.JSONObject;

public class ConsolePaymentsCodec extends DartPaymentsCodec {
  private static PaymentApiServer server;

  public ConsolePaymentsCodec() {
    synchronized (ConsolePaymentsCodec.class) {
      if (server == null) {
        try {
          server = new PaymentApiServer().start();
        } catch (IOException e) {
          throw new UncheckedIOException(e);
        }
        server.issueConnectionToken("pst_test_console");
        server.createPaymentIntent("pi_console", "pi_console_secret_console", 1500, "myr");
      }
    }
  }

  /** The merchant backend of the console run. */
  public static PaymentApiServer server() {
    return server;
  }

  /** The merchant backend creates a payment intent with its own amount and currency; the app gets its secret. */
  public static JSONObject createPaymentIntent(String id, String clientSecret, long amount, String currency) {
    return server.createPaymentIntent(id, clientSecret, amount, currency);
  }

  /** The update server offers readers of deviceType the version (required or optional). */
  public static void offerUpdate(String deviceType, String version, boolean required, String durationEstimate) {
    server.offerUpdate(deviceType, version, required, durationEstimate);
  }

  @Override
  public void writeValue(ByteArrayOutputStream stream, Object value) {
    if (value instanceof Map && ((Map<?, ?>) value).containsKey("discoveryMethod")) {
      Map<?, ?> map = (Map<?, ?>) value;
      value = new DiscoverConfig(DiscoveryMethod.valueOf((String) map.get("discoveryMethod")),
          Boolean.TRUE.equals(map.get("simulated")), (String) map.get("locationId"));
    } else if (value instanceof Map && ((Map<?, ?>) value).containsKey("skipTipping")) {
      value = new CollectConfiguration(Boolean.TRUE.equals(((Map<?, ?>) value).get("skipTipping")));
    }
    super.writeValue(stream, value);
  }
}
