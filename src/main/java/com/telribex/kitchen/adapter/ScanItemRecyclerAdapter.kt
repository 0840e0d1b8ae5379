/*
 * Adapter that lists scanned Ingredient items from its public list, one scan_item_recycler_item
 * row each, and passes each row click to the listener. Callers change the list themselves and then
 * notify the adapter; the row count always equals the list size.
 */
package com.telribex.kitchen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telribex.kitchen.R
import com.telribex.kitchen.model.Ingredient

class ScanItemRecyclerAdapter(var listener: OnListItemClickedListener):RecyclerView.Adapter<ScanItemRecyclerViewHolder>() {

    val list = arrayListOf<Ingredient>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanItemRecyclerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.scan_item_recycler_item,
            parent, false
        )
        return ScanItemRecyclerViewHolder(view,listener)
    }

    override fun onBindViewHolder(holder: ScanItemRecyclerViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
