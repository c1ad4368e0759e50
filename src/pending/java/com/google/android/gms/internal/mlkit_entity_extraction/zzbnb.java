/*
 * Builder that starts from the value of zzbnf.zza(); the extensionRegistry argument is unread.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbnb extends zzbxe implements zzbyu {
    private zzbnb() {
        super(null);
        throw null;
    }

    public zzbnb(zzbrc extensionRegistry) {
        super(zzbnf.zza());
    }
}
