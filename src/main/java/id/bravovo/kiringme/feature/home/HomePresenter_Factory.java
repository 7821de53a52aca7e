/*
 * Builds a HomePresenter for Dagger. get calls the no-argument constructor, then sets utilModule
 * from the provider, so the presenter is complete before it is returned.
 */
package id.bravovo.kiringme.feature.home;

import dagger.internal.Factory;

import id.bravovo.kiringme.helper.UtilModule;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<UtilModule> utilModuleProvider;

  public HomePresenter_Factory(Provider<UtilModule> utilModuleProvider) {
    this.utilModuleProvider = utilModuleProvider;
  }

  @Override
  public HomePresenter get() {
    HomePresenter instance = new HomePresenter();
    // Delegates to the injector's static setter so that field injection has a single code path.
    HomePresenter_MembersInjector.injectUtilModule(instance, utilModuleProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(Provider<UtilModule> utilModuleProvider) {
    return new HomePresenter_Factory(utilModuleProvider);
  }

  /**
   * Returns a bare HomePresenter with utilModule left unset, so the caller must inject that field
   * itself.
   */
  public static HomePresenter newHomePresenter() {
    return new HomePresenter();
  }
}
