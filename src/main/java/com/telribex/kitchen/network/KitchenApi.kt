/*
 * Declares the four requests that Retrofit turns into calls; each returns an unstarted Call that
 * BaseViewModel.send enqueues.
 */
package com.telribex.kitchen.network

import com.telribex.kitchen.model.IngredientPost
import com.telribex.kitchen.model.InsertResponse
import com.telribex.kitchen.model.LoginResponse
import com.telribex.kitchen.model.TrackerResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface KitchenApi {
    /**
     * Sends username and password as form fields in the request body.
     */
    @FormUrlEncoded
    @POST("login")
    fun login(@Field("username") username: String, @Field("password") password: String): Call<LoginResponse>

    /**
     * Retrofit URL-encodes code into the path.
     */
    @GET("tracking/{code}")
    fun getDetails(@Path("code") code: String): Call<TrackerResponse>

    /**
     * Both posts serialize the same IngredientPost type as a JSON body.
     */
    @POST("dish")
    fun postDish(@Body dish: IngredientPost): Call<InsertResponse>

    @POST("ingredient")
    fun postIngredient(@Body ingredient: IngredientPost): Call<InsertResponse>
}
