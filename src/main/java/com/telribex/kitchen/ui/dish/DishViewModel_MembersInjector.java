/*
 * Sets the KitchenApi field of an existing DishViewModel: injectMembers takes one instance from
 * the stored provider and hands it to the static injectApi, which writes the field directly.
 */
package com.telribex.kitchen.ui.dish;

import com.telribex.kitchen.network.KitchenApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DishViewModel_MembersInjector implements MembersInjector<DishViewModel> {
    private final Provider<KitchenApi> apiProvider;

    public DishViewModel_MembersInjector(Provider<KitchenApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<DishViewModel> create(Provider<KitchenApi> apiProvider) {
        return new DishViewModel_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(DishViewModel instance) {
        // The provider is asked again on every call, so repeated injection overwrites the field
        // with whatever get() returns then.
        injectApi(instance, apiProvider.get());
    }

    public static void injectApi(DishViewModel instance, KitchenApi api) {
        instance.api = api;
    }
}
