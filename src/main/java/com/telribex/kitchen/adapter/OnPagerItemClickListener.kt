/*
 * Callback reporting which pager position the user clicked.
 */
package com.telribex.kitchen.adapter

interface OnPagerItemClickListener {
    fun onPagerItemClick(position:Int)
}
