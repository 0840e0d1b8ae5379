/*
 * Builds a dish end to end in MainActivity. Two ingredients are posted straight to stubServer and
 * then fed in through answerScanner; a photo is taken and the dish is confirmed. The test then
 * reads the saved dish back from the server's records. It also checks that pausing and resuming
 * the activity does not post the dish again, and that printing shows the dish's tracking code.
 */
package com.telribex.kitchen

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewDishTest {

    @Test
    fun scannedIngredientsAndPhotoAreSavedAsOneDish() {
        val first = postRecord("ingredient", listOf("/photos/a.jpg"))
        val second = postRecord("ingredient", listOf("/photos/b.jpg"))
        PreferenceManager.instance.setUserId("7")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()

        activity.findViewById<View>(R.id.ll_new_dish)!!.performClick()
        answerScanner(activity, first)
        waitFor { activity.findViewById<RecyclerView>(R.id.recycler_dish_items)?.adapter?.itemCount == 1 }
        activity.findViewById<View>(R.id.button_scan_another)!!.performClick()
        answerScanner(activity, second)
        waitFor { activity.findViewById<RecyclerView>(R.id.recycler_dish_items)?.adapter?.itemCount == 2 }

        activity.findViewById<View>(R.id.button_save_dish)!!.performClick()
        takePhoto(activity)
        activity.findViewById<View>(R.id.button_confirm)!!.performClick()
        // single() fails unless the activity holds exactly one image uri, the photo taken just
        // above.
        val photo = activity.imageUri!!.single().path
        val details = { activity.findViewById<TextView>(R.id.tv_dish_details) }
        waitFor { details()?.visibility == View.VISIBLE }

        // Type 1 marks records posted to /dish. The last one is taken because the server is
        // started once per run and keeps the records of earlier tests.
        val dishes = stubServer.records().filter { it.get("type").asInt == 1 }
        val dish = dishes.last()
        assertEquals(listOf(first, second), dish.getAsJsonArray("ingredients").map { it.asString })
        assertEquals(listOf(photo), dish.getAsJsonArray("photos").map { it.asString })
        assertTrue(details()!!.text.contains(dish.get("tracking").asString))

        controller.pause().resume()
        // A repeated post would arrive on another thread, so a fixed sleep gives it time before
        // the dish counts are compared.
        Thread.sleep(500)
        assertEquals(dishes.size, stubServer.records().count { it.get("type").asInt == 1 })

        activity.findViewById<View>(R.id.button_print)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Codice Tracciabilità: ${dish.get("tracking").asString}", activity.findViewById<TextView>(R.id.tv_tracking)!!.text.toString())
    }
}
