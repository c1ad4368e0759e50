/*
 * Empty final class; zzuh passes a null of this type to zzue.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzug {
}
