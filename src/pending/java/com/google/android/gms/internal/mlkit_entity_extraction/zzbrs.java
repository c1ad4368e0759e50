/*
 * Builder for zzbrt that adds no setters; its usable constructor starts from zzbrt.zza().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbrs extends zzbxe implements zzbyu {
    private zzbrs() {
        super(null);
        throw null;
    }

    public zzbrs(zzbrz holder) {
        super(zzbrt.zza());
    }
}
