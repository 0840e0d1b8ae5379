/*
 * Callback for a list row click, giving the row view and its adapter position.
 */
package com.telribex.kitchen.adapter

import android.view.View

interface OnListItemClickedListener {
    fun onClick(view: View, position:Int)
}
