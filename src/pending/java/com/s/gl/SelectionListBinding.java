/*
 * View binding whose root is the parent view passed in rather than an inflated layout root.
 * inflate adds the list layout's views into that parent, and bind finds the RecyclerView under it.
 */
package com.s.gl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;

public final class SelectionListBinding implements ViewBinding {
	@NonNull
	private final View rootView;

	@NonNull
	public final RecyclerView selectionList;

	private SelectionListBinding(@NonNull View rootView, @NonNull RecyclerView selectionList) {
		this.rootView = rootView;
		this.selectionList = selectionList;
	}

	@NonNull
	public static SelectionListBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		// The parent is checked before inflating, since the two-argument inflate attaches the new
		// views to it and the parent then serves as the binding root.
		if (parent == null) {
			throw new NullPointerException("parent");
		} else {
			inflater.inflate(R.layout.stripe_terminal_option_selection_list_layout, parent);
			return bind(parent);
		}
	}

	@NonNull
	public static SelectionListBinding bind(@NonNull View rootView) {
		int i = R.id.selection_list;
		// bind accepts any View as root without a cast; only the list child must exist.
		RecyclerView selectionList = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
		if (selectionList != null) {
			return new SelectionListBinding(rootView, selectionList);
		}
		throw new NullPointerException("Missing required view with ID: "
				.concat(rootView.getResources().getResourceName(i)));
	}

	@Override // androidx.viewbinding.ViewBinding
	@NonNull
	public View getRoot() {
		return this.rootView;
	}
}
