/*
 * Wraps a single non-nullable TrackerResponseDocu value in its data field.
 */
package com.telribex.kitchen.model

data class TrackerResponse (
    val data: TrackerResponseDocu
)
