/*
 * Passes zzccg's default instance to zzbxe; zzccl holds a zzccg field, and the zzcco argument is
 * ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzccf extends zzbxe implements zzbyu {
    public zzccf(zzcco unused) {
        super(zzccg.zzc());
    }
}
