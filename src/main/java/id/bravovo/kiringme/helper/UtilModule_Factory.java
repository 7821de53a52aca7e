/*
 * Creates UtilModule instances for Dagger. create always returns one shared factory, while get
 * builds a new UtilModule on every call.
 */
package id.bravovo.kiringme.helper;

import dagger.internal.Factory;

public final class UtilModule_Factory implements Factory<UtilModule> {
  @Override
  public UtilModule get() {
    return new UtilModule();
  }

  public static UtilModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The nested holder defers building the shared factory until create first runs, relying on JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final UtilModule_Factory INSTANCE = new UtilModule_Factory();
  }
}
