/*
 * Provides KitchenApi to Dagger. get asks retrofitProvider for a Retrofit and passes it through
 * the static methods to NetworkModule's providePostApi. The factory caches nothing itself, so each
 * get creates a new api.
 */
package com.telribex.kitchen.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePostApi$app_releaseFactory implements Factory<KitchenApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePostApi$app_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KitchenApi get() {
    return provideInstance(retrofitProvider);
  }

  public static KitchenApi provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvidePostApi$app_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePostApi$app_releaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePostApi$app_releaseFactory(retrofitProvider);
  }

  public static KitchenApi proxyProvidePostApi$app_release(Retrofit retrofit) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(NetworkModule.providePostApi$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
