/*
 * Static view helpers. They build an Icon from a drawable resource, send an accessibility focus
 * action to a view, and switch a link view between a visible clickable state and a hidden one.
 */
package com.melnonex.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.melnonex.widget.LinkTextView;

import h2.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UiExtensions {
   @Nullable
   public static final Icon createIcon(@NotNull Context context, @DrawableRes int resId) {
      Drawable drawable = ContextCompat.getDrawable(context, resId);
      // A resource that yields no drawable gives null; otherwise the drawable is handed to b_2.b
      // at its intrinsic width and height, and the result is wrapped as a bitmap Icon.
      return drawable == null ? null : Icon.createWithBitmap(b_2.b(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null, 4, null));
   }

   public static final void requestAccessibilityFocus(@NotNull View view) {
      // 64 = AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS
      view.performAccessibilityAction(64, null);
   }

   /**
    * When enabled, the view becomes visible (0) and clicks run onClick; when disabled, it is gone
    * (8), taking no space, and the listener is removed.
    */
   public static final void bindClickAction(@NotNull LinkTextView view, boolean enabled, @NotNull Function0<Unit> onClick) {
      if (enabled) {
         view.setVisibility(0);
         view.setOnClickListener(clicked -> invokeClick(onClick, clicked));
      } else {
         view.setVisibility(8);
         view.setOnClickListener(null);
      }

   }

   private static final void invokeClick(Function0 onClick, View view) {
      onClick.invoke();
   }
}
