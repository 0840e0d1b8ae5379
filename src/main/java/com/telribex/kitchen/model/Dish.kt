/*
 * Immutable dish record in which only user_id and created_at are non-nullable.
 */
package com.telribex.kitchen.model

data class Dish (
    val id: Int?, val tracking: String?, val photo: String?, val user_id: Int, val full_name: String?, val type: Int?,
    val notes: String?, val created_at: String
)
