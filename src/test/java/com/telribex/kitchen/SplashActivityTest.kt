/*
 * Checks where SplashActivity sends the user: LoginActivity for an empty stored user id,
 * MainActivity for id 7. In both cases the splash must finish itself. Each call builds a fresh
 * splash, so it reads the id set just before.
 */
package com.telribex.kitchen

import com.telribex.kitchen.ui.login.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun startedBySplash(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun sendsUserWithoutIdToLoginAndStoredIdToMain() {
        PreferenceManager.instance.setUserId("")
        assertEquals(LoginActivity::class.java.name, startedBySplash())

        PreferenceManager.instance.setUserId("7")
        assertEquals(MainActivity::class.java.name, startedBySplash())
    }
}
