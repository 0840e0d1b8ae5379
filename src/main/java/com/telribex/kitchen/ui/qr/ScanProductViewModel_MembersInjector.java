/*
 * Gives a ScanProductViewModel its KitchenApi after construction: injectMembers fetches an
 * instance from the provider kept since creation and injectApi stores it in the view model's api
 * field.
 */
package com.telribex.kitchen.ui.qr;

import com.telribex.kitchen.network.KitchenApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanProductViewModel_MembersInjector implements MembersInjector<ScanProductViewModel> {
    private final Provider<KitchenApi> apiProvider;

    public ScanProductViewModel_MembersInjector(Provider<KitchenApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<ScanProductViewModel> create(Provider<KitchenApi> apiProvider) {
        return new ScanProductViewModel_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(ScanProductViewModel instance) {
        // The provider is queried before injectApi runs, so a null instance still triggers get()
        // and then fails with a NullPointerException on the assignment.
        injectApi(instance, apiProvider.get());
    }

    public static void injectApi(ScanProductViewModel instance, KitchenApi api) {
        instance.api = api;
    }
}
