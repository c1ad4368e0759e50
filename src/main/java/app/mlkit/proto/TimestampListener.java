/*
 * Single-method callback interface that receives one long value through onTimestamp.
 */
package app.mlkit.proto;

public interface TimestampListener {
    void onTimestamp(long j);
}
