/*
 * Home screen fragment that turns three tappable rows into navigation actions. Each tap builds a
 * Bundle holding a destination constant under ARG_PARAM_DESTINATION and navigates with it, so the
 * target screen knows which flow to run. The view binding lives only between onCreateView and
 * onDestroyView, matching the lifetime of the fragment's view.
 */
package com.telribex.kitchen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telribex.kitchen.databinding.FragmentFirstBinding
import com.telribex.kitchen.ui.qr.ARG_PARAM_DESTINATION
import com.telribex.kitchen.ui.qr.DESTINATION_NEW_DISH
import com.telribex.kitchen.ui.qr.DESTINATION_NEW_INGREDIENT
import com.telribex.kitchen.ui.qr.DESTINATION_SCAN_RESULT
import com.telribex.kitchen.ui.qr.QrScanActivity

/**
 * Home screen offering new dish, new ingredient and scan actions.
 */
class HomeFragment : Fragment() {

    private var _binding: FragmentFirstBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentFirstBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // New dish and scan use the same action and differ only in the destination string, which
        // is the only thing that tells the two flows apart.
        binding.llNewDish.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(ARG_PARAM_DESTINATION, DESTINATION_NEW_DISH)
            findNavController().navigate(
                R.id.action_home_qr_fragment,
                bundle,
                null
            )
        }

        // This row uses its own navigation action rather than the one shared by the other two
        // rows, but still passes a destination string.
        binding.llNewIngredient.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(ARG_PARAM_DESTINATION, DESTINATION_NEW_INGREDIENT)
            findNavController().navigate(
                R.id.action_home_to_new_ingredient,
                bundle,
                null
            )
        }

        binding.llScan.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(ARG_PARAM_DESTINATION, DESTINATION_SCAN_RESULT)
            findNavController().navigate(
                R.id.action_home_qr_fragment,
                bundle,
                null
            )
        }
    }

    private fun scanQr(){
        val intent = Intent(activity, QrScanActivity::class.java)
        intent.putExtra("typeOfScan","ingredient")
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the old view hierarchy be collected while the fragment
        // stays on the back stack; the binding getter would throw after this point.
        _binding = null
    }
}
