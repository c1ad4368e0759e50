/*
 * Custom FrameLayout that inflates a list layout into itself and drives its RecyclerView with an
 * OptionAdapter. setItems and setOnSelectionCallback only forward to that adapter.
 */
package com.melnonex.paymentmethods;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.s.gl.SelectionListBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentMethodList extends FrameLayout {
   @NotNull
   private final OptionAdapter adapter;
   @NotNull
   private final SelectionListBinding binding;

   public PaymentMethodList(@NotNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      // The binding inflates the list layout directly under this view, so the binding's root is
      // this view itself.
      this.binding = SelectionListBinding.inflate(LayoutInflater.from(context), this);
      this.adapter = new OptionAdapter();
      RecyclerView selectionList = this.binding.selectionList;
      // Tells the RecyclerView that its own size does not change with adapter contents, letting
      // item updates skip a full relayout.
      selectionList.setHasFixedSize(true);
      LinearLayoutManager layoutManager = new LinearLayoutManager(context);
      layoutManager.F2(true);
      selectionList.setLayoutManager(layoutManager);
      selectionList.setAdapter(this.adapter);
      // A null item animator turns off the default add, remove and change animations when items
      // are resubmitted.
      selectionList.setItemAnimator(null);
   }

   public final void setItems(@NotNull List<? extends PaymentMethodOption> items) {
      this.adapter.submitItems(items);
   }

   public final void setOnSelectionCallback(@NotNull Function1<? super PaymentMethodOption, Unit> callback) {
      this.adapter.setSelectionCallback(callback);
   }
}
