// Stand-in for the Flutter engine (not served by any registry).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MethodCodec {
  ByteBuffer encodeMethodCall(MethodCall methodCall);

  MethodCall decodeMethodCall(ByteBuffer methodCall);

  ByteBuffer encodeSuccessEnvelope(Object result);

  ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);

  /** The result of a success envelope; an error envelope throws FlutterException. */
  Object decodeEnvelope(ByteBuffer envelope);
}
