/*
 * Singleton, created on first use, wrapping a private SharedPreferences file that stores the user
 * id; creating it before MyApplication.onCreate has run fails at context!!.
 */
package com.telribex.kitchen

import android.content.Context
import android.content.SharedPreferences

class PreferenceManager {
    companion object{
        val instance = PreferenceManager()
    }
    public val context = MyApplication.get()
    private val preference:SharedPreferences = context!!.getSharedPreferences("kitchen_prefs",
        Context.MODE_PRIVATE
    )
    private val editor = preference.edit()

    fun setUserId(id:String) {
        editor.putString("user_id",id).commit()
    }

    fun getUserId(): String {
        // An unset id comes back as the empty string.
        return preference.getString("user_id","")!!
    }



}
