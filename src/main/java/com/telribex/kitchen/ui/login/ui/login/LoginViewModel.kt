/*
 * Sends the login form; the LoginResponse or the error arrives on the inherited LiveData fields.
 */
package com.telribex.kitchen.ui.login.ui.login

import com.telribex.kitchen.BaseViewModel
import com.telribex.kitchen.model.LoginResponse

class LoginViewModel : BaseViewModel<LoginResponse>() {

    fun login(username: String, password: String) {
        send(api.login(username, password))
    }
}
