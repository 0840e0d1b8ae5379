/*
 * Wraps an insert result whose success part is nullable, so callers must check it before reading
 * it.
 */
package com.telribex.kitchen.model

data class InsertResponse (
    val success: InsertResponseDocu?

)
