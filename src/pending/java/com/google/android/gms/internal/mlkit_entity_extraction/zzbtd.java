/*
 * Reports download outcomes to a recorder. Success logs the file name and passes null to the
 * recorder's zzc. Failure maps the error code, which must be 1 to 11, onto an error enum. It then
 * builds a message from the code's text, an optional HTTP code and an optional message, attaches
 * the cause when present, and passes the built record to zzd.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.util.Log;

import java.io.File;

public final class zzbtd {

  private final zzbux zza;

  public zzbtd(zzbux downloadRecorder) {
    this.zza = downloadRecorder;
  }

  /** Handles a successful download. */
  public final void zza(File file, long timeMs) {

    Log.d("DownloadCompleteHandler", String.format("Downloaded file %s", file.getName()));
    // The recorder receives null, with no file or timing details.
    zza.zzc(null);
  }

  /** Handles an error when downloading a file. */
  public final void zzb(File file, zzzl downloadError) {
    Throwable cause = downloadError.zzd();
    Log.d("DownloadCompleteHandler", String.format("Failed to download file %s due to %s",
        file.getName(), zzzk.zza(downloadError.zze())), cause);

    zzcd builder = zzcg.zza();
    int code = downloadError.zze();
    // Code 0 throws NullPointerException and any code above 11 throws RuntimeException; in either
    // case nothing reaches the recorder.
    if (code == 0) {
      throw null;
    }
    zzce error;
    switch (code) {
      case 1:
        error = zzce.ANDROID_DOWNLOADER_UNKNOWN;
        break;
      case 2:
        error = zzce.ANDROID_DOWNLOADER_CANCELED;
        break;
      case 3:
        error = zzce.ANDROID_DOWNLOADER_INVALID_REQUEST;
        break;
      case 4:
        error = zzce.ANDROID_DOWNLOADER_HTTP_ERROR;
        break;
      case 5:
        error = zzce.ANDROID_DOWNLOADER_REQUEST_ERROR;
        break;
      case 6:
        error = zzce.ANDROID_DOWNLOADER_RESPONSE_OPEN_ERROR;
        break;
      case 7:
        error = zzce.ANDROID_DOWNLOADER_RESPONSE_CLOSE_ERROR;
        break;
      case 8:
        error = zzce.ANDROID_DOWNLOADER_NETWORK_IO_ERROR;
        break;
      case 9:
        error = zzce.ANDROID_DOWNLOADER_DISK_IO_ERROR;
        break;
      case 10:
        error = zzce.ANDROID_DOWNLOADER_FILE_SYSTEM_ERROR;
        break;
      case 11:
        error = zzce.ANDROID_DOWNLOADER_UNKNOWN_IO_ERROR;
        break;
      default:
        throw new RuntimeException(null, null);
    }
    builder.zzb(error);
    int errorCode = downloadError.zze();
    String errorMessage = zzzk.zza(errorCode);
    if (errorCode == 0) {
      throw null;
    }
    // A negative HTTP code means there is none. Example: text T, HTTP 404 and message m give "T
    // HttpCode: 404; Message: m;".
    if (downloadError.zza() >= 0) {
      String httpCodeFormatted = " HttpCode: " + downloadError.zza() + ";";
      errorMessage = errorMessage + httpCodeFormatted;
    }
    if (downloadError.zzc() != null) {
      StringBuilder sb = new StringBuilder();
      sb.append(errorMessage);
      sb.append(" Message: ");
      sb.append(downloadError.zzc());
      sb.append(";");
      errorMessage = sb.toString();
    }
    builder.zzc(errorMessage);
    // The cause is attached only when the error carries one.
    if (cause != null) {
      builder.zza(cause);
    }
    zza.zzd(builder.zze());
  }
}
