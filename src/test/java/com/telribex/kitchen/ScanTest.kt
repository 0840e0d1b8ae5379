/*
 * Covers scanning a code from the home screen of MainActivity. scanFromHome starts stubServer,
 * stores user 7, taps the scan tile and answers the scanner with the code, or with a cancelled
 * scan for null. The first test posts two ingredients and a dish made of them. It checks the
 * details, the photo pager and the ingredient rows after the activity is recreated, and that
 * tapping a row switches to that ingredient. The second test checks the reply to an unknown code,
 * the up button and a cancelled scan.
 */
package com.telribex.kitchen

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.telribex.kitchen.ui.qr.ScanProductViewModel
import com.telribex.kitchen.ui.qr.ScanProductViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ScanTest {

    private fun scanFromHome(code: String?): ActivityController<MainActivity> {
        stubServer
        PreferenceManager.instance.setUserId("7")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.ll_scan)!!.performClick()
        answerScanner(controller.get(), code)
        return controller
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun MainActivity.nav() = findNavController(R.id.nav_host_fragment_content_main)

    private fun MainActivity.scanViewModel(): ScanProductViewModel {
        // The view model belongs to the fragment currently shown inside the navigation host.
        // Asking that fragment's store with the same factory returns the instance the screen
        // already uses, not a new one.
        val fragment = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        return ViewModelProvider(fragment.viewModelStore, ScanProductViewModelFactory())[ScanProductViewModel::class.java]
    }

    @Test
    fun scannedDishShowsDetailsPhotosAndIngredients() {
        val first = postRecord("ingredient", listOf("/photos/a.jpg"))
        val second = postRecord("ingredient", listOf("/photos/b.jpg"))
        val dish = postRecord("dish", listOf("/photos/d1.jpg", "/photos/d2.jpg"), listOf(first, second))

        val controller = scanFromHome(dish)
        waitFor { controller.get().findViewById<RecyclerView>(R.id.recycler_dish_items)!!.childCount > 0 }
        var replies = 0
        // observeForever delivers any value already set at once. The count therefore passes 1 only
        // when a further reply is posted, here once the recreated activity is waited on.
        controller.get().scanViewModel().responseLiveData.observeForever { replies++ }
        val activity = controller.recreate().get()
        waitFor { replies > 1 }
        val rows = activity.findViewById<RecyclerView>(R.id.recycler_dish_items)!!
        waitFor { rows.childCount > 0 }
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals("Tipo: Piatto", activity.text(R.id.tv_type))
        assertEquals("Tracciamento: $dish", activity.text(R.id.tv_code))
        assertEquals("Creato da: Operatore", activity.text(R.id.tv_user))
        assertEquals(2, activity.findViewById<ViewPager>(R.id.photo_image_viewer)!!.adapter!!.count)
        // The scan screen must sit directly above FirstFragment on the back stack, which the back
        // button at the end relies on.
        assertEquals(R.id.FirstFragment, activity.nav().previousBackStackEntry!!.destination.id)

        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Tipo: Ingrediente", activity.text(R.id.tv_type))
        assertEquals("Tracciamento: $first", activity.text(R.id.tv_code))
        assertEquals(1, activity.findViewById<ViewPager>(R.id.photo_image_viewer)!!.adapter!!.count)

        activity.findViewById<View>(R.id.button_back)!!.performClick()
        assertEquals(R.id.FirstFragment, activity.nav().currentDestination!!.id)
    }

    @Test
    fun unknownCodeShowsNothingAndCancelledScanReturnsHome() {
        val unknown = scanFromHome("KT999999").get()
        val viewModel = unknown.scanViewModel()
        waitFor { viewModel.errorMessage.value != null }
        // The server answers an unknown code under /tracking/ with status 404. The test expects
        // that status in this message, with no progress bar, no rows and an empty type label.
        assertEquals("Errore del server (404)", viewModel.errorMessage.value)
        assertEquals(View.GONE, unknown.findViewById<View>(R.id.progress_bar)!!.visibility)
        assertEquals(0, unknown.findViewById<RecyclerView>(R.id.recycler_dish_items)!!.adapter!!.itemCount)
        assertEquals("", unknown.text(R.id.tv_type))
        shadowOf(unknown).clickMenuItem(android.R.id.home)
        assertEquals(R.id.FirstFragment, unknown.nav().currentDestination!!.id)

        val cancelled = scanFromHome(null).get()
        assertEquals(R.id.FirstFragment, cancelled.nav().currentDestination!!.id)
    }
}
