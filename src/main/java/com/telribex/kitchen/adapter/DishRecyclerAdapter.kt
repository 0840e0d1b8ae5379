/*
 * Adapter that shows TrackerResponse items from its public list, one dish_recycler_item row each,
 * and hands every row's click to the listener given at construction. Callers fill the list
 * directly and must then call a notify method, because the adapter does not watch the list for
 * changes.
 */
package com.telribex.kitchen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telribex.kitchen.R
import com.telribex.kitchen.model.TrackerResponse

class DishRecyclerAdapter(var listener: OnListItemClickedListener):RecyclerView.Adapter<DishRecyclerViewHolder>() {

    val list = arrayListOf<TrackerResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DishRecyclerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.dish_recycler_item,
            parent, false
        )
        return DishRecyclerViewHolder(view,listener)
    }

    override fun onBindViewHolder(holder: DishRecyclerViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
