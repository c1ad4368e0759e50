/*
 * Empty final class; zzuf casts several provider values to this type.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzuo {
}
