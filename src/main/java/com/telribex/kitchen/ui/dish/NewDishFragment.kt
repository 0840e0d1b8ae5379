/*
 * Builds a dish from scanned ingredients and posts it. Each barcode's details come from the scan
 * view model and are added both to the recycler list and to ingredientList. A photo step then
 * supplies image URIs, and the dish is posted with them. The screen is left twice, once to scan
 * another barcode and once to take the photo. The barcodeScan and createDish flags are set on
 * leaving, and they tell onResume which result to read from MainActivity. When the post succeeds,
 * the dish observer swaps the buttons and stores the tracking code that the print button passes
 * on.
 */
package com.telribex.kitchen.ui.dish

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telribex.kitchen.BaseFragment
import com.telribex.kitchen.MainActivity
import com.telribex.kitchen.PreferenceManager
import com.telribex.kitchen.R
import com.telribex.kitchen.adapter.DishRecyclerAdapter
import com.telribex.kitchen.adapter.OnListItemClickedListener
import com.telribex.kitchen.databinding.FragmentSecondBinding
import com.telribex.kitchen.model.IngredientPost
import com.telribex.kitchen.model.InsertResponse
import com.telribex.kitchen.model.TrackerResponse
import com.telribex.kitchen.ui.qr.ARG_PARAM_DESTINATION
import com.telribex.kitchen.ui.qr.DESTINATION_NEW_DISH
import com.telribex.kitchen.ui.qr.DESTINATION_NEW_DISH_RETURN
import com.telribex.kitchen.ui.qr.ScanProductViewModel
import com.telribex.kitchen.ui.qr.ScanProductViewModelFactory
import java.text.SimpleDateFormat
import java.util.Date

class NewDishFragment : BaseFragment() {

    private var _binding: FragmentSecondBinding? = null
    private var recyclerAdapter: DishRecyclerAdapter? = null

    private var barcode: String? = null

    /**
     * Set when leaving for the scanner, and cleared by onResume once it has read the new barcode
     * from MainActivity.
     */
    private var barcodeScan: Boolean = false
    /**
     * Set when leaving for the photo step, and cleared only after onResume finds image URIs and
     * posts the dish.
     */
    private var createDish: Boolean = false

    /**
     * Tracking code from the successful post; while it is null the print button does nothing.
     */
    private var tracking: String? = null
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy")

    private val dishViewModel by lazy {
        ViewModelProvider(this.viewModelStore, DishViewModelFactory()).get(
            DishViewModel::class.java)
    }

    private val scanViewModel by lazy {
        ViewModelProvider(this.viewModelStore, ScanProductViewModelFactory()).get(
            ScanProductViewModel::class.java)
    }

    /**
     * Ingredient tracking codes in scan order, sent as the last field of the post; fragment fields
     * outlive the view, so scans add up across round trips to the scanner.
     */
    private val ingredientList = arrayListOf<String>()

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initScanItemObserver()
        initDishObserver()

        // retrieve barcode
        barcode = arguments?.getString("barcode")

        // Only on first creation is the barcode from the arguments fetched; on return from the
        // scanner or photo step the view is rebuilt, and onResume handles the new result instead.
        if (!barcodeScan && !createDish) {
            scanViewModel.getDetails(barcode!!)
        }

        binding.recyclerDishItems.layoutManager = LinearLayoutManager(requireActivity())

        // Reused across view rebuilds so items from earlier scans are still shown after returning
        // from the scanner.
        if (recyclerAdapter == null)
            recyclerAdapter = DishRecyclerAdapter(object : OnListItemClickedListener {
                override fun onClick(view: View, position: Int) {
                    // item clicks are ignored
                }
            })
        binding.recyclerDishItems.adapter = recyclerAdapter

        binding.buttonSaveDish.setOnClickListener {

            val bundle = Bundle()
            bundle.putString(ARG_PARAM_DESTINATION, DESTINATION_NEW_DISH)
            findNavController().navigate(R.id.action_save_dish_to_image, bundle)
            createDish = true

        }

        binding.buttonScanAnother.setOnClickListener {

            val bundle = Bundle()
            bundle.putString(ARG_PARAM_DESTINATION, DESTINATION_NEW_DISH_RETURN)
            findNavController().navigate(R.id.action_scan_another, bundle)
            barcodeScan = true

        }

        binding.buttonBack.setOnClickListener {

            findNavController().popBackStack()

        }

