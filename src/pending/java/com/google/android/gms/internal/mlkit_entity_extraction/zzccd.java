/*
 * Passes zzcce's shared default instance to zzbxe; the zzcco argument is ignored, and zzcce passes
 * null for it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzccd extends zzbxe implements zzbyu {
    public zzccd(zzcco unused) {
        super(zzcce.zzc());
    }
}
