/*
 * The recycler adapter's list of saved photo Uris is the one store that taking, confirming and
 * posting share. Both result launchers are created as fields, because the Activity Result API
 * requires registration before the fragment is created. The take button chains them: permission
 * first, then the camera preview. The IngredientViewModel reply switches the screen to a done
 * state, where take and confirm give way to the tracking text and a print button.
 */
package com.telribex.kitchen.ui.ingredient

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telribex.kitchen.AppConfig
import com.telribex.kitchen.MainActivity
import com.telribex.kitchen.PreferenceManager
import com.telribex.kitchen.R
import com.telribex.kitchen.adapter.IngredientImageRecyclerAdapter
import com.telribex.kitchen.adapter.OnListItemClickedListener
import com.telribex.kitchen.model.IngredientPost
import com.telribex.kitchen.ui.qr.ARG_PARAM_DESTINATION
import com.telribex.kitchen.ui.qr.DESTINATION_NEW_DISH
import java.io.File

/**
 * Takes the photos of a dish or an ingredient. For a dish they go back to NewDishFragment through
 * MainActivity.imageUri; for an ingredient they are posted with it and its tracking code shows.
 */
class ImageFragment : Fragment() {

    /**
     * Null until a reply arrives; the print button stays hidden until then and passes this value
     * on.
     */
    private var tracking: String? = null

    private val recyclerAdapter = IngredientImageRecyclerAdapter(object : OnListItemClickedListener {
        override fun onClick(view: View, position: Int) {
            // item clicks are ignored
        }
    })

    /**
     * Scoped to this fragment, so it and its last reply survive a rotation; the response observer
     * then fires again and restores the done state.
     */
    private val ingredientViewModel by lazy {
        ViewModelProvider(this)[IngredientViewModel::class.java]
    }

    /**
     * The bitmap is preview-sized, or null when the user backs out, in which case nothing is
     * added.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) {
            val file = File.createTempFile("IMG_", ".jpg", MainActivity.getOutputDirectory(requireContext()))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            recyclerAdapter.list.add(Uri.fromFile(file))
            // The new item is always the last one, so with two photos already listed it is
            // inserted at index 2.
            recyclerAdapter.notifyItemInserted(recyclerAdapter.list.size - 1)
        }
    }

    /**
     * The camera app refuses an app that declares the CAMERA permission without holding it.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) takePhoto.launch(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler: RecyclerView = view.findViewById(R.id.recycler_images)
        val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
        val details: TextView = view.findViewById(R.id.tv_details)
        val takePhotoButton: Button = view.findViewById(R.id.button_take_photo)
        val confirmButton: Button = view.findViewById(R.id.button_confirm)
        val printButton: Button = view.findViewById(R.id.button_print)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = recyclerAdapter

        takePhotoButton.setOnClickListener {
            // Checked before asking for the permission, so at the limit no camera opens and only
            // the toast shows.
            if (recyclerAdapter.list.size >= AppConfig.MAX_NUMBER_OF_IMAGE)
                Toast.makeText(context, "Massimo ${AppConfig.MAX_NUMBER_OF_IMAGE} foto", Toast.LENGTH_LONG).show()
            else
                cameraPermission.launch(Manifest.permission.CAMERA)
        }

        confirmButton.setOnClickListener {
            // Only DESTINATION_NEW_DISH hands a copy of the photo list to MainActivity and pops
            // back; any other destination, or no arguments at all, posts an ingredient.
            if (arguments?.getString(ARG_PARAM_DESTINATION) == DESTINATION_NEW_DISH) {
                (activity as MainActivity).imageUri = ArrayList(recyclerAdapter.list)
                findNavController().popBackStack()
            } else {
                postIngredient()
            }
        }

        printButton.setOnClickListener {
            // popUpTo FirstFragment, not inclusive, pops the screens above FirstFragment, so Back
            // from the next screen lands there.
            val navOptions = NavOptions.Builder().setPopUpTo(R.id.FirstFragment, false).build()
            val bundle = Bundle()
            bundle.putString("tracking_id", tracking)
            findNavController().navigate(R.id.action_new_dish_to_print, bundle, navOptions)
        }

        // Observers bound to viewLifecycleOwner are removed with the view, so returning to this
        // screen does not stack duplicates.
        ingredientViewModel.errorMessage.observe(viewLifecycleOwner) {
            Toast.makeText(context, "Salvataggio non riuscito: $it", Toast.LENGTH_LONG).show()
        }
        ingredientViewModel.loadingVisibility.observe(viewLifecycleOwner) {
            progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        ingredientViewModel.responseLiveData.observe(viewLifecycleOwner) { response ->
            tracking = response.success?.tracking
            // When the reply has no success object, tracking stays null and the string template
            // prints it as null.
            details.text = "Codice Tracciabilità: $tracking"
            details.visibility = View.VISIBLE
            printButton.visibility = View.VISIBLE
            takePhotoButton.visibility = View.GONE
            confirmButton.visibility = View.GONE
        }
    }

    private fun postIngredient() {
        // Sends local file paths and drops any Uri without a path; the other arguments are fixed
        // values.
        val ingPost = IngredientPost(
            recyclerAdapter.list.mapNotNull { it.path },
            PreferenceManager.instance.getUserId(),
            "Operatore",
            "ingredient",
            "Notes",
            "2",
            emptyList()
        )
        ingredientViewModel.postIngredient(ingPost)
    }
}
