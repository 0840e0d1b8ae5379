/*
 * Immutable ingredient record with an optional photo list and status, where user_id and created_at
 * are never null.
 */
package com.telribex.kitchen.model

data class Ingredient (
    val id: Int?, val tracking: String?, val photos: List<String>?, val user_id: Int, val full_name: String?, val type: Int?,
    val notes: String?, val status: String?, val created_at: String
)