        binding.buttonPrint.setOnClickListener {

            if(tracking != null)
            {
                // Pops back to FirstFragment, keeping it, so leaving the print screen does not
                // return here.
                val navOptions = NavOptions.Builder().setPopUpTo(R.id.FirstFragment, false).build()

                val bundle = Bundle()
                bundle.putString("tracking_id", tracking)
                findNavController().navigate(R.id.action_new_dish_to_print, bundle, navOptions)
            }

        }

    }

    private fun initDishObserver() {
        // errors are not shown here
        dishViewModel.errorMessage.observe(viewLifecycleOwner) { }
        // Only this loader sets the progress text; the scan loader shows tvProgress with whatever
        // text it last had.
        dishViewModel.loadingVisibility.observe(viewLifecycleOwner) {
            if (it)
            {
                binding.tvProgress.text = "Salvo le informazioni..."
                binding.progressBar.visibility = View.VISIBLE
                binding.tvProgress.visibility = View.VISIBLE
            }
            else
            {
                binding.progressBar.visibility = View.GONE
                binding.tvProgress.visibility = View.GONE
            }

        }
        dishViewModel.responseLiveData.observe(viewLifecycleOwner) { response ->

            Toast.makeText(context, "Piatto aggiunto", Toast.LENGTH_LONG).show()

            binding.buttonScanAnother.visibility = View.GONE
            binding.buttonSaveDish.visibility = View.GONE
            binding.buttonBack.visibility = View.VISIBLE
            binding.buttonPrint.visibility = View.VISIBLE
            binding.tvDishDetails.visibility = View.VISIBLE

            // Both lookups are null-safe, so a response without success leaves tracking null and
            // print inactive.
            tracking = response.success?.tracking
            binding.tvDishDetails.text = "Codice Tracciabilità: ${response.success?.tracking} \n Creato Da (n. matricola): Operatore \n Creato il: ${dateFormat.format(Date())}"

        }

    }

    override fun onResume() {
        super.onResume()

        // createDish is reset once the dish is posted, so a later resume does not post it again.
        if(createDish) {

            // If imageUri is still null, createDish stays set and a later resume tries again.
            val uri = (activity as MainActivity).imageUri
            if (uri != null) {
                uploadDish(uri)
                createDish = false
            }

        }
        if (barcodeScan) {
            barcodeScan = false
            // The barcode returned by the scanner replaces the one from the arguments.
            barcode = (activity as MainActivity).barcode
            scanViewModel.getDetails(barcode!!)
        }

    }

    private fun initScanItemObserver() {
        // errors are not shown here
        scanViewModel.errorMessage.observe(viewLifecycleOwner) { }
        scanViewModel.loadingVisibility.observe(viewLifecycleOwner) {
            if (it)
            {
                binding.progressBar.visibility = View.VISIBLE
                binding.tvProgress.visibility = View.VISIBLE
            }
            else
            {
                binding.progressBar.visibility = View.GONE
                binding.tvProgress.visibility = View.GONE
            }

        }
        scanViewModel.responseLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // The size is read before the add, so it is the new item's index: with two items
                // shown, position 2 is notified.
                val count = recyclerAdapter?.list?.size

                ingredientList.add(response.data.tracking!!)
                recyclerAdapter?.list?.add(response)
                count?.let { recyclerAdapter?.notifyItemInserted(it) }

                // Clears the consumed response so it is not appended again when a rebuilt view
                // observes the LiveData, which hands its latest value to new observers.
                scanViewModel.clearData()
            }
        }
    }

    /**
     * Null URIs and URIs without a path are dropped, and the rest are sent as path strings: [a URI
     * with path /a.jpg, null] gives ["/a.jpg"].
     */
    private fun uploadDish(savedUri: List<Uri?>) {

        val listUri = ArrayList<String>(savedUri.size)
        for(uri: Uri? in savedUri)
        {
            if(uri == null)
                continue

            val path: String = uri.path ?: continue
            listUri.add(path)
        }

        val userId = PreferenceManager.instance.getUserId()

        // Arguments are positional, so their order must match the IngredientPost constructor.
        val ingPost = IngredientPost(
            // Image Uri
            listUri,
            // user id
            userId,
            // operator number
            "Operatore",
            // Tag
            "dish",
            // notes
            "Notes",
            // age in days
            "2",
            ingredientList
        )

        dishViewModel.postDish(ingPost)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding accessor throws until onCreateView runs again.
        _binding = null
    }

}
