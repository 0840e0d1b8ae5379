/*
 * Host activity that holds the navigation host fragment and wires its controller to the action
 * bar, so titles and the up button follow the navigation graph. It also carries a barcode string
 * and a list of image URIs as public fields that other screens can read or set. Its companion
 * offers a helper that picks the directory for saved files.
 */
package com.telribex.kitchen

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.telribex.kitchen.databinding.ActivityMainBinding
import java.io.File

class MainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    var barcode: String? = null
    var imageUri:ArrayList<Uri>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if no NavHostFragment is found under this id.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
        // Built from the whole graph, so only the graph's start destination counts as a top-level
        // screen.
        appBarConfiguration = AppBarConfiguration(navController.graph)
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    /**
     * Uses the appBarConfiguration set in onCreate, so the home screen shows no up button.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    companion object {
        /** Use external media if it is available, our app's file directory otherwise */
        fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext
            // firstOrNull yields null when no external media directory is available; otherwise a
            // subfolder named after the app is created, and mkdirs does nothing if it already
            // exists.
            val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
                File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
            }
            // The exists check covers a failed mkdirs; in that case, or when there is no external
            // media at all, files go to the app's internal filesDir.
            return if (mediaDir != null && mediaDir.exists())
                mediaDir else appContext.filesDir
        }
    }
}
