/*
 * Launch screen that reads the stored user id and opens the login screen when it is empty,
 * otherwise the main activity.
 */
package com.telribex.kitchen

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telribex.kitchen.ui.login.ui.login.LoginActivity

class SplashActivity:AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Finishing first keeps the splash screen off the back stack; the startActivity calls
        // below still run.
        finish()
        val id = PreferenceManager.instance.getUserId()

        if(id.isNullOrEmpty()) {
            startActivity(Intent(this,LoginActivity::class.java))
        }else {
            startActivity(Intent(this,MainActivity::class.java))
        }
    }


}
