/*
 * Builder for zzbry without setters; its usable constructor starts from zzbry.zza().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbru extends zzbxe implements zzbyu {
    private zzbru() {
        super(null);
        throw null;
    }

    public zzbru(zzbrz holder) {
        super(zzbry.zza());
    }
}
