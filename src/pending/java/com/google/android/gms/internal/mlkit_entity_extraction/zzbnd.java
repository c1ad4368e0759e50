/*
 * Builder that starts from the value of zzbne.zza(); the extensionRegistry argument is unread.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbnd extends zzbxe implements zzbyu {
    private zzbnd() {
        super(null);
        throw null;
    }

    public zzbnd(zzbrc extensionRegistry) {
        super(zzbne.zza());
    }
}
