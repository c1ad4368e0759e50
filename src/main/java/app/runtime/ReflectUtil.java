/*
 * Reflection helpers that search public members, including inherited ones, before members declared
 * on the class itself, and make whatever they find accessible. A shared random seed is also kept
 * and refreshed only at fixed call intervals.
 */
package app.runtime;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

public final class ReflectUtil {
   public static int counter = 0;
   public static int seed = 0;

   // Returns a cached random value, refreshed on the first call and every 8752543 calls.
   public static int nextSeed() {
      // Trace: call 0 has remainder 0 and draws a new value. Calls 1 to 8752542 return the same
      // seed, and call 8752543 draws again.
      int current = counter;
      int remainder = current % 8752543;
      counter = current + 1;
      return remainder != 0 ? seed : (seed = (new Random()).nextInt());
   }

   public static Field findField(Class type, String name) throws NoSuchFieldException {
      Field[] publicFields = type.getFields();
      Field[] fields = publicFields;
      int count = publicFields.length;

      for(int i = 0; i < count; ++i) {
         Field field = fields[i];
         if (field.getName().equals(name)) {
            field.setAccessible(true);
            return field;
         }
      }

      // getDeclaredFields adds the non-public fields of this class only, not those of its
      // superclasses.
      fields = type.getDeclaredFields();
      Field[] declaredFields = fields;
      count = fields.length;

      for(int i = 0; i < count; ++i) {
         Field field = declaredFields[i];
         if (field.getName().equals(name)) {
            field.setAccessible(true);
            return field;
         }
      }

      // The exception carries no message, so callers cannot see which name was missing.
      throw new NoSuchFieldException();
   }

   public static Method findMethod(Class type, String name, Class... parameterTypes) throws NoSuchMethodException {
      Method method;
      try {
         method = type.getMethod(name, parameterTypes);
         method.setAccessible(true);
         return method;
      } catch (NoSuchMethodException e) {
      }

      // On this second miss a new NoSuchMethodException is thrown, so the original message is
      // lost.
      try {
         method = type.getDeclaredMethod(name, parameterTypes);
         method.setAccessible(true);
         return method;
      } catch (NoSuchMethodException e) {
         throw new NoSuchMethodException();
      }
   }
}
