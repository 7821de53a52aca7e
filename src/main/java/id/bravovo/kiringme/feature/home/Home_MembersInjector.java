/*
 * Sets the presenter field of a Home instance. injectMembers takes one HomePresenter from the
 * provider per call and delegates to the static injectPresenter.
 */
package id.bravovo.kiringme.feature.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Home_MembersInjector implements MembersInjector<Home> {
  private final Provider<HomePresenter> presenterProvider;

  public Home_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Home instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<Home> create(Provider<HomePresenter> presenterProvider) {
    return new Home_MembersInjector(presenterProvider);
  }

  /**
   * Assigns the field directly, replacing any presenter already set; null is not rejected.
   */
  public static void injectPresenter(Home instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
