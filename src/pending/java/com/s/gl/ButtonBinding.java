/*
 * View binding whose root view is itself the button, so both fields hold the same ThemedButton.
 */
package com.s.gl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melnonex.widget.ThemedButton;

public final class ButtonBinding implements ViewBinding {
	@NonNull
	private final ThemedButton rootView;

	@NonNull
	public final ThemedButton button;

	private ButtonBinding(@NonNull ThemedButton rootView, @NonNull ThemedButton button) {
		this.rootView = rootView;
		this.button = button;
	}

	@NonNull
	public static ButtonBinding bind(@NonNull View rootView) {
		// A null root raises a NullPointerException naming the argument; a root that is not a
		// ThemedButton fails the cast with a ClassCastException.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		} else {
			ThemedButton button = (ThemedButton) rootView;
			return new ButtonBinding(button, button);
		}
	}

	@NonNull
	public ThemedButton getRootView() {
		return this.rootView;
	}

	@Override // androidx.viewbinding.ViewBinding
	@NonNull
	public View getRoot() {
		return getRootView();
	}
}
