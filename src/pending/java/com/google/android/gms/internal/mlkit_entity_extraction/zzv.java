/*
 * Keeps one shared default instance, created and registered with zzbxk.zzaf when the class loads.
 * Through zzb it answers numbered operations with a constant byte, a field-info table, fresh
 * instances, a new zzu, the default instance or a lazily built zzbzb.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzv extends zzbxk implements zzbyu {
	private static final zzv zza;
	private static volatile zzbzb zze;
	private int zzf;
	private zzx zzk;
	private int zzm;
	private boolean zzn;
	private zzbxu zzg;
	private String zzh;
	private String zzi;
	private String zzj;
	private String zzl;

	static {
		zzv defaultInstance = new zzv();
		zza = defaultInstance;
		zzbxk.zzaf(zzv.class, defaultInstance);
	}

	private zzv() {
		super();
		this.zzg = zzbxk.zzY();
		this.zzh = "";
		this.zzi = "";
		this.zzj = "";
		this.zzl = "";
	}

	public static zzv zza() {
		return zza;
	}

	public static zzv zzc() {
		return zza;
	}

	// Dispatches on the requested operation code; unknown codes throw.
	@Override
	public Object zzb(int operation, Object firstArg, Object secondArg) {
		// The switch subtracts one, so code 1 gives the byte 1, codes 3 to 7 hit cases 2 to 6, and
		// code 2 falls to the default.
		switch(operation - 1) {
	    case 0: {
	    	return Byte.valueOf(((byte)1));
	    }
	    case 2: {
	    	Object[] fieldInfo = new Object[]{"", "", zzt.class, "", "", "", "", "", "", ""};
	    	return zzbxk.zzac(zzv.zza, "", fieldInfo);
	    }
	    case 3: {
	    	return new zzv();
	    }
	    case 4: {
	    	return new zzu(null);
	    }
	    case 5: {
	    	return zzv.zza;
	    }
	    case 6: {
	    	// Double-checked locking: the volatile field lets the unsynchronized first read see a
	    	// fully built parser, and the second read inside the lock stops two threads from each
	    	// creating one.
	    	zzbzb parser = zzv.zze;
	     	if(parser == null) {
	            synchronized(zzv.class) {
	                parser = zzv.zze;
	                if(parser == null) {
	                	parser = new zzbxf(zzv.zza);
	                	zzv.zze = parser;
	                }
	            }
	        }

	        return parser;
	    }
	      
	    default: {
	    	throw null;
	    }
    }
  }

	/**
	 * Never returns null: an unset zzk falls back to zzx.zzc().
	 */
	public zzx zzd() {
		return this.zzk == null ? zzx.zzc() : this.zzk;
	}

	public String zze() {
		return this.zzh;
	}
}
