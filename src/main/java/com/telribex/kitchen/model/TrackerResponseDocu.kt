package com.telribex.kitchen.model

/**
 * One tracked record; has_ingredients is filled only for a dish.
 */
data class TrackerResponseDocu (
    val tracking: String?, val photos: List<String>?, val type: Int?, val created_at: String?,
    val full_name: String?, val has_ingredients: List<Ingredient>?
)
