/*
 * Fills the utilModule field of an existing HomePresenter. injectMembers asks the provider for a
 * UtilModule on each call and passes it to the static injectUtilModule, which
 * HomePresenter_Factory also calls.
 */
package id.bravovo.kiringme.feature.home;

import dagger.MembersInjector;

import id.bravovo.kiringme.helper.UtilModule;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<UtilModule> utilModuleProvider;

  public HomePresenter_MembersInjector(Provider<UtilModule> utilModuleProvider) {
    this.utilModuleProvider = utilModuleProvider;
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    injectUtilModule(instance, utilModuleProvider.get());
  }

  public static MembersInjector<HomePresenter> create(Provider<UtilModule> utilModuleProvider) {
    return new HomePresenter_MembersInjector(utilModuleProvider);
  }

  /**
   * Writes the field directly, so the field must stay visible to this package; a null utilModule
   * is stored unchecked.
   */
  public static void injectUtilModule(HomePresenter instance, UtilModule utilModule) {
    instance.utilModule = utilModule;
  }
}
