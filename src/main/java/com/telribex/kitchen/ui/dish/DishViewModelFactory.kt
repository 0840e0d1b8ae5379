/*
 * Returns a new DishViewModel whatever class is requested, so it fits only DishViewModel requests.
 */
package com.telribex.kitchen.ui.dish

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DishViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DishViewModel() as T
    }
}
