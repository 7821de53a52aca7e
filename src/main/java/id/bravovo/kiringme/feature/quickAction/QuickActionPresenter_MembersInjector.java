/*
 * Fills the util field of an existing QuickActionPresenter. injectMembers takes one UtilModule
 * from the provider and passes it to the static injectUtil, which QuickActionPresenter_Factory
 * also uses.
 */
package id.bravovo.kiringme.feature.quickAction;

import dagger.MembersInjector;

import id.bravovo.kiringme.helper.UtilModule;

import javax.inject.Provider;

public final class QuickActionPresenter_MembersInjector implements MembersInjector<QuickActionPresenter> {
  private final Provider<UtilModule> utilProvider;

  public QuickActionPresenter_MembersInjector(Provider<UtilModule> utilProvider) {
    this.utilProvider = utilProvider;
  }

  @Override
  public void injectMembers(QuickActionPresenter instance) {
    injectUtil(instance, utilProvider.get());
  }

  public static MembersInjector<QuickActionPresenter> create(Provider<UtilModule> utilProvider) {
    return new QuickActionPresenter_MembersInjector(utilProvider);
  }

  /**
   * Assigns the field directly, without a null check, overwriting any previous value.
   */
  public static void injectUtil(QuickActionPresenter instance, UtilModule util) {
    instance.util = util;
  }
}
