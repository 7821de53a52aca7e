/*
 * Fills a QuickActionService's dependencies in three steps: the util field set through
 * BaseService_MembersInjector, then presenter, then utilModule. The UtilModule provider is queried
 * twice, once per UtilModule field. Whether both fields hold the same object therefore depends on
 * how that provider is scoped.
 */
package id.bravovo.kiringme.feature.quickAction;

import dagger.MembersInjector;

import id.bravovo.kiringme.base.BaseService_MembersInjector;
import id.bravovo.kiringme.helper.UtilModule;

import javax.inject.Provider;

public final class QuickActionService_MembersInjector implements MembersInjector<QuickActionService> {
  private final Provider<UtilModule> utilModuleProvider;

  private final Provider<QuickActionPresenter> presenterProvider;

  public QuickActionService_MembersInjector(
      Provider<UtilModule> utilModuleProvider, Provider<QuickActionPresenter> presenterProvider) {
    this.utilModuleProvider = utilModuleProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(QuickActionService instance) {
    // The BaseService field is set first, followed by the two fields written by this class's own
    // setters.
    BaseService_MembersInjector.injectUtil(instance, utilModuleProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUtilModule(instance, utilModuleProvider.get());
  }

  public static MembersInjector<QuickActionService> create(
      Provider<UtilModule> utilModuleProvider, Provider<QuickActionPresenter> presenterProvider) {
    return new QuickActionService_MembersInjector(utilModuleProvider, presenterProvider);
  }

  /**
   * Direct field write shared by injectMembers; any presenter already set is replaced.
   */
  public static void injectPresenter(
      QuickActionService instance, QuickActionPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets only the utilModule field on QuickActionService; the util field is written separately by
   * BaseService_MembersInjector.
   */
  public static void injectUtilModule(QuickActionService instance, UtilModule utilModule) {
    instance.utilModule = utilModule;
  }
}
