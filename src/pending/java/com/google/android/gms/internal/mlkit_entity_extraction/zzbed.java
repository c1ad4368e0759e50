/*
 * Message class with one field, zzf, filled from the inherited zzW() at construction. zzb
 * dispatches on operation minus one. Its descriptor passes zzbec.zza, the check that accepts only
 * 0 to 3. The other cases return new zzbed or zzbeb objects, the default instance, or a zzbxf
 * built once under the class lock.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbed extends zzbxk implements zzbyu {
    private static final zzbed zza;
    private static volatile zzbzb zze;
    /**
     * Set in the constructor, so the default instance also holds zzW()'s result rather than the
     * field default.
     */
    private zzbxq zzf;

    public static zzbed zza() {
        return zza;
    }

    @Override
    public final Object zzb(int operation, Object argument1, Object argument2) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // zzbec.zza rejects any int outside 0..3; for example, 5 fails its check.
                return zzbxk.zzac(zza, "", new Object[]{
                        "",
                        zzbec.zza
                });
            case 3:
                return new zzbed();
            case 4:
                return new zzbeb(null);
            case 5:
                return zza;
            case 6:
                Object obj = zze;
                if (obj == null) {
                    // Rechecked under the lock so that only one zzbxf is ever stored in zze.
                    synchronized (zzbed.class) {
                        obj = zze;
                        if (obj == null) {
                            obj = new zzbxf(zza);
                            zze = (zzbzb) obj;
                        }
                    }
                }
                return obj;
            default:
                // Throwing null raises NullPointerException for operation 2 and codes above 7.
                throw null;
        }
    }

    static {
        zzbed instance;
        instance = new zzbed();
        zza = instance;
        zzaf(zzbed.class, instance);
    }

    private zzbed() {
        // Runs for every instance, including the default created in the static block.
        this.zzf = zzW();
    }
}
