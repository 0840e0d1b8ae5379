/*
 * A subclass passes one KitchenApi call to send, and its screen observes the three LiveData
 * fields. Each finished request clears loadingVisibility and fills exactly one of errorMessage or
 * responseLiveData. Injection runs in the base init, and only for the four classes listed there.
 */
package com.telribex.kitchen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telribex.kitchen.network.KitchenApi
import com.telribex.kitchen.network.NetworkModule
import com.telribex.kitchen.network.injection.DaggerViewModelInjector
import com.telribex.kitchen.ui.dish.DishViewModel
import com.telribex.kitchen.ui.ingredient.IngredientViewModel
import com.telribex.kitchen.ui.login.ui.login.LoginViewModel
import com.telribex.kitchen.ui.qr.ScanProductViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

/**
 * Gets its api from DaggerViewModelInjector and posts each reply of a request to responseLiveData,
 * or a text to errorMessage; loadingVisibility is true while a request runs.
 */
abstract class BaseViewModel<T> : ViewModel() {

    /**
     * A subclass missing from the init below leaves this unset, and its first use throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: KitchenApi

    val errorMessage = MutableLiveData<String>()
    val loadingVisibility = MutableLiveData<Boolean>()
    val responseLiveData = MutableLiveData<T>()

    init {
        when (this) {
            is ScanProductViewModel -> injector.inject(this)
            is DishViewModel -> injector.inject(this)
            is IngredientViewModel -> injector.inject(this)
            is LoginViewModel -> injector.inject(this)
        }
    }

    /**
     * Call this on the main thread, as setValue needs; the callbacks use postValue instead. R : T
     * admits a non-null Call when T is nullable.
     */
    protected fun <R : T> send(request: Call<R>) {
        loadingVisibility.value = true
        request.enqueue(object : Callback<R> {
            override fun onResponse(call: Call<R>, response: Response<R>) {
                loadingVisibility.postValue(false)
                val body = response.body()
                // Only a 2xx code with a body succeeds, so a 404 posts the server-error text
                // ending in (404).
                if (response.isSuccessful && body != null)
                    responseLiveData.postValue(body)
                else
                    errorMessage.postValue("Errore del server (${response.code()})")
            }

            override fun onFailure(call: Call<R>, t: Throwable) {
                loadingVisibility.postValue(false)
                errorMessage.postValue("Server non raggiungibile")
            }
        })
    }

    companion object {
        private val injector = DaggerViewModelInjector.builder().networkModule(NetworkModule).build()
    }
}
