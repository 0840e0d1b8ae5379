/*
 * Posts one ingredient through send; the InsertResponse or the error arrives on the inherited
 * LiveData fields.
 */
package com.telribex.kitchen.ui.ingredient

import com.telribex.kitchen.BaseViewModel
import com.telribex.kitchen.model.IngredientPost
import com.telribex.kitchen.model.InsertResponse

class IngredientViewModel : BaseViewModel<InsertResponse>() {

    fun postIngredient(ingredient: IngredientPost) {
        send(api.postIngredient(ingredient))
    }
}
