/*
 * The scanner opens once, from onCreate. Its result callback picks the next screen from the
 * scanned code and the destination argument.
 */
package com.telribex.kitchen.ui.qr

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.telribex.kitchen.MainActivity
import com.telribex.kitchen.R

/**
 * Launches the scanner and hands the scanned code on to the flow named by ARG_PARAM_DESTINATION;
 * this screen leaves the back stack as it does, so Back never reopens the scanner.
 */
class QrScanFragment : Fragment() {

    /**
     * contents is null when the user leaves the scanner without a code.
     */
    private val scanLauncher = registerForActivityResult(ScanContract()) { result ->
        val code = result.contents
        val destination = arguments?.getString(ARG_PARAM_DESTINATION)
        val leaveScanner = NavOptions.Builder().setPopUpTo(R.id.qrScanFragment, true).build()
        // A cancelled scan pops back whatever the destination. Any destination not matched below,
        // or none at all, opens the scan result screen.
        when {
            code == null -> findNavController().popBackStack()
            // Hands the code back through MainActivity.barcode and returns to the previous screen
            // instead of opening a new one.
            destination == DESTINATION_NEW_DISH_RETURN -> {
                (activity as MainActivity).barcode = code
                findNavController().popBackStack()
            }
            destination == DESTINATION_NEW_DISH -> findNavController().navigate(
                R.id.newDishFragment, Bundle().apply { putString("barcode", code) }, leaveScanner)
            else -> findNavController().navigate(
                R.id.scanResultFragment, Bundle().apply { putString(ARG_PARAM_BARCODE, code) }, leaveScanner)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreation brings saved state and skips this, so a rotation opens no second scanner; the
        // result still reaches the launcher.
        if (savedInstanceState == null) {
            scanLauncher.launch(
                ScanOptions().setCaptureActivity(QrScanActivity::class.java)
                    .setDesiredBarcodeFormats(ScanOptions.QR_CODE)
                    .setPrompt("Inquadra il codice di tracciamento")
                    .setBeepEnabled(false)
            )
        }
    }
}
