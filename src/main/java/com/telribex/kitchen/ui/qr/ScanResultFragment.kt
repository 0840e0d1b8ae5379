/*
 * Shows the details of one scanned record and lets the user browse the ingredients it contains.
 * onCreate reads the scan id from the arguments. onViewCreated then registers observers, asks the
 * view model for that record, and builds the ingredient list and the photo pager. When the reply
 * arrives, it fills the header fields and the photos. Tapping an ingredient overwrites those same
 * fields and the pager with that ingredient's data.
 */
package com.telribex.kitchen.ui.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telribex.kitchen.R
import com.telribex.kitchen.adapter.IngredientPhotoViewPagerAdapter
import com.telribex.kitchen.adapter.OnListItemClickedListener
import com.telribex.kitchen.adapter.ScanItemRecyclerAdapter
import com.telribex.kitchen.databinding.FragmentScanResultBinding
import com.telribex.kitchen.model.Ingredient
import com.telribex.kitchen.model.TrackerResponse

class ScanResultFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentScanResultBinding? = null
    private var scanId: String? = null
    /**
     * Throws if used outside that window, so callbacks must only run while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var recyclerAdapter: ScanItemRecyclerAdapter
    private var imagePagerAdapter: IngredientPhotoViewPagerAdapter? = null

    /**
     * Created on first use in initObservers and scoped to this fragment's own store, so it lives
     * as long as the fragment rather than the activity.
     */
    private val viewModel: ScanProductViewModel by lazy {
        ViewModelProvider(viewModelStore, ScanProductViewModelFactory())[ScanProductViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            scanId = it.getString(ARG_PARAM_BARCODE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentScanResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the adapters below are assigned, but LiveData only
        // delivers once the view lifecycle is started, which happens after this method returns.
        initObservers()
        viewModel.getDetails(scanId!!)

        recyclerAdapter = ScanItemRecyclerAdapter(object: OnListItemClickedListener{
            override fun onClick(view: View, position: Int) {
                // The listener reads the adapter after it is assigned.
                loadIngredient(recyclerAdapter.list[position])
            }
        })
        binding.recyclerDishItems.layoutManager = LinearLayoutManager(context)
        binding.recyclerDishItems.adapter = recyclerAdapter

        // Pops the back stack down to FirstFragment, keeping that fragment, then follows the
        // scan_to_home action.
        binding.buttonBack.setOnClickListener {
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.FirstFragment, false)
                .build()

            findNavController().navigate(R.id.scan_to_home, null, navOptions)
        }

        imagePagerAdapter = IngredientPhotoViewPagerAdapter()
        binding.photoImageViewer.adapter = imagePagerAdapter
        // Links the dots to the pager so they track its page count and position.
        binding.dotsIndicator.setViewPager(binding.photoImageViewer)

    }

    private fun initObservers() {
        viewModel.errorMessage.observe(viewLifecycleOwner) {

        }

        // The progress bar and its label are always shown or hidden together.
        viewModel.loadingVisibility.observe(viewLifecycleOwner) {
            if(it) {
                binding.progressBar.visibility = View.VISIBLE
                binding.tvProgress.visibility = View.VISIBLE
            }
            else {
                binding.progressBar.visibility = View.GONE
                binding.tvProgress.visibility = View.GONE
            }
        }

        viewModel.responseLiveData.observe(viewLifecycleOwner) {
            it?.let {
                loadResponse(it)
                // When the ingredient list is null or empty, the previous items stay on screen.
                if(!it.data.has_ingredients.isNullOrEmpty()) {
                    // Items are replaced, not appended, so a second delivery of the reply does not
                    // duplicate the list.
                    recyclerAdapter.list.clear()
                    recyclerAdapter.list.addAll(it.data.has_ingredients!!)
                    recyclerAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun loadResponse(response: TrackerResponse) {
        // Null photos leave the previous photos in the pager.
        response.data.photos?.let {
            imagePagerAdapter!!.setList(it)
            imagePagerAdapter?.notifyDataSetChanged()
        }
        // Only type 2 gets the ingredient label; any other value is labelled a dish.
        if(response.data.type == 2)
            binding.tvType.text = "Tipo: Ingrediente"
        else
            binding.tvType.text = "Tipo: Piatto"
        binding.tvCode.text = "Tracciamento: " + response.data.tracking
        binding.tvDate.text = "Creato il: " + response.data.created_at
        binding.tvUser.text = "Creato da: " + response.data.full_name
    }

    /**
     * Fills the same views as loadResponse but from a tapped list item, with a fixed creator
     * label.
     */
    private fun loadIngredient(ingredient: Ingredient) {
        ingredient.photos?.let {
            imagePagerAdapter!!.setList(it)
            imagePagerAdapter?.notifyDataSetChanged()
        }
        if(ingredient.type == 2)
            binding.tvType.text = "Tipo: Ingrediente"
        else
            binding.tvType.text = "Tipo: Piatto"
        binding.tvCode.text = "Tracciamento: " + ingredient.tracking
        binding.tvDate.text = "Creato il: " + ingredient.created_at
        binding.tvUser.text = "Creato da: " + "Verdi Paolo / Cucina Demo"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}
