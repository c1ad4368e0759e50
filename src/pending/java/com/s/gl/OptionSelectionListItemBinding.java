/*
 * Gives typed access to a list item layout whose only bound child is a themed secondary button.
 * inflate creates the layout, adds it to the parent when asked, then hands the root to bind. bind
 * looks the button up by id and builds the binding. getRoot returns the frame root.
 */
package com.s.gl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.s.gr.ThemedSecondaryButton;
import com.stripe.cots.R;

public final class OptionSelectionListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ThemedSecondaryButton itemButton;

  private OptionSelectionListItemBinding(@NonNull FrameLayout rootView, @NonNull ThemedSecondaryButton itemButton) {
    this.rootLayout = rootView;
    this.itemButton = itemButton;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static OptionSelectionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and adding by hand afterwards keeps the returned view as
    // the item root rather than the parent. parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.stripe_terminal_option_selection_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionSelectionListItemBinding bind(@NonNull View rootView) {
    // The id is stored first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_button;
      ThemedSecondaryButton itemButton = ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException.
      return new OptionSelectionListItemBinding((FrameLayout) rootView, itemButton);
    }
    // There is only one lookup, so reaching here always means item_button was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
