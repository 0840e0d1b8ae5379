/*
 * Posts one dish through send; the reply or the error arrives on the inherited LiveData fields.
 */
package com.telribex.kitchen.ui.dish

import com.telribex.kitchen.BaseViewModel
import com.telribex.kitchen.model.IngredientPost
import com.telribex.kitchen.model.InsertResponse

class DishViewModel : BaseViewModel<InsertResponse>() {

    fun postDish(dish: IngredientPost) {
        send(api.postDish(dish))
    }
}
