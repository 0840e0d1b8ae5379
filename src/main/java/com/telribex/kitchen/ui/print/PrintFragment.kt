/*
 * The tracking code from the arguments feeds one QR bitmap, which is both shown and printed, next
 * to the code as text.
 */
package com.telribex.kitchen.ui.print

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.print.PrintHelper
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.telribex.kitchen.R

/**
 * Shows the tracking label of "tracking_id", a QR code of it, and hands the label to the printer.
 */
class PrintFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_print, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string, which makes encodeBitmap throw.
        val tracking = arguments?.getString("tracking_id").orEmpty()
        // The bitmap is 400 by 400 pixels, and the print job reuses it rather than encoding again.
        val label = BarcodeEncoder().encodeBitmap(tracking, BarcodeFormat.QR_CODE, 400, 400)
        view.findViewById<TextView>(R.id.tv_tracking).text = "Codice Tracciabilità: $tracking"
        view.findViewById<ImageView>(R.id.iv_label).setImageBitmap(label)
        view.findViewById<Button>(R.id.button_print).setOnClickListener {
            val printHelper = PrintHelper(requireContext())
            // SCALE_MODE_FIT fits the whole label on the page without cropping.
            printHelper.scaleMode = PrintHelper.SCALE_MODE_FIT
            // The first argument names the print job.
            printHelper.printBitmap("Etichetta $tracking", label)
        }
    }
}
