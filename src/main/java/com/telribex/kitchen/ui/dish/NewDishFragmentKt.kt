/*
 * Holds the photo URI argument key as a top-level constant.
 */
@file:JvmName("NewDishFragmentKt")

package com.telribex.kitchen.ui.dish

const val ARG_PHOTO_URI = "photo_uri"
