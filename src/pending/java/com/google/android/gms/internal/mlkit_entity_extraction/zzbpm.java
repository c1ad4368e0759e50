/*
 * A zzbxe subclass seeded with zzbpn's default; zzbpn passes null because the zzbrc argument is
 * not read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpm extends zzbxe implements zzbyu {
    public zzbpm(zzbrc unused) {
        super(zzbpn.zza());
    }
}
