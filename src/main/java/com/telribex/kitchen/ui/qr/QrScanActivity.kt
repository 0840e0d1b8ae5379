package com.telribex.kitchen.ui.qr

import com.journeyapps.barcodescanner.CaptureActivity

/**
 * The scanner's capture screen, declared in the manifest; the QR screen launches it.
 */
class QrScanActivity : CaptureActivity()
