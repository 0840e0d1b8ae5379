package com.telribex.kitchen

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubs.KitchenServer
import java.net.URL

/** The stubs/ server on the port of AppConfig.BASE_URL, started once for all tests. */
val stubServer: KitchenServer by lazy { KitchenServer.start(URL(AppConfig.BASE_URL).port) }

/** Runs the main looper until the condition holds, while the server's replies come in. */
fun waitFor(condition: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(25)
    }
    throw AssertionError("condition not met")
}
