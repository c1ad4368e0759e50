/*
 * A zzbxe subclass seeded with the result of zzbr.zza(); the zzbz constructor argument is not
 * read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbp extends zzbxe implements zzbyu {
    public zzbp(zzbz unused) {
        super(zzbr.zza());
    }
}
