/*
 * Supplies a BasePresenter to Dagger by handing a HomePresenter to HomeModule.provHomePresenter
 * and returning what that method gives back. get asks the HomePresenter provider on each call,
 * while proxyProvHomePresenter serves callers that already hold both the module and the presenter.
 */
package id.bravovo.kiringme.feature.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.bravovo.kiringme.base.BasePresenter;

import javax.inject.Provider;

public final class HomeModule_ProvHomePresenterFactory implements Factory<BasePresenter> {
  private final HomeModule module;

  private final Provider<HomePresenter> presenterProvider;

  public HomeModule_ProvHomePresenterFactory(
      HomeModule module, Provider<HomePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
   * returns null, so consumers never receive a null BasePresenter.
   */
  @Override
  public BasePresenter get() {
    return Preconditions.checkNotNull(
        module.provHomePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvHomePresenterFactory create(
      HomeModule module, Provider<HomePresenter> presenterProvider) {
    return new HomeModule_ProvHomePresenterFactory(module, presenterProvider);
  }

  /**
   * Runs the same module call and null check as get, but takes its arguments directly instead of
   * from the held fields.
   */
  public static BasePresenter proxyProvHomePresenter(
      HomeModule instance, HomePresenter presenter) {
    return Preconditions.checkNotNull(
        instance.provHomePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
