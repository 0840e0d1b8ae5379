@file:JvmName("QrScanFragmentKt")

package com.telribex.kitchen.ui.qr

/**
 * Bundle key of the flow that the QR screen routes a scanned code to, and its values.
 */
const val ARG_PARAM_DESTINATION = "destination"
/**
 * Routing checks only the two new-dish values. Every other value opens the scan result.
 */
const val DESTINATION_SCAN_RESULT = "scan_result"
const val DESTINATION_NEW_DISH = "new_dish"
const val DESTINATION_NEW_DISH_RETURN = "new_dish_return"
const val DESTINATION_NEW_INGREDIENT = "new_ingredient"
