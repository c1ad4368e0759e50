/*
 * Pairs a string resource id with stored format arguments and resolves them to text through a
 * Context. The class is abstract, so subclasses supply the Parcelable methods.
 */
package com.melnonex.ui;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.StringRes;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public abstract class TextResource implements Parcelable {
   @StringRes
   private final int resId;
   @NotNull
   private final Object[] args;

   @NotNull
   public final Object[] getArgs() {
      // Returns the internal array itself, so edits to it change what later resolve calls format.
      return this.args;
   }

   @NotNull
   public String resolve(@NotNull Context context) {
      return this.resolve(context, Arrays.copyOf(this.args, this.args.length));
   }

   @NotNull
   public final String resolve(@NotNull Context context, @NotNull Object... formatArgs) {
      // An id of zero yields an empty string without touching the context.
      return this.resId == 0 ? "" : context.getString(this.resId, Arrays.copyOf(formatArgs, formatArgs.length));
   }

   public TextResource(@StringRes int resId, @NotNull Object... args) {
      this.resId = resId;
      this.args = args;
   }
}
