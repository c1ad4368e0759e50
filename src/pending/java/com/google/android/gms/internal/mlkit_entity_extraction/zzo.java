/*
 * Message type with one shared default instance, created and registered in the static block, whose
 * zzb method answers numbered requests from the base class zzbxk: building instances and builders,
 * returning the default instance, and handing out a lazily built parser. Parsing with zzc starts
 * from that default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzo extends zzbxk implements zzbyu {
    /**
     * Parser cache created on first request; volatile so the double-checked initialization below
     * publishes a fully built parser.
     */
    private static volatile zzbzb zze;
    private static final zzo zza;
    private int zzf;
    private int zzg;
    private zzq zzh;
    private zzx zzj;
    private zzx zzk;
    private zzv zzl;
    private boolean zzm_2;
    private boolean zzn;
    private boolean zzo;
    private boolean zzp;
    private String zzi;
    private String zzq;

    /**
     * Sets both string fields to "" so a fresh instance never holds null there.
     */
    private zzo() {
        this.zzi = "";
        this.zzq = "";
    }

    /**
     * Never returns null: an unset zzl yields zzv.zzc() instead.
     */
    public final zzv zzd() {
        zzv v0 = this.zzl;
        return v0 == null ? zzv.zzc() : v0;
    }

    @Override
    public final Object zzb(int method, Object o, Object other) {
        // Request codes are shifted down by one: 1 answers byte 1, 3 builds the field table, 4
        // makes a new instance, 5 a new zzn, 6 returns the default instance and 7 the parser; 2
        // and any other code reach throw null, which raises NullPointerException.
        switch (method - 1) {
            case 0: {
                return ((byte)1);
            }
            case 2: {
                Object[] os = {"", "", zzm.zza, "", "", "", "", "", "", "", "", "", ""};
                return zzbxk.zzac(zza, "", os);
            }
            case 3: {
                return new zzo();
            }
            case 4: {
                return new zzn(null);
            }
            case 5: {
                return zza;
            }
            case 6: {
                break;
            }
            default: {
                throw null;
            }
        }

        // Double-checked locking on the class object, so concurrent first calls build only one
        // zzbxf.
        zzbzb parser = zze;
        if(parser == null) {
            Class lock = zzo.class;
            synchronized(lock) {
                parser = zze;
                if(parser == null) {
                    parser = new zzbxf(zza);
                    zze = parser;
                }
            }
        }

        return parser;
    }

    public static zzo zza() {
        return zza;
    }

    static {
        // zza is assigned before zzaf runs, so the registered default instance is never null.
        zza = new zzo();
        zzbxk.zzaf(zzo.class, zza);
    }

    /**
     * Parses bytes against the shared default instance and registry; failures surface as zzbxx.
     */
    public static zzo zzc(byte[] bytes, zzbwu registry) throws zzbxx {
        return (zzo)zzbxk.zzU(zza, ((byte[])bytes), registry);
    }
}
