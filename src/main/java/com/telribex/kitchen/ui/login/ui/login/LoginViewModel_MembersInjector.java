/*
 * Injects a KitchenApi into a LoginViewModel that already exists, with the provider held from
 * construction and queried only when injectMembers runs, which then delegates the assignment to
 * injectApi.
 */
package com.telribex.kitchen.ui.login.ui.login;

import com.telribex.kitchen.network.KitchenApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
    private final Provider<KitchenApi> apiProvider;

    public LoginViewModel_MembersInjector(Provider<KitchenApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<LoginViewModel> create(Provider<KitchenApi> apiProvider) {
        // Each call builds a separate injector around the same provider; no KitchenApi is
        // requested until injection actually happens.
        return new LoginViewModel_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(LoginViewModel instance) {
        injectApi(instance, apiProvider.get());
    }

    public static void injectApi(LoginViewModel instance, KitchenApi api) {
        instance.api = api;
    }
}
