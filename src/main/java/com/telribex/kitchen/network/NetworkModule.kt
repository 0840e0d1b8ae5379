/*
 * Supplies the KitchenApi: providePostApi builds it from the Retrofit that
 * provideRetrofitInterface configures.
 */
package com.telribex.kitchen.network

import com.telribex.kitchen.AppConfig
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {
    @Provides
    @Reusable
    @JvmStatic
    internal fun providePostApi(retrofit: Retrofit): KitchenApi {
        return retrofit.create(KitchenApi::class.java)
    }

    @Provides
    @Reusable
    @JvmStatic
    internal fun provideRetrofitInterface(): Retrofit {
        // Retrofit throws IllegalArgumentException unless BASE_URL ends in a slash.
        return Retrofit.Builder()
            .baseUrl(AppConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
