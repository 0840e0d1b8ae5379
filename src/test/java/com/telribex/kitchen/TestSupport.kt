package com.telribex.kitchen

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import com.google.zxing.client.android.Intents
import com.telribex.kitchen.model.IngredientPost
import com.telribex.kitchen.network.KitchenApi
import com.telribex.kitchen.network.NetworkModule
import com.telribex.kitchen.ui.qr.QrScanActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import stubs.KitchenServer
import java.net.URL
import java.time.Duration

/** The stubs/ server on the port of AppConfig.BASE_URL, started once for all tests. */
val stubServer: KitchenServer by lazy { KitchenServer.start(URL(AppConfig.BASE_URL).port) }

/** Runs the main looper until the condition holds, while the server's replies come in. */
fun waitFor(condition: () -> Boolean) {
    // Up to 400 rounds. Each round advances the looper clock by 25 ms and sleeps 25 ms of real
    // time, giving about 10 s before failing.
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        if (condition()) return
        // Idling alone never waits for real time, so a reply from the network thread needs this
        // sleep to arrive.
        Thread.sleep(25)
    }
    throw AssertionError("condition not met")
}

/** Posts a record to the stub server as the app does, and gives its tracking code. */
fun postRecord(tag: String, photos: List<String>, ingredients: List<String> = emptyList()): String {
    // Starts the server before the first request is made.
    stubServer
    val api = NetworkModule.provideRetrofitInterface().create(KitchenApi::class.java)
    // Every record gets the same user and name. ScanTest reads "Operatore" back as the creator.
    val post = IngredientPost(photos, "7", "Operatore", tag, "Notes", "2", ingredients)
    // Any tag other than "dish" posts an ingredient.
    val call = if (tag == "dish") api.postDish(post) else api.postIngredient(post)
    // Fails with a NullPointerException if the server refuses the post or sends no tracking code.
    return call.execute().body()!!.success!!.tracking!!
}

/** Answers the scanner that the activity launched last: a code, or a cancelled scan for null. */
fun answerScanner(activity: Activity, code: String?) {
    // Runs the click's work, so the scanner launch is recorded before it is read.
    shadowOf(Looper.getMainLooper()).idle()
    val scan = shadowOf(activity).nextStartedActivityForResult.intent
    assertEquals(QrScanActivity::class.java.name, scan.component!!.className)
    // A null code is still put in the extra, but the cancel result tells the app to ignore it.
    val result = if (code == null) Activity.RESULT_CANCELED else Activity.RESULT_OK
    shadowOf(activity).receiveResult(scan, result, Intent().putExtra(Intents.Scan.RESULT, code))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the photo screen's button and answers the camera app that it launched with a small photo. */
fun takePhoto(activity: Activity) {
    // Granted before the tap, so the app starts the camera instead of asking for permission.
    shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
    shadowOf(Looper.getMainLooper()).idle()
    activity.findViewById<View>(R.id.button_take_photo)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val camera = shadowOf(activity).nextStartedActivityForResult.intent
    // The photo comes back as a small bitmap in the "data" extra.
    val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
    shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", photo))
    shadowOf(Looper.getMainLooper()).idle()
}
