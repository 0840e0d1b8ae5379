/*
 * Adapter that shows image Uris from its public list as ingredient_image cells and forwards each
 * cell's click to the listener. Callers fill the list and must notify the adapter after changing
 * it; each position indexes straight into the list.
 */
package com.telribex.kitchen.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telribex.kitchen.R

class IngredientImageRecyclerAdapter(var listener: OnListItemClickedListener):RecyclerView.Adapter<IngredientImageViewHolder>() {

    val list = arrayListOf<Uri>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.ingredient_image,
            parent, false
        )
        return IngredientImageViewHolder(view,listener)
    }

    override fun onBindViewHolder(holder: IngredientImageViewHolder, position: Int) {
        holder.bindData(list.get(position))
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
