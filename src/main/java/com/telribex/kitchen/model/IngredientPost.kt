/*
 * Outgoing ingredient payload in which user_id and type are strings, unlike the integers in
 * Ingredient.
 */
package com.telribex.kitchen.model

data class IngredientPost(
    val photos: List<String>, val user_id: String, val full_name: String?,
    val type: String?, val notes: String?, val status: String?, val ingredients: List<String>
)
