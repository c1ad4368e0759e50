/*
 * Builder for zzi messages that starts from zzi.zza(); its public constructor ignores the zzh
 * argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzg extends zzbxe implements zzbyu {
    // Unused; always throws.
    private zzg() {
        super(null);
        throw null;
    }

    public zzg(zzh unused) {
        super(zzi.zza());
    }
}
