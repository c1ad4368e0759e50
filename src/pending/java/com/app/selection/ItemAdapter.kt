/*
 * Shows a list of Item as buttons and reports taps. submitItems diffs the old and new lists and
 * swaps them in. Each holder's click listener maps its current position to an Item, and selectItem
 * passes that Item to the callback set by setOnItemClick.
 */
package com.app.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.common.ItemDiffCallback
import com.app.databinding.SelectionItemBinding

class ItemAdapter : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {
  /**
   * The default is a no-op, so taps before setOnItemClick is called do nothing.
   */
  private var onItemClick: (Item) -> Unit = {}
  private var items: List<Item> = emptyList()

  fun setOnItemClick(onItemClick: (Item) -> Unit) {
    this.onItemClick = onItemClick
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ItemViewHolder {
    val binding = SelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ItemViewHolder(binding).apply {
      binding.itemButton.setOnClickListener {
        // bindingAdapterPosition is read at click time, so the listener stays valid after items
        // move; it can be NO_POSITION (-1) while a removal animates, so such clicks are
        // ignored.
        val position = bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) selectItem(position)
      }
    }
  }

  fun submitItems(updatedItems: List<Item>) {
    // The diff runs against the old list before it is replaced, and with detectMoves set to true.
    // items must be assigned before dispatchUpdatesTo, because the dispatched changes make
    // RecyclerView rebind rows from items.
    val result = DiffUtil.calculateDiff(ItemDiffCallback(items, updatedItems), true)
    items = updatedItems
    result.dispatchUpdatesTo(this)
  }

  fun selectItem(bindingAdapterPosition: Int) {
    // Throws if the position is outside items; the click listener only passes positions other than
    // NO_POSITION.
    val item = items[bindingAdapterPosition]
    onItemClick.invoke(item)
  }

  override fun onBindViewHolder(
    holder: ItemViewHolder,
    position: Int
  ) {
    holder.bind(items[position], position)
  }

  override fun getItemCount(): Int {
    return items.size
  }

  class ItemViewHolder(val binding: SelectionItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
      item: Item,
      position: Int
    ) {
      binding.itemButton.text = item.item.resolve(itemView.context)
      // Built from the row position, e.g. the third row gets "item_button2".
      binding.itemButton.contentDescription = "item_button$position"
    }
  }
}
