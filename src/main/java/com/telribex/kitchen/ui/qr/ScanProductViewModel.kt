package com.telribex.kitchen.ui.qr

import com.telribex.kitchen.BaseViewModel
import com.telribex.kitchen.model.TrackerResponse

/**
 * Nullable so clearData can reset it. Observers get null after a clear.
 */
class ScanProductViewModel : BaseViewModel<TrackerResponse?>() {

    fun getDetails(barcode: String) {
        send(api.getDetails(barcode))
    }

    /**
     * Drops the reply that was read, so a new observer does not get it again.
     */
    fun clearData() {
        responseLiveData.value = null
    }
}
