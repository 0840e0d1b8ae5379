/*
 * Holds one scanned ingredient row: the tracker label is underlined once at creation and receives
 * the ingredient's tracking string on bind.
 */
package com.telribex.kitchen.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telribex.kitchen.R
import com.telribex.kitchen.model.Ingredient

class ScanItemRecyclerViewHolder(itemView: View, listener: OnListItemClickedListener) :
    RecyclerView.ViewHolder(itemView) {
    private val trackerTv: TextView

    init {
        trackerTv = itemView.findViewById(R.id.tv_tracker)
        trackerTv.paintFlags =
            trackerTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG //underline the tracker label
        itemView.setOnClickListener {
            // adapterPosition is looked up at click time and may be NO_POSITION (-1) while the row
            // is being removed.
            listener.onClick(itemView, adapterPosition)
        }
    }

    public fun bindData(ingredient: Ingredient) {
        trackerTv.text = ingredient.tracking
    }
}
