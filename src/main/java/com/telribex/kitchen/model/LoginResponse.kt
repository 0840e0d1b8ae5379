/*
 * Login reply wrapper whose data body is non-nullable, unlike the success part of InsertResponse.
 */
package com.telribex.kitchen.model

data class LoginResponse (
    val data: LoginResponseBody
)
