/*
 * The three LiveData fields of LoginViewModel drive the screen. Loading toggles the progress bar
 * and an error shows a toast. A reply stores the user id and replaces this activity with
 * MainActivity.
 */
package com.telribex.kitchen.ui.login.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telribex.kitchen.MainActivity
import com.telribex.kitchen.PreferenceManager
import com.telribex.kitchen.R

/**
 * Sends the user name and password to the server; the user id that it answers is stored and the
 * main screen opens.
 */
class LoginActivity : AppCompatActivity() {

    /**
     * Created on first use in onCreate and kept across rotations by the ViewModelProvider.
     */
    private val loginViewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val username: EditText = findViewById(R.id.et_username)
        val password: EditText = findViewById(R.id.et_password)
        val progressBar: ProgressBar = findViewById(R.id.progress_bar)
        val loginButton: Button = findViewById(R.id.button_login)

        loginViewModel.loadingVisibility.observe(this) {
            progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        loginViewModel.errorMessage.observe(this) {
            Toast.makeText(this, "Accesso non riuscito: $it", Toast.LENGTH_LONG).show()
        }
        loginViewModel.responseLiveData.observe(this) { response ->
            PreferenceManager.instance.setUserId(response.data.user_id)
            startActivity(Intent(this, MainActivity::class.java))
            // finish removes the login screen, so Back from MainActivity does not return here.
            finish()
        }

        loginButton.setOnClickListener {
            // A username of only spaces is rejected, and an accepted one is trimmed, so " chef "
            // is sent as "chef". The password is checked only for emptiness and sent as typed.
            if (username.text.isBlank() || password.text.isEmpty())
                Toast.makeText(this, "Inserisci nome utente e password", Toast.LENGTH_LONG).show()
            else
                loginViewModel.login(username.text.toString().trim(), password.text.toString())
        }
    }
}
