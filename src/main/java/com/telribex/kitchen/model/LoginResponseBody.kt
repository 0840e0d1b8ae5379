/*
 * Holds the user id as a string together with an integer active value.
 */
package com.telribex.kitchen.model

data class LoginResponseBody (
    val user_id: String, val active: Int
)
