// Stand-in for the Dart side of ghl_payments (the Dart code is not in this repository): the Pigeon codec that
// Pigeon generates for Dart, used by the console (ConsolePaymentsCodec) and the tests. It writes the same types
// as GHLMessageCodec, but as Dart does: Dart has one int type, and Pigeon's Dart codec writes every int, enums'
// raw values too, as a 64-bit value (type 4); it reads ints of either size as that one type.
package payments;

import com.norvilin.payments.GHLMessageCodec;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class DartPaymentsCodec extends GHLMessageCodec {
  @Override
  public void writeValue(ByteArrayOutputStream stream, Object value) {
    boolean dartInt = value instanceof Integer || value instanceof Short || value instanceof Byte;
    super.writeValue(stream, dartInt ? (Object) ((Number) value).longValue() : value);
  }

  @Override
  public Object readValueOfType(byte type, ByteBuffer buffer) {
    Object value = super.readValueOfType(type, buffer);
    return value instanceof Integer ? (Object) ((Integer) value).longValue() : value;
  }
}
