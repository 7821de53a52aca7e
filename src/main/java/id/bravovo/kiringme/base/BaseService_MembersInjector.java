/*
 * Writes a UtilModule into the util field of a BaseService, either through injectMembers, which
 * asks the stored provider for a value on every call, or through the static injectUtil with a
 * value already in hand.
 */
package id.bravovo.kiringme.base;

import dagger.MembersInjector;

import id.bravovo.kiringme.helper.UtilModule;

import javax.inject.Provider;

public final class BaseService_MembersInjector implements MembersInjector<BaseService> {
  private final Provider<UtilModule> utilProvider;

  public BaseService_MembersInjector(Provider<UtilModule> utilProvider) {
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<BaseService> create(Provider<UtilModule> utilProvider) {
    return new BaseService_MembersInjector(utilProvider);
  }

  @Override
  public void injectMembers(BaseService instance) {
    injectUtil(instance, utilProvider.get());
  }

  public static void injectUtil(BaseService instance, UtilModule util) {
    instance.util = util;
  }
}
