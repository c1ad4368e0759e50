/*
 * Sealed holder base, so adapters can switch over a closed set of holder kinds.
 */
package com.s.gm

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal sealed class BaseViewHolder(
  view: View
) : RecyclerView.ViewHolder(view)
