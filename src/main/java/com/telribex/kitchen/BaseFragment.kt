/*
 * Base fragment whose helper adds a fragment into a container view and records that step on the
 * back stack.
 */
package com.telribex.kitchen

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    fun doFragmentTransaction(nextFrag: Fragment,viewHolderId:Int,tag:String){
        requireActivity().supportFragmentManager.beginTransaction().add(viewHolderId, nextFrag, tag).addToBackStack(tag).commit()
    }
}
