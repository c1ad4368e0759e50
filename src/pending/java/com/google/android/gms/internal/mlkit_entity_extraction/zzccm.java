/*
 * Passes zzccn's default instance to zzbxe; the zzcco parameter goes unused, and zzcce's array
 * names zzccn.class.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzccm extends zzbxe implements zzbyu {
    public zzccm(zzcco unused) {
        super(zzccn.zzc());
    }
}
