/*
 * Application subclass that, once onCreate runs, exposes itself through static fields so code
 * without a Context can reach the application.
 */
package com.telribex.kitchen

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleObserver

class MyApplication : Application(), LifecycleObserver {

    companion object {
        lateinit var context: Context
        private var _instance:MyApplication? = null

        fun get(): MyApplication? {
            return _instance
        }
    }

    override fun onCreate() {
        super.onCreate()
        _instance = this
        context = this
    }


}
