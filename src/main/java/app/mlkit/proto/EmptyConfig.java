/*
 * Holds no fields, so every instance carries no data at all.
 */
package app.mlkit.proto;

public final class EmptyConfig {
    public EmptyConfig() {
    }
}
