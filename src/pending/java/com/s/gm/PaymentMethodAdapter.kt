/*
 * Renders a fixed list of PaymentMethodListItem entries as section headers or selectable rows.
 * getItemViewType maps each entry's kind to a view type, and onCreateViewHolder inflates the
 * matching holder. onBindViewHolder then casts the entry at that position to the kind its holder
 * expects. Taps on rows go through onItemClicked, which forwards the method type to
 * onPaymentMethodSelected.
 */
package com.s.gm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.databinding.PaymentMethodItemBinding
import com.app.databinding.PaymentMethodSectionHeaderBinding
import com.stripe.teldedor.external.models.PaymentMethodType

internal class PaymentMethodAdapter(
  private val items: List<PaymentMethodListItem>,
  private val onPaymentMethodSelected: (PaymentMethodType) -> Unit
) : RecyclerView.Adapter<BaseViewHolder>() {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ) = when (viewType) {
    VIEW_TYPE_ITEM ->
      PaymentMethodViewHolder(
        PaymentMethodItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      ).apply {
        itemView.setOnClickListener {
          // The position is read at click time, so it follows later moves; it can be NO_POSITION,
          // which onItemClicked filters out.
          onItemClicked(bindingAdapterPosition)
        }
      }
    VIEW_TYPE_SECTION ->
      PaymentMethodSectionViewHolder(
        PaymentMethodSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      )
    else -> error("Invalid view type: $viewType")
  }

  fun onItemClicked(index: Int) {
    // Rejects -1 and indexes past the end; the safe cast below makes taps on section headers do
    // nothing.
    if (index != RecyclerView.NO_POSITION && index < items.size) {
      (items[index] as? PaymentMethodItem)?.let {
        onPaymentMethodSelected.invoke(it.paymentMethodType)
      }
    }
  }

  override fun onBindViewHolder(
    holder: BaseViewHolder,
    position: Int
  ) {
    // The casts hold because RecyclerView picked this holder from getItemViewType for the same
    // position.
    when (holder) {
      is PaymentMethodSectionViewHolder -> holder.bind(items[position] as PaymentMethodSectionItem)
      is PaymentMethodViewHolder -> holder.bind(items[position] as PaymentMethodItem)
    }
  }

  override fun getItemViewType(position: Int): Int =
    when (items[position]) {
      is PaymentMethodItem -> VIEW_TYPE_ITEM
      is PaymentMethodSectionItem -> VIEW_TYPE_SECTION
    }

  override fun getItemCount(): Int {
    return items.size
  }

  companion object {
    private const val VIEW_TYPE_ITEM = 0
    private const val VIEW_TYPE_SECTION = 1
  }
}
