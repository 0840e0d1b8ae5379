/*
 * Drives LoginActivity under Robolectric against stubServer. Each test builds a fresh activity,
 * types a username and password, and taps the login button. It then checks the stored user id and
 * which activity, if any, was started next. setUp clears the stored id before every test, so any
 * id read afterwards can only come from the login under test.
 */
package com.telribex.kitchen

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.telribex.kitchen.ui.login.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun setUp() {
        // Reading the lazy property starts KitchenServer on the port of AppConfig.BASE_URL, or
        // returns the one already running, before any activity sends a request.
        stubServer
        PreferenceManager.instance.setUserId("")
    }

    private fun logIn(username: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_username)!!.setText(username)
        activity.findViewById<EditText>(R.id.et_password)!!.setText(password)
        activity.findViewById<Button>(R.id.button_login)!!.performClick()
        return activity
    }

    @Test
    fun goodCredentialsStoreUserIdAndOpenMain() {
        val activity = logIn("mario", "cucina1")
        waitFor { activity.isFinishing }
        assertEquals("7", PreferenceManager.instance.getUserId())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusedLoginOrEmptyFieldStaysWithMessage() {
        val refused = logIn("mario", "sbagliata")
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Accesso non riuscito") == true }
        assertFalse(refused.isFinishing)

        // An empty password is checked at once, without waitFor. The toast and the hidden progress
        // bar must therefore be set during the click itself, before any reply could arrive.
        val empty = logIn("mario", "")
        assertEquals("Inserisci nome utente e password", ShadowToast.getTextOfLatestToast())
        assertTrue(empty.findViewById<View>(R.id.progress_bar)!!.visibility != View.VISIBLE)
        assertFalse(empty.isFinishing)

        assertEquals("", PreferenceManager.instance.getUserId())
        assertNull(shadowOf(refused).nextStartedActivity)
        assertNull(shadowOf(empty).nextStartedActivity)
    }
}
