/*
 * Holds one image cell, loading the bound Uri into its ImageView and reporting clicks with the
 * holder's current adapter position.
 */
package com.telribex.kitchen.adapter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telribex.kitchen.R

class IngredientImageViewHolder(itemView: View, listener: OnListItemClickedListener) :
    RecyclerView.ViewHolder(itemView) {
    private val imageView: ImageView

    init {
        imageView = itemView.findViewById(R.id.iv_ingredient_image)
        itemView.setOnClickListener {
            // The position is read when the cell is clicked, not when it is bound.
            listener.onClick(itemView, adapterPosition)
        }
    }

    fun bindData(uri: Uri?) {
        imageView.setImageURI(uri)
    }
}
