/*
 * Exercises the new-ingredient photo screen of MainActivity. photoScreen starts stubServer, stores
 * user id 8 and opens the screen; takePhoto answers each camera request with an 8 by 8 bitmap. One
 * test checks that the paths shown in the list are posted with the ingredient, as type 2 and user
 * 8, and that the returned tracking code is displayed. The other checks that a tap past
 * AppConfig.MAX_NUMBER_OF_IMAGE launches no camera and shows a toast.
 */
package com.telribex.kitchen

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telribex.kitchen.adapter.IngredientImageRecyclerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewIngredientTest {

    private fun photoScreen(): MainActivity {
        stubServer
        PreferenceManager.instance.setUserId("8")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.ll_new_ingredient)!!.performClick()
        return activity
    }

    @Test
    fun photosArePostedWithTheIngredient() {
        val activity = photoScreen()
        takePhoto(activity)
        takePhoto(activity)
        val photos = (activity.findViewById<RecyclerView>(R.id.recycler_images)!!.adapter as
            IngredientImageRecyclerAdapter).list.map { it.path }
        // Two distinct paths show that each photo got a path of its own rather than reusing the
        // first.
        assertEquals(2, photos.distinct().size)
        activity.findViewById<View>(R.id.button_confirm)!!.performClick()
        val details = activity.findViewById<TextView>(R.id.tv_details)!!
        waitFor { details.visibility == View.VISIBLE }

        // insert appends each record under a new tracking code in arrival order, so the last
        // record is the one just posted.
        val ingredient = stubServer.records().last()
        assertEquals(2, ingredient.get("type").asInt)
        assertEquals(8, ingredient.get("user_id").asInt)
        assertEquals(photos, ingredient.getAsJsonArray("photos").map { it.asString })
        assertEquals("Codice Tracciabilità: ${ingredient.get("tracking").asString}", details.text.toString())
    }

    @Test
    fun photoAfterTheLastAllowedIsRefused() {
        val activity = photoScreen()
        repeat(AppConfig.MAX_NUMBER_OF_IMAGE) { takePhoto(activity) }
        activity.findViewById<View>(R.id.button_take_photo)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Massimo"))
        assertEquals(AppConfig.MAX_NUMBER_OF_IMAGE, activity.findViewById<RecyclerView>(R.id.recycler_images)!!.adapter!!.itemCount)
    }
}
