/*
 * Fills the api field of an already built IngredientViewModel. The constructor or create only
 * stores a provider, and injectMembers later asks it for a KitchenApi and passes the result to
 * injectApi.
 */
package com.telribex.kitchen.ui.ingredient;

import com.telribex.kitchen.network.KitchenApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IngredientViewModel_MembersInjector implements MembersInjector<IngredientViewModel> {
    private final Provider<KitchenApi> apiProvider;

    public IngredientViewModel_MembersInjector(Provider<KitchenApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<IngredientViewModel> create(Provider<KitchenApi> apiProvider) {
        return new IngredientViewModel_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(IngredientViewModel instance) {
        injectApi(instance, apiProvider.get());
    }

    public static void injectApi(IngredientViewModel instance, KitchenApi api) {
        // Assigns the field directly rather than through a setter, so api must stay accessible
        // from this package; a null api is stored as given.
        instance.api = api;
    }
}
