// Stand-in for the Dart side of ghl_payments in the console (stubs/console/DartConsole.java): its Pigeon codec.
// Dart builds the Pigeon data classes itself; a console file writes them as JSON objects, which this codec sends as
// those classes ({"discoveryMethod": "BLUETOOTH", "simulated": true} is a DiscoverConfig, {"skipTipping": b} a
// CollectConfiguration). Made by `codec dev.flutter.pigeon.ghl_payments. payments.ConsolePaymentsCodec`, it also
// plays the merchant backend: it starts the payment API server stand-in, issues the connection token
// "pst_test_console" that a console file answers fetchConnectionToken with, and creates the payment intent
// pi_console (client secret "pi_console_secret_console", 1500 myr).
package payments;

import com.norvilin.payments.CollectConfiguration;
import com.norvilin.payments.DiscoverConfig;
import com.norvilin.payments.DiscoveryMethod;
import com.norvilin.payments.GHLMessageCodec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

public class ConsolePaymentsCodec extends GHLMessageCodec {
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
