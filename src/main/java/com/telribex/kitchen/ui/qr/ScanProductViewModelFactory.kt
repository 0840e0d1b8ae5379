/*
 * Returns a new ScanProductViewModel whatever class is requested, so it fits only requests for
 * that class.
 */
package com.telribex.kitchen.ui.qr

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ScanProductViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ScanProductViewModel() as T
    }
}
