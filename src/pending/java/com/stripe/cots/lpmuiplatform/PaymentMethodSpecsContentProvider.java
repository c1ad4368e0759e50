/*
 * A content provider whose getFile places its backing file in the app's files directory under a
 * name that decode builds at run time. decode turns each input character into an output character
 * through a reflectively resolved helper, then optionally rotates and reverses the buffer and
 * returns it through result[0]. Static counters are stepped modulo 128 as calls run, and
 * previousState also decides one early branch in decode. Failures from the reflected calls are
 * unwrapped and rethrown unchecked.
 */
package com.stripe.cots.lpmuiplatform;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.support.decoding.DecodeState;
import com.support.reflection.ReflectionCache;
import com.stripe.core.contentprovider.AbstractProtoContentProvider;

import java.io.File;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;

public final class PaymentMethodSpecsContentProvider extends AbstractProtoContentProvider {
  @Override
  @NotNull
  public File getFile(@NotNull Context context) {
    File filesDir = context.getFilesDir();
    // The three decode parameters come from platform calls on fixed arguments combined with
    // constants, and they are recomputed on every call.
    int length = 18 - KeyEvent.keyCodeFromString("");
    int rotation = Color.blue(0) + 14;
    float maxVolume = AudioTrack.getMaxVolume();
    int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 261;
    Object[] result = new Object[1];
    decode("", true, length, rotation, offset, result);
    // decode sets result[0] to a String only on normal return, and intern makes equal names share
    // one instance.
    String name = ((String) result[0]).intern();
    File file = new File(filesDir, name);
    // Only steps the counter; the returned file does not depend on it.
    lastState = (nextState + 25) % 128;
    return file;
  }

  private static int lastState = 1;
  private static int currentState = 1;
  private static int nextState;
  private static int seed = -2009224319;

  @Override
  public boolean onCreate() {
    nextState = (lastState + 57) % 128;
    // nextState is overwritten before and after super.onCreate, and neither value changes what is
    // returned.
    boolean onCreate = super.onCreate();
    nextState = (lastState + 87) % 128;
    return onCreate;
  }

  private static int previousState;

  // Decodes an obfuscated string through reflectively resolved helpers; the result goes to result[0].
  private static void decode(
      String encoded, boolean reverse, int length, int rotation, int offset, Object[] result) {
    try {
      // With previousState at 0 this gives 67, then 166 after adding 99, so previousState becomes
      // 38 and the even total skips the throw below.
      int counter = (previousState + 67) % 128;
      currentState = counter;
      Object source;
      if (encoded != null) {
        counter += 99;
        previousState = counter % 128;
        if (counter % 2 != 0) {
          encoded.toCharArray();
          // An odd total raises NullPointerException here, which the outer catch rethrows as is.
          throw null;
        }
        source = encoded.toCharArray();
      } else {
        source = encoded;
      }
      char[] input = (char[]) source;
      DecodeState state = new DecodeState();
      char[] output = new char[length];
      state.index = 0;
      Throwable failure;
      decoding:
      while (true) {
        // Nothing in this method increments state.index, so the loop advances only through the
        // reflected helper that receives state, and it ends when the index reaches length or a
        // call fails.
        int position = state.index;
        if (position >= length) {
          if (rotation > 0) {
            currentState = (previousState + 5) % 128;
            state.shift = rotation;
            // Rotates left through a copy: with length 5 and rotation 2, "abcde" becomes "cdeab",
            // and a rotation greater than length makes arraycopy throw.
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            int shift = state.shift;
            System.arraycopy(copy, 0, output, length - shift, shift);
            int remaining = state.shift;
            System.arraycopy(copy, remaining, output, 0, length - remaining);
          }
          if (reverse) {
            currentState = (previousState + 1) % 128;
            // Reverses into a new array, so "cdeab" becomes "baedc"; this loop also relies on the
            // helper to move state.index.
            char[] reversed = new char[length];
            state.index = 0;
            while (true) {
              int reversePosition = state.index;
              if (reversePosition >= length) {
                output = reversed;
                break;
              }
              reversed[reversePosition] = output[length - reversePosition - 1];
              try {
                Object[] advanceArgs = new Object[2];
                advanceArgs[1] = state;
                advanceArgs[0] = state;
                Object advance = ReflectionCache.cached(-1559430153);
                if (advance == null) {
                  int first = (ViewConfiguration.getEdgeSlop() >> 16) + 4563;
                  int second = TextUtils.indexOf("", '0', 0) + 41;
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  advance = ReflectionCache.resolve(first, second,
                      (char) ((globalActionKeyTimeout < 0L ? -1
                      : globalActionKeyTimeout == 0L ? 0 : 1) + 27225), 568225080, false, "",
                      new Class[] {Object.class, Object.class});
                }
                ((Method) advance).invoke(null, advanceArgs);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
            }
          }
          String decoded = new String(output);
          previousState = (currentState + 11) % 128;
          result[0] = decoded;
          return;
        }
        // The raw character goes to state.current and the offset sum goes into the buffer, where
        // the helper's return value then replaces it.
        char shifted = output[position] = (char) (offset + (state.current = input[position]));
        int key = seed;
        char decodedChar;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) shifted;
          // Resolved Method objects are looked up by numeric key first and built only when the
          // lookup returns null.
          Object method = ReflectionCache.cached(-1278862879);
          if (method == null) {
            int first = android.os.Process.getGidForName("") + 30254;
            int second = 20 - (android.os.Process.myPid() >> 22);
            char third = (char) (63811 - Color.red(0));
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = int.class;
            method = ReflectionCache.resolve(first, second, third, 823430958, false, "", parameterTypes);
          }
          // The helper gets the shifted code and seed as two ints and its result is cast to
          // Character, so a null result would fail when unboxed.
          decodedChar = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
        output[position] = decodedChar;
        try {
          Object[] advanceArgs = new Object[2];
          advanceArgs[1] = state;
          advanceArgs[0] = state;
          Object advance = ReflectionCache.cached(-1559430153);
          if (advance == null) {
            int first = TextUtils.getCapsMode("", 0, 0) + 4563;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            advance = ReflectionCache.resolve(first,
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40,
                (char) (27226 - View.combineMeasuredStates(0, 0)), 568225080, false, "",
                new Class[] {Object.class, Object.class});
          }
          ((Method) advance).invoke(null, advanceArgs);
          continue;
        } catch (Throwable e) {
          failure = e;
        }
        break;
      }
      // Reached only after a reflected call failed; a wrapped cause, such as the target's own
      // exception inside an InvocationTargetException, is thrown in place of the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable leaves unchanged, and the
    // RuntimeException return type lets callers write throw.
    throw (T) thrown;
  }
}
