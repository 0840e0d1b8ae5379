/*
 * Fills the api member of four view models with one KitchenApi. initialize wraps the Retrofit
 * factory and the KitchenApi factory in SingleCheck providers. The KitchenApi provider is built
 * from the Retrofit provider. Each injector instance therefore reuses its first Retrofit and
 * KitchenApi for every later inject call. Each public inject overload delegates to a private
 * method that hands the shared KitchenApi to that view model's members injector.
 */
package com.telribex.kitchen.network.injection;

import com.telribex.kitchen.network.KitchenApi;
import com.telribex.kitchen.network.NetworkModule;
import com.telribex.kitchen.network.NetworkModule_ProvidePostApi$app_releaseFactory;
import com.telribex.kitchen.network.NetworkModule_ProvideRetrofitInterface$app_releaseFactory;
import com.telribex.kitchen.ui.dish.DishViewModel;
import com.telribex.kitchen.ui.dish.DishViewModel_MembersInjector;
import com.telribex.kitchen.ui.ingredient.IngredientViewModel;
import com.telribex.kitchen.ui.ingredient.IngredientViewModel_MembersInjector;
import com.telribex.kitchen.ui.login.ui.login.LoginViewModel;
import com.telribex.kitchen.ui.login.ui.login.LoginViewModel_MembersInjector;
import com.telribex.kitchen.ui.qr.ScanProductViewModel;
import com.telribex.kitchen.ui.qr.ScanProductViewModel_MembersInjector;

import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerViewModelInjector implements ViewModelInjector {
  /**
   * Cached per injector, so the network setup in NetworkModule runs once for this object.
   */
  private Provider<Retrofit> provideRetrofitInterface$app_releaseProvider;

  /**
   * Shared by every view model injected through this object.
   */
  private Provider<KitchenApi> providePostApi$app_releaseProvider;

  private DaggerViewModelInjector(DaggerViewModelInjector.Builder builder) {
    initialize(builder);
  }

  public static ViewModelInjector.Builder builder() {
    return new DaggerViewModelInjector.Builder();
  }

  /**
   * Same as builder().build(), since the builder holds no settings.
   */
  public static ViewModelInjector create() {
    return new DaggerViewModelInjector.Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerViewModelInjector.Builder builder) {
    // This must be assigned before the next line, which passes it on to the KitchenApi factory.
    this.provideRetrofitInterface$app_releaseProvider = SingleCheck.provider(NetworkModule_ProvideRetrofitInterface$app_releaseFactory.create());
    this.providePostApi$app_releaseProvider = SingleCheck.provider(NetworkModule_ProvidePostApi$app_releaseFactory.create(provideRetrofitInterface$app_releaseProvider));
  }

  @Override
  public void inject(ScanProductViewModel scanProductViewModel) {
    injectScanProductViewModel(scanProductViewModel);
  }

  @Override
  public void inject(DishViewModel dishViewModel) {
    injectDishViewModel(dishViewModel);
  }

  @Override
  public void inject(IngredientViewModel ingredientViewModel) {
    injectIngredientViewModel(ingredientViewModel);
  }

  @Override
  public void inject(LoginViewModel loginViewModel) {
    injectLoginViewModel(loginViewModel);
  }

  private ScanProductViewModel injectScanProductViewModel(ScanProductViewModel instance) {
    // The first get call builds the KitchenApi, and later calls return the cached one.
    ScanProductViewModel_MembersInjector.injectApi(instance, providePostApi$app_releaseProvider.get());
    return instance;
  }

  private DishViewModel injectDishViewModel(DishViewModel instance) {
    DishViewModel_MembersInjector.injectApi(instance, providePostApi$app_releaseProvider.get());
    return instance;
  }

  private IngredientViewModel injectIngredientViewModel(IngredientViewModel instance) {
    IngredientViewModel_MembersInjector.injectApi(instance, providePostApi$app_releaseProvider.get());
    return instance;
  }

  private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
    LoginViewModel_MembersInjector.injectApi(instance, providePostApi$app_releaseProvider.get());
    return instance;
  }

  private static final class Builder implements ViewModelInjector.Builder {
    private Builder() {
    }

    @Override
    public DaggerViewModelInjector.Builder networkModule(NetworkModule networkModule) {
      return this;
    }

    @Override
    public ViewModelInjector build() {
      return new DaggerViewModelInjector(this);
    }
  }
}
