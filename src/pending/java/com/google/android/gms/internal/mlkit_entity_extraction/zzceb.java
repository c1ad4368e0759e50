/*
 * Builder for zzcec; only the zzcef constructor completes, starting from zzcec's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzceb extends zzbxe<zzcec, zzceb> implements zzbyu {
    private zzceb() {
        super(null);
        throw null;
    }

    public zzceb(zzcef marker) {
        super(zzcec.zzg());
    }
}
