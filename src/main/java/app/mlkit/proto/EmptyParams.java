/*
 * Has no fields; OptionsBuilder's constructor accepts an instance and ignores it.
 */
package app.mlkit.proto;

public final class EmptyParams {
    public EmptyParams() {
    }
}
