/*
 * Holds the argument key under which the scan id is passed.
 */
@file:JvmName("ScanResultFragmentKt")

package com.telribex.kitchen.ui.qr

const val ARG_PARAM_BARCODE = "barcode"
