/*
 * Has no fields; DetectorBuilder's constructor accepts an instance and ignores it.
 */
package app.mlkit.proto;

public final class EmptyOptions {
    public EmptyOptions() {
    }
}
