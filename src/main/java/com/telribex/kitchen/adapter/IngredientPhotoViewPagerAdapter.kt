/*
 * Shows one page per photo path given to setList. Each page is a PagerImageBinding root, which
 * serves both as the view added to the pager and as the key object the pager hands back.
 */
package com.telribex.kitchen.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.telribex.kitchen.databinding.PagerImageBinding

/**
 * One page a photo, each loaded from its path; callers notify the adapter after setList.
 */
class IngredientPhotoViewPagerAdapter : PagerAdapter() {

    private val list = arrayListOf<String>()

    fun setList(photos: List<String>) {
        list.clear()
        list.addAll(photos)
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // With attachToParent true the binding adds the page to the container, and destroyItem
        // later removes it.
        val binding = PagerImageBinding.inflate(LayoutInflater.from(container.context), container, true)
        // The image is decoded on the calling thread as the page is built.
        binding.ivIngredientImage.setImageURI(Uri.parse(list[position]))
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getItemPosition(item: Any): Int {
        // Pages are rebuilt after every setList.
        return POSITION_NONE
    }
}
