/*
 * Runs an Android activity whose Java side does class setup, two-phase construction and a
 * two-stage state check when the base context is attached; every other lifecycle callback except
 * onStart is native. Class initialization fills the name tables and key constants before any
 * native setup runs, and the decode helpers and native methods rely on that order.
 * decodeFieldName, decodeMethodName and decryptString turn tables and keys into member names.
 * ClassRegistry resolves those names reflectively, and ClassRegistry.methodCache keeps each
 * resolved method under an int key. attachBaseContext uses them to load or rebuild two stored
 * state arrays, compare a pair of values in each, and pass each array through chained reflected
 * steps.
 */
package com.selrifen.securepin;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.hardware.display.DisplayManager;
import android.media.AudioTrack;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowInsetsController;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.shield.cipher.CipherState;
import com.shield.reflect.ClassRegistry;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import securepin_.Loader;

public class TuiActivity extends Activity {
   /**
    * Byte table read by decodeFieldName. attachBaseContext also reads entry 16 directly as a
    * decode base, so the table must hold more than 16 entries by the time those paths run.
    */
   private static byte[] fieldNameData = null;
   private static int fieldNameSeed;
   /**
    * Byte table read by decodeMethodName. attachBaseContext reads entries 5 and 10 from it as
    * decode arguments, so the table must hold at least 11 entries when those paths run.
    */
   private static byte[] methodNameData = null;
   private static int methodNameSeed;
   /**
    * decryptString advances decodeCounter and decodeState as (value + constant) % 128, which keeps
    * decodeState within 0..127 while decodeCounter is nonnegative. Only the parity of
    * decodeCounter + 105 chooses a branch there.
    */
   private static int decodeCounter;
   private static int decodeState = 1;
   /**
    * initKeys sets keyChar, keyLong and keyInt. decryptString XORs each of them with the same
    * 64-bit constant in its final step, so changing any one of them changes every decrypted name.
    */
   private static char keyChar;
   private static long keyLong;
   private static int keyInt;
   private static int DISPLAY_COUNT;
   private static String LOG_TAG;
   private static int TEE_SUCCESS;
   /**
    * Declared volatile, so a write made on one thread is visible to a later read on another thread
    * without a lock.
    */
   private static volatile TuiActivity activeInstance;
   private static Point displaySize;
   private static Object lock;
   private static int[] mAnimations;
   /**
    * Held through a WeakReference, so this static field does not by itself keep the Context from
    * being collected.
    */
   private static WeakReference<Context> mContext;
   /**
    * flowCounter and flowState update each other as (other + constant) % 128 at many entry points.
    * attachBaseContext branches on the parity of flowCounter + 91, so the order in which these
    * methods run changes which branch is taken.
    */
   private static int flowCounter;
   private static int flowState;
   private NfcAdapter adapter;
   private Bitmap bitmap;
   private DisplayManager.DisplayListener displayListener;
   private DisplayManager displayManager;
   private List<TouchEvent> eventQueue;
   private TouchEvent lastEvent;
   private PendingIntent pendingIntent;
   private TuiView tuiview;

   static {
      // Both name tables have to exist before anything decodes a name, and initKeys has to run
      // before decryptString is used. For that reason these calls come ahead of the native setup
      // calls below.
      initMethodNameData();
      initFieldNameData();
      // flowState has no field initializer, so without this line it would start at 0. Setting it
      // to 1 here happens before any native code can read it.
      flowCounter = 0;
      flowState = 1;
      initKeys();
      System.loadLibrary("");
      // Loader.l is called with a fixed id before $securepin_$COI, which is the first native
      // method this initializer calls.
      Loader.l(-1537818165);
      $securepin_$COI();
      // Computed as (flowCounter + 7) % 128. If flowCounter is still 0 at this point, flowState
      // becomes 7.
      flowState = (flowCounter + 7) % 128;
   }

   // Rebuilds an obfuscated field name from the field name table.
   private static void decodeFieldName(short base, int offset, int length, Object[] out) {
      // The output has 2 * length + 7 chars: result is sized doubledLength + 7, and the loop stops
      // after writing index doubledLength + 6. Reading starts at fieldNameData[18 - 2 * offset]
      // and takes one byte per char after the first, so 2 * length + 6 bytes are read. Example:
      // base 0, offset 7, length 0 gives a 7-char name whose first char is 66, and it reads
      // entries 4 through 9.
      int doubledLength = length * 2;
      int position = 18 - offset * 2;
      byte[] data = fieldNameData;
      int value = base + 66;
      byte[] result = new byte[doubledLength + 7];
      int lastIndex = doubledLength + 6;
      int index;
      if (data == null) {
         int start = position;
         index = 0;
         position++;
         value = start + lastIndex + 15;
      } else {
         index = 0;
      }
      while (true) {
         // Each char is the running value cut to one byte. new String(bytes, 0) uses 0 as the high
         // byte, so every char lies in 0..255 and a negative byte becomes its unsigned value, for
         // example -1 becomes 255.
         result[index] = (byte) value;
         if (index == lastIndex) {
            out[0] = new String(result, 0);
            return;
         }
         index++;
         byte next = data[position];
         position++;
         // Each step adds the next signed table byte (-128..127) plus 15 to the running int, which
         // is never truncated. The sum can therefore pass 255, and only its low byte is kept when
         // the next char is written.
         value = value + next + 15;
      }
   }

   /**
    * Native builder. Its array is passed by the public constructor to the private one, and from
    * there to $securepin_$E2000a022.
    */
   private static native Object[] $securepin_$B2000a022();

   /**
    * The returned listener holds a strong reference to activity. Each insets change is forwarded,
    * with the controller and type mask unchanged, to the native
    * lmb$hideVirtualButtonsWhenVisible$0. The flow counters are updated only while the listener is
    * built, not each time it fires.
    */
   private static WindowInsetsController.OnControllableInsetsChangedListener createInsetsListener(final TuiActivity activity) {
      flowCounter = (flowState + 79) % 128;
      WindowInsetsController.OnControllableInsetsChangedListener listener = (controller, types) -> activity.lmb$hideVirtualButtonsWhenVisible$0(controller,
            types);
      flowCounter = (flowState + 123) % 128;
      return listener;
   }

