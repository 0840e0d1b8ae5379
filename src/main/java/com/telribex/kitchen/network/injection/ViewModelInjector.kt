/*
 * Dagger component that fills the @Inject api field of each view model passed to an inject
 * overload, using NetworkModule's providers.
 */
package com.telribex.kitchen.network.injection

import com.telribex.kitchen.network.NetworkModule
import com.telribex.kitchen.ui.dish.DishViewModel
import com.telribex.kitchen.ui.ingredient.IngredientViewModel
import com.telribex.kitchen.ui.login.ui.login.LoginViewModel
import com.telribex.kitchen.ui.qr.ScanProductViewModel
import dagger.Component

/**
 * Hands the KitchenApi of NetworkModule to the view models.
 */
@Component(modules = [NetworkModule::class])
interface ViewModelInjector {
    /**
     * There is one overload per concrete class, so a new view model needs one here and a matching
     * branch in BaseViewModel's init.
     */
    fun inject(scanProductViewModel: ScanProductViewModel)
    fun inject(dishViewModel: DishViewModel)
    fun inject(ingredientViewModel: IngredientViewModel)
    fun inject(loginViewModel: LoginViewModel)

    @Component.Builder
    interface Builder {
        fun build(): ViewModelInjector
        fun networkModule(networkModule: NetworkModule): Builder
    }
}
