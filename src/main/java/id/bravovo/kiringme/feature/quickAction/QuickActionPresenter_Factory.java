/*
 * Builds a QuickActionPresenter for Dagger. get calls the no-argument constructor and then fills
 * util from the provider before returning.
 */
package id.bravovo.kiringme.feature.quickAction;

import dagger.internal.Factory;

import id.bravovo.kiringme.helper.UtilModule;

import javax.inject.Provider;

public final class QuickActionPresenter_Factory implements Factory<QuickActionPresenter> {
  private final Provider<UtilModule> utilProvider;

  public QuickActionPresenter_Factory(Provider<UtilModule> utilProvider) {
    this.utilProvider = utilProvider;
  }

  @Override
  public QuickActionPresenter get() {
    QuickActionPresenter instance = new QuickActionPresenter();
    // Reuses the injector's static setter, so construction and member injection set util the same
    // way.
    QuickActionPresenter_MembersInjector.injectUtil(instance, utilProvider.get());
    return instance;
  }

  public static QuickActionPresenter_Factory create(Provider<UtilModule> utilProvider) {
    return new QuickActionPresenter_Factory(utilProvider);
  }

  /**
   * Returns an instance with util still unset, so callers must inject it before use.
   */
  public static QuickActionPresenter newQuickActionPresenter() {
    return new QuickActionPresenter();
  }
}
