/*
 * Opens the print screen directly through the navigation graph with tracking_id KT000042. It then
 * decodes the QR code in the label image with ZXing to show that the label encodes that code.
 * After tapping print, a back press must land on FirstFragment.
 */
package com.telribex.kitchen

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrintTest {

    @Test
    fun labelCodesTheTrackingCodeAndGoesToThePrinter() {
        PreferenceManager.instance.setUserId("7")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.nav_host_fragment_content_main)
        val bundle = Bundle()
        bundle.putString("tracking_id", "KT000042")
        // setPopUpTo(FirstFragment, false) removes every destination above FirstFragment but keeps
        // it, so the back press at the end returns straight to it.
        nav.navigate(R.id.action_new_dish_to_print, bundle, NavOptions.Builder().setPopUpTo(R.id.FirstFragment, false).build())
        shadowOf(Looper.getMainLooper()).idle()

        val label = (activity.findViewById<ImageView>(R.id.iv_label)!!.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(label.width * label.height)
        // Rows are copied with a stride equal to the width, giving the packed ARGB array
        // RGBLuminanceSource reads.
        label.getPixels(pixels, 0, label.width, 0, 0, label.width, label.height)
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(label.width, label.height, pixels))))
        assertEquals("KT000042", decoded.text)
        assertTrue(activity.findViewById<TextView>(R.id.tv_tracking)!!.text.contains("KT000042"))

        activity.findViewById<View>(R.id.button_print)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.FirstFragment, nav.currentDestination!!.id)
    }
}