   private static native void $securepin_$COI();

   private static native void $securepin_$E2000a022(Object instance, Object state);

   public TuiActivity() {
      // Java allows an expression ahead of the constructor chain only as an argument to this(...),
      // so the native builder call is written here as that argument.
      this($securepin_$B2000a022());
   }

   // The native state is fetched before the superclass constructor runs.
   private TuiActivity(Object[] state) {
      super();
      // $securepin_$E2000a022 receives the new instance and the array from $securepin_$B2000a022.
      // Because it runs after super(), Activity's own construction has already finished.
      $securepin_$E2000a022(this, state);
   }

   /**
    * This method is public, so any later call resets all three key fields to these values. The
    * static initializer calls it once, before any string is decrypted.
    */
   public static void initKeys() {
      keyLong = 8366162691254121L;
      keyInt = 190343017;
      keyChar = '\u5c44';
   }

   public static native Bitmap access$000(TuiActivity activity);

   public static native TuiView access$100(TuiActivity activity);

   public static native void access$200(TuiActivity activity, boolean flag);

   // Decrypts an obfuscated string with a key schedule driven through reflected cipher steps.
   private static void decryptString(int tableDelta, String key, char keyMask, String table, String input, Object[] out) {
      // Every failure inside, checked or not, ends up in the outer catch and is rethrown through
      // sneakyThrow. The method declares no exceptions but can still pass reflection exceptions on
      // to its caller.
      try {
         int counter = decodeCounter;
         decodeState = (counter + 47) % 128;
         Object inputValue;
         // Precondition: input, table and key must all be non-null. A null is passed through
         // unchanged here, and the lengths of all three are read below.
         if (input != null) {
            counter += 115;
            decodeState = counter % 128;
            inputValue = input.toCharArray();
         } else {
            inputValue = input;
         }
         char[] inputChars = (char[]) inputValue;
         char[] tableChars = (char[]) (table != null ? table.toCharArray() : table);
         Object keyValue;
         if (key != null) {
            int step = decodeCounter + 105;
            decodeState = step % 128;
            if (step % 2 == 0) {
               keyValue = key.toCharArray();
               int trap = 95 / 0;
            } else {
               keyValue = key.toCharArray();
            }
         } else {
            keyValue = key;
         }
         char[] keyChars = (char[]) keyValue;
         // The CipherState carries the loop position and is the first argument of every reflected
         // step. This method advances state.index itself, and it reads state.currentChar without
         // ever writing it.
         CipherState state = new CipherState();
         int keyLength = keyChars.length;
         char[] keyCopy = new char[keyLength];
         int tableLength = tableChars.length;
         char[] tableCopy = new char[tableLength];
         // Working copies are used so the loop can rewrite key and table entries without touching
         // the caller's arrays. Once the input has four or more chars, the key needs at least four
         // entries because it is indexed by index % 4. The table needs at least three entries for
         // the change at index 2.
         System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
         System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
         // Only the first key char is masked, and only the third table char is shifted, by the low
         // 16 bits of tableDelta. For example, a tableDelta of 1 turns a table char 'a' into 'b'.
         keyCopy[0] ^= keyMask;
         tableCopy[2] += (char) tableDelta;
         int inputLength = inputChars.length;
         char[] output = new char[inputLength];
         state.index = 0;
         // Produces one output char per input char, in order. state.index is advanced only at the
         // end of an iteration in which every reflected step succeeded.
         while (state.index < inputLength) {
            decodeState = (decodeCounter + 25) % 128;
            Throwable failure;
            failed: {
               Map cache;
               int firstIndex;
               int secondIndex;
               try {
                  Object[] args = {state};
                  // Each reflected method is looked up once and stored in the shared
                  // ClassRegistry.methodCache under a fixed int key. Later calls, from here or
                  // from attachBaseContext, reuse the cached Method, so only that int key tells
                  // the entries apart.
                  cache = ClassRegistry.methodCache;
                  Object method = cache.get(-1217585405);
                  if (method == null) {
                     method = ((Class) ClassRegistry.resolveClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5731,
                           61 - TextUtils.indexOf("", '0', 0), (char) (TextUtils.indexOf("", '0', 0) + 38839)))
                           .getMethod("", Object.class);
                     cache.put(-1217585405, method);
                  }
                  // firstIndex and secondIndex come from two different reflected methods given the
                  // same state. Both are used directly as indices into the table and key copies,
                  // so their values must fall within those lengths.
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                  Object[] secondArgs = {state};
                  Object secondMethod = cache.get(-263458375);
                  if (secondMethod == null) {
                     int classId = 28456 - TextUtils.indexOf("", '0', 0, 0);
                     float minVolume = AudioTrack.getMinVolume();
                     float length = PointF.length(0.0F, 0.0F);
                     secondMethod = ((Class) ClassRegistry.resolveClass(classId, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 25,
                           (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                           .getMethod("", Object.class);
                     cache.put(-263458375, secondMethod);
                  }
                  secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
               } catch (Throwable thrown) {
                  // A failure in any reflected lookup or call is captured here. The break then
                  // leaves the labeled block, skipping the rest of this iteration.
                  failure = thrown;
                  break failed;
               }
               // The key char chosen by index % 4 is multiplied by 32718 as an int; a key char of
               // 2 gives 65436. That product goes with the table char at firstIndex to a
               // three-argument reflected step whose first argument is the state.
               int mixedKey = keyCopy[state.index % 4] * 32718;
               char tableChar = tableCopy[firstIndex];
               try {
                  Object[] args = new Object[3];
                  args[2] = (int) tableChar;
                  args[1] = mixedKey;
                  args[0] = state;
                  Object method = cache.get(1588575818);
                  if (method == null) {
                     Class targetClass = (Class) ClassRegistry.resolveClass(AndroidCharacter.getMirror('0') + 2893,
                           26 - TextUtils.lastIndexOf("", '0'), (char) (AndroidCharacter.getMirror('0') - 48));
                     Class[] parameterTypes = new Class[3];
                     parameterTypes[0] = Object.class;
                     parameterTypes[2] = parameterTypes[1] = int.class;
                     method = targetClass.getMethod("", parameterTypes);
                     cache.put(1588575818, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
               }
               // The char returned by the two-argument step replaces the table entry at
               // secondIndex. The key entry at secondIndex is then overwritten with
               // state.currentChar, so later iterations see both changes.
               int mixedValue = keyCopy[secondIndex] * 32718;
               char nextTableChar = tableCopy[firstIndex];
               char mixedChar;
               try {
                  Object[] args = new Object[2];
                  args[1] = (int) nextTableChar;
                  args[0] = mixedValue;
                  Object method = cache.get(-571287881);
                  if (method == null) {
                     int classId = 10896 - (byte) KeyEvent.getModifierMetaStateMask();
                     double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                     Class targetClass = (Class) ClassRegistry.resolveClass(classId,
                           24 - (degrees > 0.0 ? 1
                           : degrees == 0.0 ? 0 : -1),
                           (char) (25790 - (ViewConfiguration.getWindowTouchSlop() >> 8)));
                     Class[] parameterTypes = new Class[2];
                     parameterTypes[1] = parameterTypes[0] = int.class;
                     method = targetClass.getMethod("", parameterTypes);
                     cache.put(-571287881, method);
                  }
                  mixedChar = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
               }
               tableCopy[secondIndex] = mixedChar;
               char stateChar = keyCopy[secondIndex] = state.currentChar;
               int position = state.index;
               // The output char is the low 16 bits of several values XORed together:
               // state.currentChar, the input char, and each key field XORed with one constant.
               // keyInt's term is cut to int and keyChar's to char before the XOR; keyLong's term
               // is narrowed only by the final cast.
               output[position] = (char) (int) (stateChar ^ inputChars[position] ^ (keyLong ^ 0x1db8fb0b586769L)
                     ^ (int) (keyInt ^ 0x1db8fb0b586769L) ^ (char) (int) (keyChar ^ 0x1db8fb0b586769L));
               state.index = position + 1;
               continue;
            }
            // When an InvocationTargetException is caught, what the invoked method threw is its
            // cause, and that cause is rethrown. Any other captured throwable, such as a lookup or
            // access error, is rethrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         }
         // The result is handed back through out[0], not as a return value. Callers pass a
         // one-element array and read index 0.
         out[0] = new String(output);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rebuilds an obfuscated method name from the method name table.
   private static void decodeMethodName(int base, int offset, byte length, Object[] out) {
      // Builds 9 - 7 * length chars, so length must be 1 or less: 1 gives 2 chars, 0 gives 9 and
      // -1 gives 16. The first char is base * 3 + 65, and each later char adds the next table byte
      // plus 18. Example: base 0, offset 0, length 1 yields 65, then the low byte of 65 +
      // methodNameData[5] + 18.
      byte[] data = methodNameData;
      int position = offset + 4;
      int value = base * 3 + 65;
      int size = 9 - length * 7;
      byte[] result = new byte[size];
      int index;
      if (data == null) {
         value = position + value + 18;
         index = 0;
      } else {
         index = 0;
      }
      while (true) {
         // position is advanced before each write, so the first byte read is methodNameData[offset
         // + 5]. The table must have entries up to offset + size + 3; with size 9, the bytes read
         // run from offset + 5 to offset + 12.
         position++;
         result[index] = (byte) value;
         if (++index == size) {
            out[0] = new String(result, 0);
            return;
         }
         value = value + data[position] + 18;
      }
   }

   public static native void enable(Context context);

   private static native void f67575542a88ae2e5127290745d8c810();

   private static native Activity getActivityFromContext(Context context);

   public static native Point getAndroidResolution();

   public static native Bitmap getBitmap();

   private native int getPhysicalDisplaysCount();

   public static native TouchEvent getTouch(boolean block, int timeout_ms);

   private native TouchEvent getTouchEvent(boolean returnLastEvent, int timeout);

   public static native void hideTUI();

   private native void hideVirtualButtonsWhenVisible();

   /**
    * Each call replaces the table and its seed. decodeFieldName reads fieldNameData at the moment
    * it is called, so a later call to this method affects every decode that follows.
    */
   public static void initFieldNameData() {
      fieldNameData = new byte[]{};
      fieldNameSeed = 228;
   }

   /**
    * Each call replaces the table and its seed. decodeMethodName and attachBaseContext read
    * methodNameData at the moment of use, so a later call here changes every name decoded
    * afterwards.
    */
   public static void initMethodNameData() {
      methodNameData = new byte[]{};
      methodNameSeed = 94;
   }

   /**
    * This is the target of the listener built by createInsetsListener, which passes it the
    * controller and the inset type mask unchanged.
    */
   private native void lmb$hideVirtualButtonsWhenVisible$0(WindowInsetsController controller, int types);

   private native boolean onStartDisplayDetectionCheck(int displaySize);

   public static native int refreshUI();

   public static native boolean securityCheck(Context context);

   private static native boolean securityCheckAccessibility(Context context);

   private static native boolean securityCheckAccessibilityEnabled(Context context);

   private static native boolean securityCheckDeveloperMode(Context context);

   public static native boolean securityCheckFlagSecure(Activity act);

   public static native void setAnimations(int enter, int leave, int prevEnter, int prevLeave);

   public static native int setViewRotation(boolean restore);

   public static native int showTUI();

   private native void signalDisplayCheck(boolean isInterrupted);

   // Runs the protection layer's integrity checks; a mismatch ends in an ArithmeticException.
   @Override
   public void attachBaseContext(Context context) {
      // Runs two stages with the same shape. Each stage reads a stored stamp; if the stamp is set
      // and recent enough, the state array is derived from a stored object. Otherwise the array is
      // rebuilt through reflected calls on this activity, and both the array and a new stamp are
      // stored. Elements 0 and 1 of the array are then compared, and the array is passed through
      // two chained reflected steps.
      try {
         int step = flowCounter + 91;
         flowState = step % 128;
         if (step % 2 == 0) {
            super.attachBaseContext(context);
            throw null;
         }
         // The base context is attached before any check runs, so reflected calls that later
         // receive this see an activity whose context is already set.
         super.attachBaseContext(context);
         // Three labeled blocks route the exits. Reflection errors leave through reflectionFailed,
         // and errors while reading stamps or clock values leave through checkFailed. Each exit
         // rethrows what it captured.
         Throwable reflectionFailure;
         reflectionFailed: {
            Throwable checkFailure;
            checkFailed: {
               byte nameBase;
               byte nameOffset;
               Object[] firstState;
               firstStateReady: {
                  firstStateStale: {
                     try {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // The stamp is a static long field on a class resolved by ClassRegistry.
                        // Its name comes from decodeFieldName(0, 7, 0), which is the same name
                        // used at the end of this stage to write a fresh stamp.
                        Class holderClass = (Class) ClassRegistry.resolveClass(1058
                              - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                              (ViewConfiguration.getTouchSlop() >> 8) + 18,
                              (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                        nameBase = (byte) 0;
                        nameOffset = (byte) (nameBase | 7);
                        Object[] fieldName = new Object[1];
                        decodeFieldName(nameBase, nameOffset, nameBase, fieldName);
                        long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stamp of -1 sends control straight to the rebuild path, without
                        // reading the clock.
                        if (timestamp == -1L) {
                           break firstStateStale;
                        }
                        int classKey = -1 - TextUtils.indexOf("", '0', 0);
                        char classMask = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] className = new Object[1];
                        decryptString(classKey, "", classMask, "\0\0\0\0",
                              "",
                              className);
                        // The class and method names are decrypted just before they are used. The
                        // method is found with getDeclaredMethod and invoked statically with no
                        // arguments. A rebuild stores its Long result as the new stamp, so stamp
                        // and clock value are the same kind of value.
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodKey = ExpandableListView.getPackedPositionGroup(0L) - 1035439981;
                        char methodMask = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 42358);
                        Object[] methodName = new Object[1];
                        decryptString(methodKey, "", methodMask, "\0\0\0\0",
                              "",
                              methodName);
                        // The stored state is current only while timestamp + 4611686018427387892
                        // is not below the clock value; a stamp of 100 with a clock of 200 stays
                        // current. A stamp above about Long.MAX_VALUE / 2 makes the sum overflow
                        // to a negative number.
                        if (timestamp + 4611686018427387892L
                              < (Long) clockClass.getDeclaredMethod((String) methodName[0], null).invoke(null, null)) {
                           break firstStateStale;
                        }
                     } catch (Exception exception) {
                        try {
                           throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                 .newInstance(null);
                        } catch (Throwable thrown) {
                           checkFailure = thrown;
                           break checkFailed;
                        }
                     }
                     flowState = (flowCounter + 109) % 128;
                     // Fresh path: the object saved by an earlier rebuild is read from a static
                     // field whose name is decoded from fieldNameData[16]. It goes, with two fixed
                     // ints, to the reflected (Object[], int, int) method under cache key
                     // 2052557858, and the result becomes firstState. The stored value must
                     // therefore be an Object[].
                     Class holderClass = (Class) ClassRegistry.resolveClass(1057 - View.MeasureSpec.getMode(0),
                           18 - (ViewConfiguration.getEdgeSlop() >> 16),
                           (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                     byte tableBase = (byte) fieldNameData[16];
                     byte tableOffset = (byte) (tableBase + 2);
                     Object[] fieldName = new Object[1];
                     // Here length is base - 1, so the name has 2 * base + 5 chars. If entry 16
                     // held 3, base, offset and length would be 3, 5 and 2, giving 11 chars read
                     // from entries 8 through 17.
                     decodeFieldName(tableBase, tableOffset, (byte) (tableOffset - 3), fieldName);
                     Object cached = holderClass.getField((String) fieldName[0]).get(null);
                     try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = -17633079;
                        args[0] = cached;
                        Map cache = ClassRegistry.methodCache;
                        Object method = cache.get(2052557858);
                        if (method == null) {
                           float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                           Class targetClass = (Class) ClassRegistry.resolveClass((complexToFraction > 0.0F ? 1
                                 : complexToFraction == 0.0F ? 0 : -1) + 2145,
                                 (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21,
                                 (char) ((android.os.Process.myPid() >> 22) + 27454));
                           Class[] parameterTypes = new Class[3];
                           parameterTypes[0] = Object[].class;
                           parameterTypes[2] = parameterTypes[1] = int.class;
                           method = targetClass.getMethod("", parameterTypes);
                           cache.put(2052557858, method);
                        }
                        firstState = (Object[]) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        reflectionFailure = thrown;
                        break reflectionFailed;
                     }
                     flowState = (flowCounter + 31) % 128;
                     break firstStateReady;
                  }
                  // Rebuild path: a decrypted class and method turn this activity into an Integer
                  // token. A reflected int constructor builds a helper object from a fixed value.
                  // A four-argument reflected method taking token, 0, helper and a fixed int then
                  // produces firstState.
                  float maxVolume = AudioTrack.getMaxVolume();
                  int classKey = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                  char classMask = (char) (TextUtils.getOffsetAfter("", 0) + 28330);
                  Object[] className = new Object[1];
                  decryptString(classKey, "", classMask, "\0\0\0\0",
                        "",
                        className);
                  Class<?> lookupClass = Class.forName((String) className[0]);
                  int methodKey = ViewConfiguration.getPressedStateDuration() >> 16;
                  char methodMask = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 51893);
                  Object[] methodName = new Object[1];
                  decryptString(methodKey, "", methodMask, "\0\0\0\0",
                        "",
                        methodName);
                  Integer token = (Integer) lookupClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                  token.intValue();
                  try {
                     // The constructor and the four-argument method are cached under keys that
                     // differ from the fresh path's key, so the methods of both paths can be in
                     // the cache at once.
                     Object[] constructorArgs = {1491938772};
                     Map cache = ClassRegistry.methodCache;
                     Object constructor = cache.get(-1752843738);
                     if (constructor == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        constructor = ((Class) ClassRegistry.resolveClass(1042
                              - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                              17
                              - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                              (char) TextUtils.indexOf("", ""))).getDeclaredConstructor(int.class);
                        cache.put(-1752843738, constructor);
                     }
                     Object instance = ((Constructor) constructor).newInstance(constructorArgs);
                     Object[] args = new Object[4];
                     args[3] = -17633079;
                     args[2] = instance;
                     args[1] = 0;
                     args[0] = token;
                     Object method = cache.get(-1571434147);
                     if (method == null) {
                        int classId = Color.argb(0, 0, 0, 0) + 87;
                        float minVolume = AudioTrack.getMinVolume();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class targetClass = (Class) ClassRegistry.resolveClass(classId,
                              (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21,
                              (char) (1
                              - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                        // The method name is decoded with negated entry 10 as base, entry 10 as
                        // offset and entry 5 as length. Entry 5 must therefore be 1 or less for
                        // the name length to be positive.
                        byte[] table = methodNameData;
                        byte tableBase = table[10];
                        byte tableLength = (byte) table[5];
                        Object[] decodedName = new Object[1];
                        decodeMethodName((byte) -tableBase, (byte) tableBase, tableLength, decodedName);
                        String name = (String) decodedName[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Integer> intType = int.class;
                        parameterTypes[0] = intType;
                        parameterTypes[1] = intType;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // The third parameter type is itself a class resolved through
                        // ClassRegistry. getMethod must match that exact class for this parameter,
                        // not Object.
                        parameterTypes[2] = (Class) ClassRegistry.resolveClass(2037
                              - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                              23 - ExpandableListView.getPackedPositionChild(0L),
                              (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                        parameterTypes[3] = intType;
                        method = targetClass.getMethod(name, parameterTypes);
                        cache.put(-1571434147, method);
                     }
                     firstState = (Object[]) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     reflectionFailure = thrown;
                     break reflectionFailed;
                  }
                  int holderId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1057;
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  Class holderClass = (Class) ClassRegistry.resolveClass(holderId,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 17,
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                  byte tableBase = (byte) fieldNameData[16];
                  byte tableOffset = (byte) (tableBase + 2);
                  Object[] fieldName = new Object[1];
                  decodeFieldName(tableBase, tableOffset, (byte) (tableOffset - 3), fieldName);
                  // The rebuilt array goes into the field the fresh path reads. Only afterwards is
                  // the clock read and stored as the stamp. If that clock read fails, the new
                  // array stays in place with the old stamp. If it succeeds, a later attach within
                  // the window skips the rebuild.
                  holderClass.getField((String) fieldName[0]).set(null, firstState);
                  Long now;
                  try {
                     int clockClassKey = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                     char clockClassMask = (char) KeyEvent.keyCodeFromString("");
                     Object[] clockClassName = new Object[1];
                     decryptString(clockClassKey, "", clockClassMask, "\0\0\0\0",
                           "",
                           clockClassName);
                     Class<?> clockClass = Class.forName((String) clockClassName[0]);
                     long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                     int clockMethodKey = -1035439982
                           - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                     char clockMethodMask = (char) (42358 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                     Object[] clockMethodName = new Object[1];
                     decryptString(clockMethodKey, "", clockMethodMask, "\0\0\0\0",
                           "",
                           clockMethodName);
                     now = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0], null).invoke(null, null);
                     now.longValue();
                  } catch (Exception exception) {
                     try {
                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                     } catch (Throwable thrown) {
                        checkFailure = thrown;
                        break checkFailed;
                     }
                  }
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  int stampHolderId = 1058 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                  int stampHolderLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  Class stampHolderClass = (Class) ClassRegistry.resolveClass(stampHolderId, stampHolderLength,
                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                  Object[] stampFieldName = new Object[1];
                  decodeFieldName(nameBase, nameOffset, nameBase, stampFieldName);
                  stampHolderClass.getField((String) stampFieldName[0]).set(null, now);
               }
               // Elements 0 and 1 are int arrays whose first entries are compared. The first entry
               // of element 2 is the int passed to the next reflected step.
               int expected = ((int[]) firstState[1])[0];
               int actual = ((int[]) firstState[0])[0];
               // On a match, the state goes through the method under cache key 2052557858 twice.
               // The first call gets firstState and its element 2 value; the second gets the
               // returned array and that array's own element 2 value. The second result is
               // discarded.
               if (actual == expected) {
                  int nextKey = ((int[]) firstState[2])[0];
                  Map cache;
                  Object[] nextState;
                  try {
                     Object[] args = new Object[3];
                     args[2] = 0;
                     args[1] = nextKey;
                     args[0] = firstState;
                     cache = ClassRegistry.methodCache;
                     Object method = cache.get(2052557858);
                     if (method == null) {
                        // Several blocks compute the resolveClass arguments with different
                        // expressions but share this cache key. Whichever block runs first fills
                        // the entry, and the others skip resolution entirely.
                        Class targetClass = (Class) ClassRegistry.resolveClass(View.MeasureSpec.getMode(0) + 2145,
                              21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                              (char) (Color.red(0) + 27454));
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object[].class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = targetClass.getMethod("", parameterTypes);
                        cache.put(2052557858, method);
                     }
                     nextState = (Object[]) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     reflectionFailure = thrown;
                     break reflectionFailed;
                  }
                  int finalKey = ((int[]) nextState[2])[0];
                  try {
                     Object[] args = new Object[3];
                     args[2] = 0;
                     args[1] = finalKey;
                     args[0] = nextState;
                     Object method = cache.get(2052557858);
                     if (method == null) {
                        Class targetClass = (Class) ClassRegistry.resolveClass(TextUtils.indexOf("", "") + 2145,
                              TextUtils.getTrimmedLength("") + 21,
                              (char) (TextUtils.lastIndexOf("", '0', 0) + 27455));
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object[].class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = targetClass.getMethod("", parameterTypes);
                        cache.put(2052557858, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     reflectionFailure = thrown;
                     break reflectionFailed;
                  }
               } else {
                  Map cache;
                  try {
                     Object[] args = new Object[2];
                     args[1] = (long) 1965960376;
                     // On a mismatch, a reflected (long, long) method is called first. Its first
                     // argument has 1965960378 in the high 32 bits and expected ^ actual in the
                     // low bits. The int XOR is sign-extended, so a negative XOR also flips every
                     // high bit. For example, expected 5 and actual 3 give low bits 6.
                     args[0] = (long) 1965960378 << 32 ^ (expected ^ actual);
                     cache = ClassRegistry.methodCache;
                     Object method = cache.get(1304608736);
                     if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class targetClass = (Class) ClassRegistry.resolveClass(30072
                              - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                              Gravity.getAbsoluteGravity(0, 0) + 20,
                              (char) (ExpandableListView.getPackedPositionType(0L) + 11870));
                        byte[] table = methodNameData;
                        byte tableBase = (byte) table[5];
                        byte tableLength = (byte) -table[10];
                        Object[] decodedName = new Object[1];
                        decodeMethodName(tableBase, (byte) (tableBase | 7), tableLength, decodedName);
                        String name = (String) decodedName[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = long.class;
                        method = targetClass.getMethod(name, parameterTypes);
                        cache.put(1304608736, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     reflectionFailure = thrown;
                     break reflectionFailed;
                  }
                  // The same two chained steps as in the match branch follow. The mismatch branch
                  // adds calls but advances the state through the same steps.
                  int nextKey = ((int[]) firstState[2])[0];
                  Object[] nextState;
                  try {
                     Object[] args = new Object[3];
                     args[2] = 0;
                     args[1] = nextKey;
                     args[0] = firstState;
                     Object method = cache.get(2052557858);
                     if (method == null) {
                        int classId = TextUtils.indexOf("", '0') + 2146;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class targetClass = (Class) ClassRegistry.resolveClass(classId,
                              (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 20,
                              (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27454));
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object[].class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = targetClass.getMethod("", parameterTypes);
                        cache.put(2052557858, method);
                     }
                     nextState = (Object[]) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     reflectionFailure = thrown;
                     break reflectionFailed;
                  }
                  Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                  int finalKey = ((int[]) nextState[2])[0];
                  try {
                     Object[] args = new Object[3];
                     args[2] = 0;
                     args[1] = finalKey;
                     args[0] = nextState;
                     Object method = cache.get(2052557858);
                     if (method == null) {
                        Class targetClass = (Class) ClassRegistry.resolveClass((ViewConfiguration.getEdgeSlop() >> 16) + 2145,
                              ExpandableListView.getPackedPositionType(0L) + 21,
                              (char) (27453 - TextUtils.indexOf("", '0')));
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object[].class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = targetClass.getMethod("", parameterTypes);
                        cache.put(2052557858, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     reflectionFailure = thrown;
                     break reflectionFailed;
                  }
               }
               // The second stage has the same shape as the first, with a different holder class,
               // cache keys 462758618 and 1379841444, and a window of 1861. Its state field uses
               // the decodeFieldName(0, 7, 0) name, and its stamp field uses a name derived from
               // fieldNameData[16] - 1.
               flowState = (flowCounter + 121) % 128;
               Object[] secondState;
               secondStateReady: {
                  byte[] fieldTable;
                  secondStateStale: {
                     try {
                        Class holderClass = (Class) ClassRegistry.resolveClass((ViewConfiguration.getScrollDefaultDelay() >> 16)
                              + 997, 23 - TextUtils.indexOf("", ""),
                              (char) (63111 - View.MeasureSpec.getMode(0)));
                        fieldTable = fieldNameData;
                        byte tableBase = (byte) (fieldTable[16] - 1);
                        byte tableOffset = (byte) (tableBase - 1);
                        Object[] fieldName = new Object[1];
                        // Base, offset and length here are entry 16 minus 1, minus 2 and minus 2.
                        // If entry 16 held 10 they would be 9, 8 and 8, giving a 23-char name read
                        // from entry 2 onward.
                        decodeFieldName(tableBase, tableOffset, (byte) tableOffset, fieldName);
                        long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (timestamp == -1L) {
                           break secondStateStale;
                        }
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int classKey = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char classMask = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        Object[] className = new Object[1];
                        decryptString(classKey, "", classMask, "\0\0\0\0",
                              "",
                              className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodKey = ExpandableListView.getPackedPositionChild(0L) - 1035439980;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char methodMask = (char) (42359
                              - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        Object[] methodName = new Object[1];
                        decryptString(methodKey, "", methodMask, "\0\0\0\0",
                              "",
                              methodName);
                        // Same staleness rule as the first stage, but with a window of 1861: a
                        // stamp of 1000 stays current while the clock value is at most 2861.
                        if (timestamp + 1861L < (Long) clockClass.getDeclaredMethod((String) methodName[0], null).invoke(null, null)) {
                           break secondStateStale;
                        }
                     } catch (Exception exception) {
                        try {
                           throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                 .newInstance(null);
                        } catch (Throwable thrown) {
                           checkFailure = thrown;
                           break checkFailed;
                        }
                     }
                     flowCounter = (flowState + 61) % 128;
                     int holderId = 997 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                     int holderLength = View.resolveSizeAndState(0, 0, 0) + 23;
                     long elapsedRealtime = SystemClock.elapsedRealtime();
                     Class holderClass = (Class) ClassRegistry.resolveClass(holderId, holderLength,
                           (char) (63112 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                     Object[] fieldName = new Object[1];
                     decodeFieldName(nameBase, nameOffset, nameBase, fieldName);
                     Object cached = holderClass.getField((String) fieldName[0]).get(null);
                     try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = 1710077915;
                        args[0] = cached;
                        Map cache = ClassRegistry.methodCache;
                        Object method = cache.get(462758618);
                        if (method == null) {
                           Class targetClass = (Class) ClassRegistry.resolveClass(TextUtils.indexOf("", '0', 0, 0) + 2125,
                                 21 - Color.blue(0), (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                           Class[] parameterTypes = new Class[3];
                           parameterTypes[0] = Object[].class;
                           parameterTypes[2] = parameterTypes[1] = int.class;
                           method = targetClass.getMethod("", parameterTypes);
                           cache.put(462758618, method);
                        }
                        // The stored object goes to the reflected method under key 462758618 with
                        // 0 and 1710077915. The break skips the rebuild and stamp writes, so a
                        // fresh read leaves both stored values untouched.
                        secondState = (Object[]) ((Method) method).invoke(null, args);
                        break secondStateReady;
                     } catch (Throwable thrown) {
                        reflectionFailure = thrown;
                        break reflectionFailed;
                     }
                  }
                  int gravity = Gravity.getAbsoluteGravity(0, 0);
                  char classMask = (char) (28330 - View.MeasureSpec.makeMeasureSpec(0, 0));
                  Object[] className = new Object[1];
                  decryptString(gravity, "", classMask, "\0\0\0\0",
                        "",
                        className);
                  Class<?> lookupClass = Class.forName((String) className[0]);
                  int offsetBefore = TextUtils.getOffsetBefore("", 0);
                  float length = PointF.length(0.0F, 0.0F);
                  char methodMask = (char) (51893 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                  Object[] methodName = new Object[1];
                  decryptString(offsetBefore, "", methodMask, "\0\0\0\0",
                        "",
                        methodName);
                  // The token is looked up the same way as in the first stage's rebuild. It then
                  // goes straight to a three-int reflected method with 0 and 1710077915, and no
                  // helper object is built in this stage.
                  Integer token = (Integer) lookupClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                  token.intValue();
                  try {
                     Object[] args = new Object[3];
                     args[2] = 1710077915;
                     args[1] = 0;
                     args[0] = token;
                     Map cache = ClassRegistry.methodCache;
                     Object method = cache.get(1379841444);
                     if (method == null) {
                        int classId = View.getDefaultSize(0, 0) + 997;
                        int classLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 23;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class targetClass = (Class) ClassRegistry.resolveClass(classId, classLength,
                              (char) (63110
                              - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                        // The name of this method is decoded from the field-name table, not the
                        // method-name table, using the same entry-16 arguments as the first
                        // stage's state field.
                        byte tableBase = (byte) fieldTable[16];
                        byte tableOffset = (byte) (tableBase + 2);
                        Object[] decodedName = new Object[1];
                        decodeFieldName(tableBase, tableOffset, (byte) (tableOffset - 3), decodedName);
                        String name = (String) decodedName[0];
                        Class[] parameterTypes = new Class[3];
                        Class<Integer> intType = int.class;
                        parameterTypes[0] = intType;
                        parameterTypes[1] = intType;
                        parameterTypes[2] = intType;
                        method = targetClass.getMethod(name, parameterTypes);
                        cache.put(1379841444, method);
                     }
                     secondState = (Object[]) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     reflectionFailure = thrown;
                     break reflectionFailed;
                  }
                  float minVolume = AudioTrack.getMinVolume();
                  Class holderClass = (Class) ClassRegistry.resolveClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 997,
                        (android.os.Process.myTid() >> 22) + 23,
                        (char) (63111 - (android.os.Process.getThreadPriority(0) + 20 >> 6)));
                  Object[] fieldName = new Object[1];
                  decodeFieldName(nameBase, nameOffset, nameBase, fieldName);
                  // As in the first stage, the array is stored before the clock is read. A failed
                  // clock read therefore leaves the new array with the previous stamp.
                  holderClass.getField((String) fieldName[0]).set(null, secondState);
                  Long now;
                  try {
                     float maxVolume = AudioTrack.getMaxVolume();
                     int clockClassKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
                     long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                     char clockClassMask = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                           - 1);
                     Object[] clockClassName = new Object[1];
                     decryptString(clockClassKey, "", clockClassMask, "\0\0\0\0",
                           "",
                           clockClassName);
                     Class<?> clockClass = Class.forName((String) clockClassName[0]);
                     int clockMethodKey = (ViewConfiguration.getWindowTouchSlop() >> 8) - 1035439981;
                     long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                     char clockMethodMask = (char) (42359
                           - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                     Object[] clockMethodName = new Object[1];
                     decryptString(clockMethodKey, "", clockMethodMask, "\0\0\0\0",
                           "",
                           clockMethodName);
                     now = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0], null).invoke(null, null);
                     now.longValue();
                  } catch (Exception exception) {
                     try {
                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                     } catch (Throwable thrown) {
                        checkFailure = thrown;
                        break checkFailed;
                     }
                  }
                  Class stampHolderClass = (Class) ClassRegistry.resolveClass(996 - TextUtils.lastIndexOf("", '0', 0), 23 - Color.alpha(0),
                        (char) (63111 - TextUtils.indexOf("", "")));
                  byte tableBase = (byte) (fieldTable[16] - 1);
                  byte tableOffset = (byte) (tableBase - 1);
                  Object[] stampFieldName = new Object[1];
                  decodeFieldName(tableBase, tableOffset, (byte) tableOffset, stampFieldName);
                  stampHolderClass.getField((String) stampFieldName[0]).set(null, now);
               }
               int secondExpected = ((int[]) secondState[1])[0];
               int secondActual = ((int[]) secondState[0])[0];
               if (secondActual == secondExpected) {
                  // In secondState the chaining int sits in element 9, not element 2. Elements 0
                  // and 1 are compared the same way as in the first stage.
                  int nextKey = ((int[]) secondState[9])[0];
                  Map cache;
                  Object[] nextState;
                  try {
                     Object[] args = new Object[3];
                     args[2] = 0;
                     args[1] = nextKey;
                     args[0] = secondState;
                     cache = ClassRegistry.methodCache;
                     Object method = cache.get(462758618);
                     if (method == null) {
                        Class targetClass = (Class) ClassRegistry.resolveClass(KeyEvent.normalizeMetaState(0) + 2124,
                              KeyEvent.normalizeMetaState(0) + 21, (char) TextUtils.indexOf("", ""));
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object[].class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = targetClass.getMethod("", parameterTypes);
                        cache.put(462758618, method);
                     }
                     nextState = (Object[]) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     reflectionFailure = thrown;
                     break reflectionFailed;
                  }
                  int finalKey = ((int[]) nextState[9])[0];
                  try {
                     Object[] args = new Object[3];
                     args[2] = 0;
                     args[1] = finalKey;
                     args[0] = nextState;
                     Object method = cache.get(462758618);
                     if (method == null) {
                        int classId = 2123 - ImageFormat.getBitsPerPixel(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class targetClass = (Class) ClassRegistry.resolveClass(classId,
                              (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21,
                              (char) TextUtils.indexOf("", "", 0));
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object[].class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = targetClass.getMethod("", parameterTypes);
                        cache.put(462758618, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     reflectionFailure = thrown;
                     break reflectionFailed;
                  }
               } else {
                  List values = new ArrayList<>();
                  // Elements 2 through 8 are cast to String, so secondState must hold Strings
                  // there or a ClassCastException is thrown.
                  values.add((String) secondState[2]);
                  values.add((String) secondState[3]);
                  values.add((String) secondState[4]);
                  values.add((String) secondState[5]);
                  values.add((String) secondState[6]);
                  values.add((String) secondState[7]);
                  values.add((String) secondState[8]);
                  Map cache;
                  try {
                     Object[] args = new Object[2];
                     args[1] = (long) 228230618;
                     // Packs 228230619 into the high 32 bits and the sign-extended XOR of the two
                     // values into the low bits, the same layout as the first stage's report.
                     args[0] = (long) 228230619 << 32 ^ (secondExpected ^ secondActual);
                     cache = ClassRegistry.methodCache;
                     Object method = cache.get(-1757352172);
                     if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class targetClass = (Class) ClassRegistry.resolveClass((currentThreadTimeMillis < -1L ? -1
                              : currentThreadTimeMillis == -1L ? 0 : 1) + 17346,
                              ExpandableListView.getPackedPositionGroup(0L) + 19,
                              (char) (62094 - (byte) KeyEvent.getModifierMetaStateMask()));
                        byte[] table = methodNameData;
                        byte tableBase = table[10];
                        byte tableLength = (byte) table[5];
                        Object[] decodedName = new Object[1];
                        decodeMethodName((byte) -tableBase, (byte) tableBase, tableLength, decodedName);
                        String name = (String) decodedName[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = long.class;
                        method = targetClass.getMethod(name, parameterTypes);
                        cache.put(-1757352172, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     reflectionFailure = thrown;
                     break reflectionFailed;
                  }
                  int nextKey = ((int[]) secondState[9])[0];
                  Object[] nextState;
                  try {
                     Object[] args = new Object[3];
                     args[2] = 0;
                     args[1] = nextKey;
                     args[0] = secondState;
                     Object method = cache.get(462758618);
                     if (method == null) {
                        Class targetClass = (Class) ClassRegistry.resolveClass(View.resolveSizeAndState(0, 0, 0) + 2124,
                              ExpandableListView.getPackedPositionGroup(0L) + 21,
                              (char) (ViewConfiguration.getTouchSlop() >> 8));
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object[].class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = targetClass.getMethod("", parameterTypes);
                        cache.put(462758618, method);
                     }
                     nextState = (Object[]) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     reflectionFailure = thrown;
                     break reflectionFailed;
                  }
                  Toast.makeText(null, secondActual / ((secondActual - 1) * secondActual % 2), 0).show();
                  int finalKey = ((int[]) nextState[9])[0];
                  try {
                     Object[] args = new Object[3];
                     args[2] = 0;
                     args[1] = finalKey;
                     args[0] = nextState;
                     Object method = cache.get(462758618);
                     if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class targetClass = (Class) ClassRegistry.resolveClass((zoomControlsTimeout < 0L ? -1
                              : zoomControlsTimeout == 0L ? 0 : 1) + 2123,
                              KeyEvent.keyCodeFromString("") + 21,
                              (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object[].class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = targetClass.getMethod("", parameterTypes);
                        cache.put(462758618, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     reflectionFailure = thrown;
                     break reflectionFailed;
                  }
               }
               try {
                  return;
               } catch (Throwable thrown) {
                  reflectionFailure = thrown;
                  break reflectionFailed;
               }
            }
            // checkFailed exits arrive here with the replacement RuntimeException. It has no
            // cause, so it is rethrown as it is.
            Throwable cause = checkFailure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw checkFailure;
         }
         // reflectionFailed exits unwrap one level: an InvocationTargetException's cause is
         // rethrown, and any other captured throwable is rethrown directly.
         Throwable cause = reflectionFailure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw reflectionFailure;
      } catch (Throwable thrown) {
         // The overridden attachBaseContext declares no exceptions; sneakyThrow lets checked
         // throwables escape it anyway.
         throw sneakyThrow(thrown);
      }
   }

   public native void hideVirtualButtons();

   @Override
   public native void onCreate(Bundle savedInstanceState);

   @Override
   public native void onDestroy();

   @Override
   public native void onNewIntent(Intent intent);

   @Override
   public native void onPause();

   @Override
   public native void onResume();

   @Override
   public void onStart() {
      // Only the flow counters change around this call. super.onStart() must still be called, or
      // the framework throws SuperNotCalledException.
      flowState = (flowCounter + 37) % 128;
      super.onStart();
      flowState = (flowCounter + 15) % 128;
   }

   @Override
   public native void onStop();

   @Override
   public native void onWindowFocusChanged(boolean hasFocus);

   public native void queueEvent(int type, int x, int y, long millis);

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so nothing is checked at runtime. The
      // RuntimeException return type lets callers write throw sneakyThrow(x), which the compiler
      // treats as ending that path.
      throw (T) thrown;
   }

   /**
    * Public, mutable int fields hold the type, the coordinates and the time values. The Java
    * constructor assigns none of them directly; that is left to the native calls.
    */
   public static class TouchEvent {
      public int millis;
      public int seconds;
      public int type;
      public int x;
      public int y;

      static {
         // Class initialization calls Loader.l with this class's own id before either native
         // construction helper can run.
         Loader.l(-422515872);
      }

      private static native Object[] $securepin_$B6a37b482(int type, int x, int y, long millis);

      private static native void $securepin_$E6a37b482(Object instance, Object state);

      public TouchEvent(final int type, final int x, final int y, final long millis) {
         // Uses the same two-phase native construction as the activity. The builder receives every
         // constructor argument, including the long millis, and the initializer then gets this
         // together with the builder's array.
         Object[] state = $securepin_$B6a37b482(type, x, y, millis);
         $securepin_$E6a37b482(this, state);
      }

      /**
       * This is an overload, not an override. Which equals runs depends on the argument's static
       * type, so a TouchEvent held in an Object variable goes to equals(Object).
       */
      public native boolean equals(TouchEvent obj);

      @Override
      public native boolean equals(Object obj);
   }
}
