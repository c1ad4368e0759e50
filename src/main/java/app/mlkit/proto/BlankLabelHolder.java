/*
 * Empty final class whose type appears as ModelTypeBuilder's constructor parameter.
 */
package app.mlkit.proto;

public final class BlankLabelHolder {
}
