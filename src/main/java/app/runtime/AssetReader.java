/*
 * Reads files from the app's assets through an AssetManager held weakly in assets, which
 * initialize must set before any reader runs because every reader calls assets.get(). readAsset
 * returns a whole file as bytes, readIntFromAsset returns one int, and findNearestVersion picks
 * the closest numbered variant of a file name. The InputStream methods the readers call are found
 * by reflection, under names produced by decodeString. decodeString runs a keyed loop over the
 * input, one character at a time, and fetches its helper methods from ReflectionCache. When a
 * reflective call fails, the exception's cause is unwrapped and rethrown unchecked through
 * sneakyThrow.
 */
package app.runtime;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.shield.decode.DecodeState;
import com.shield.reflect.ReflectionCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class AssetReader {
public static WeakReference<AssetManager> assets = null;
      /**
       * These three values are XORed with one fixed mask in decodeString and folded into every
       * output character, so changing any of them changes every decoded string.
       */
      public static long keyLong = (long) 2299325569068231983L;
      public static int keyInt = (int) -2076950374;
      public static char keyChar = (char) '\u409a';

      // Decodes an obfuscated string and stores the result in out[0].
      public static void decodeString( int tableShift, char keyShift, String data, String keyText, String tableText, Object[] out) {
        try {
                // A null text becomes a null array. The copies below then need keyText to have at
                // least one character and tableText at least three, because those slots are
                // indexed directly.
                char[] table = (tableText != null) ? tableText.toCharArray() : null;
                char[] key = (keyText != null) ? keyText.toCharArray() : null;
                char[] input = (data != null) ? data.toCharArray() : null;
                DecodeState state = new DecodeState();
                // The key and table change on every iteration, so the work is done on copies and
                // the arrays built from the texts stay as they were.
                char[] keyCopy = new char[key.length];
                char[] tableCopy = new char[table.length];
                System.arraycopy(key, 0, keyCopy, 0, key.length);
                System.arraycopy(table, 0, tableCopy, 0, table.length);
                // The two shift arguments alter the first key character and the third table
                // character, so the same texts decode differently for different callers.
                keyCopy[0] ^= keyShift;
                tableCopy[2] += tableShift;
                char[] decoded = new char[input.length];
                // state.index is the loop counter and is shared with the reflected helpers. They
                // read it through state, so it must not be advanced anywhere else.
                for (state.index = 0; state.index < input.length; state.index++) {
                        try {
                                // Each helper is first looked up in ReflectionCache by an int key.
                                // Only on a miss is it resolved from the computed arguments and
                                // its parameter types.
                                Object tableIndexMethod = ReflectionCache.lookup(1994790806);
                                if (tableIndexMethod == null) {
                                        tableIndexMethod = ReflectionCache.resolve(TextUtils.getCapsMode("", 0, 0) + 11147,
                                                53 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), -197885607, false, "",
                                                new Class[]{Object.class});
                                }
                                // This helper derives the table slot for the current position from
                                // state.
                                int tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, state);
                                Object keyIndexMethod = ReflectionCache.lookup(3958616);
                                if (keyIndexMethod == null) {
                                        keyIndexMethod = ReflectionCache.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 53051, 30 - Color.red(0),
                                                (char) (21142 - Color.alpha(0)), -2098269801, false, "", new Class[]{Object.class});
                                }
                                int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, state);
                                // The key character cycles over the first four key slots (index %
                                // 4) and is scaled by 32718 before it is passed to the update
                                // helper together with the table character.
                                int scaledKey = keyCopy[state.index % 4] * 32718;
                                char tableChar = tableCopy[tableIndex];
                                Object updateMethod = ReflectionCache.lookup(-409476159);
                                if (updateMethod == null) {
                                        updateMethod = ReflectionCache.resolve(KeyEvent.getDeadChar(0, 0) + 19289,
                                                53 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 52306), 1699050766,
                                                false, "", new Class[]{Object.class, int.class, int.class});
                                }
                                ((Method) updateMethod).invoke(null, state, scaledKey, (int) tableChar);
                                // This step uses the key slot chosen by the helper, not the
                                // cycling slot used above.
                                int scaledKeyAt = keyCopy[keyIndex] * 32718;
                                char tableCharAt = tableCopy[tableIndex];
                                Object mixMethod = ReflectionCache.lookup(2021801245);
                                if (mixMethod == null) {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        mixMethod = ReflectionCache.resolve((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 48113,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24,
                                                (char) (40898 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                                -95376430, false, "", new Class[]{int.class, int.class});
                                }
                                // The mixed character is written back into the table at keyIndex,
                                // so later positions see the changed table and the order of
                                // iterations matters.
                                char mixed = (Character) ((Method) mixMethod).invoke(null, scaledKeyAt, (int) tableCharAt);
                                tableCopy[keyIndex] = mixed;
                                // state.value, which the earlier update call sets, becomes the new
                                // key character and is the value XORed with the input character.
                                char current = keyCopy[keyIndex] = state.value;
                                int position = state.index;
                                // The result is the input character XORed with the current key
                                // character and the three masked constants, cast to char so only
                                // the low 16 bits are kept.
                                decoded[position] = (char) (int) (current ^ input[position] ^ (keyLong ^ 0x12b5c2868434409aL)
                                        ^ (int) (keyInt ^ 0x12b5c2868434409aL)
                                        ^ (char) (int) (keyChar ^ 0x12b5c2868434409aL));
                        } catch (Throwable e) {
                                // Reflection wraps a helper's own exception, so the cause is
                                // rethrown when present and the original error surfaces instead of
                                // the wrapper.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                        throw cause;
                                }
                                throw e;
                        }
                }
                // The result goes into the caller's one-slot array, because the method returns
                // void.
                out[0] = new String(decoded);
        }
        
        catch (Throwable e) { throw sneakyThrow(e);
        }
  }
  
        private native static void enableNative();
        
