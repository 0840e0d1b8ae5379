package com.telribex.kitchen

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Starts the app from its launcher, SplashActivity, with the stubs/ server, as the README's start
 * command; opens the activity that the splash starts and saves a screenshot of it.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        // Its value is unused. It is touched before the splash starts.
        stubServer
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Null if the splash started nothing during setup, and the next lines then throw.
        val intent = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        // Runs work posted to the main thread before the screen is drawn.
        shadowOf(Looper.getMainLooper()).idle()

        val view = activity.window.decorView
        // createBitmap throws if the decor view was never laid out to a nonzero size.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Relative to the test's working directory.
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${screen.simpleName}")
        println("Screenshot: ${png.absolutePath}")
    }
}
