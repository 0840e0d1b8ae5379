/*
 * Holds the id and tracking of an insert result as strings that may each be null.
 */
package com.telribex.kitchen.model

data class InsertResponseDocu (
    val id: String?, val tracking: String?
)