/**
 * Splits path at its last '/' into a directory and a file-name prefix, so path must contain a '/'.
 * Entries in that directory that start with the prefix and end in an integer are candidates: lower
 * keeps the largest version below target and higher keeps the smallest above it. Bit 1 of
 * directions allows lower and bit 2 allows higher, and a tie goes to lower. For example, target 5
 * with versions 3 and 8 gives distances 2 and 3, so 3 is returned. With versions 4 and 6 the
 * distances tie, so 4 is returned. A version of 0 counts as no candidate, and an exact match
 * returns target at once.
 */
private static int findNearestVersion(String path, int target, int directions) {
    try {
        String dir = path.substring(0,path.lastIndexOf('/'));
        String prefix = path.substring(path.lastIndexOf('/') + 1 );
        String[] entries = assets.get().list("" + dir);
        int prefixLength = prefix.length();
        int lower=0, higher = 0;
        for (int i = 0; i < entries.length; i++)  {
            if (entries[i].startsWith(prefix))
            {
            try {
                    // Entries whose suffix is not an integer throw NumberFormatException and are
                    // skipped.
                    int version = Integer.parseInt(entries[i].substring(prefixLength));
                    if(version == target) return target;
                    if(version < target && version > lower) lower = version;
                    if(version > target && (higher==0 || version < higher)) higher = version;
                    } catch (NumberFormatException e) {}}
            }
        // Drop the candidates of directions that are not allowed
        if ((directions & 0x1)==0) lower = 0;
        if ((directions & 0x2)==0) higher = 0;
        if (lower!=0) {
            // if back version is not empty. And if it is also nearest or not less than front one
            // then choose it.
            if (higher==0 ||   target - lower <=   higher - target) return lower;
        }
        else
        {
            // if back version is empty then no need to wary.
            if (higher==0) return 0;            
        }
        return higher;
    } catch (IOException e) {
    // A directory that cannot be listed gives 0, the same as no match.
    return 0;
    }
}

/**
 * Opens the asset buffered and reads one Integer through a reflectively named no-argument
 * InputStream method. Every exit path passes the stream to invokeQuietly. An IOException,
 * including one unwrapped from the reflective call, makes the method return 0. Any other throwable
 * is rethrown unchecked.
 */
private static int readIntFromAsset(String path) {
    try {
        InputStream is = null;
        int value;
        try {
            is = assets.get().open(path, AssetManager.ACCESS_BUFFER);
            try {
                Object[] name = new Object[1];
                decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 1781130815,
                        (char) TextUtils.getOffsetBefore("", 0), "", "", "", name);
                value = (Integer) InputStream.class.getMethod((String) name[0], (Class[]) null).invoke(is, (Object[]) null);
            } catch (Throwable e) {
                // Unwrapping the cause lets an IOException raised inside the invoked method reach
                // the IOException handler below, instead of the generic one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (IOException ex) {
            if (is != null) {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                invokeQuietly(is, 718357442 - android.os.Process.getGidForName(""),
                        (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 54720));
            }
            return 0;
        } catch (Throwable ex) {
            if (is != null) {
                invokeQuietly(is, 718357443 - Color.alpha(0), (char) (ImageFormat.getBitsPerPixel(0) + 54721));
            }
            throw ex;
        }
        if (is != null) {
            invokeQuietly(is, Color.blue(0) + 718357443, (char) (TextUtils.indexOf("", '0', 0) + 54721));
        }
        return value;
    } catch (Throwable e) {
        throw sneakyThrow(e);
    }
}

// Invokes the decoded no-argument stream method, ignoring I/O errors.
private static void invokeQuietly(InputStream is, int tableShift, char keyShift) throws Throwable {
    try {
        Object[] name = new Object[1];
        decodeString(tableShift, keyShift, "", "", "", name);
        InputStream.class.getMethod((String) name[0], (Class[]) null).invoke(is, (Object[]) null);
    } catch (Throwable e) {
        try {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (IOException ex) {
        }
    }
}

  
/**
 * Reads the whole asset in 65536-byte chunks until a read returns 0 or less, collecting the bytes
 * in a ByteArrayOutputStream. An IOException from opening or reading, including one unwrapped from
 * the reflective call, gives null rather than a partial array.
 */
private static byte[] readAsset(String path) {
    try {
        try {
            InputStream is = assets.get().open(path, AssetManager.ACCESS_BUFFER);
            byte[] buffer = new byte[65536];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            while (true) {
                int length;
                try {
                    Object[] name = new Object[1];
                    // The method name is decoded anew for every chunk, and the reflective lookup
                    // needs the exact (byte[], int, int) signature.
                    decodeString(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 8280), "", "", "", name);
                    length = (Integer) InputStream.class
                            .getMethod((String) name[0], byte[].class, int.class, int.class)
                            .invoke(is, buffer, 0, 65536);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (length <= 0) {
                    return baos.toByteArray();
                }
                baos.write(buffer, 0, length);
            }
        } catch (IOException ex) {
            return null;
        }
    } catch (Throwable e) {
        throw sneakyThrow(e);
    }
}

/**
 * Keeps only a weak reference, so the AssetManager can still be garbage collected while assets
 * points to it. The order matters: assets is set first, then the native display hook receives the
 * context, and only then is enableNative called.
 */
public static void initialize(Context ctx)
{
    assets = new WeakReference<AssetManager>(ctx.getAssets());
        
    app.runtime.DisplayActivity.l22bdd69182c0b3be42fa0bad(ctx);

    enableNative();
}   

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
