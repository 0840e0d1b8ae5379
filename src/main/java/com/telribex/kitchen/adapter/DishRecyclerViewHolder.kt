/*
 * Holds one dish row: it underlines the tracker label once when the holder is created and shows
 * the tracking text of the bound TrackerResponse.
 */
package com.telribex.kitchen.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telribex.kitchen.R
import com.telribex.kitchen.model.TrackerResponse

class DishRecyclerViewHolder(itemView: View, listener: OnListItemClickedListener) :
    RecyclerView.ViewHolder(itemView) {
    private val trackerTv: TextView

    init {
        trackerTv = itemView.findViewById(R.id.tv_tracker)
        trackerTv.paintFlags =
            trackerTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG //underline the tracker label
        itemView.setOnClickListener {
            // adapterPosition is read at click time, so it reflects moves made since binding; it
            // is NO_POSITION (-1) if the item was just removed.
            listener.onClick(itemView, adapterPosition)
        }
    }

    public fun bindData(tracker: TrackerResponse) {
        trackerTv.text = tracker.data.tracking
    }
}
