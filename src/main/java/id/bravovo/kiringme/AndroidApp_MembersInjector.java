/*
 * Fills the two dispatching-injector fields of an AndroidApp. injectMembers pulls one value from
 * each stored provider and hands it to the matching static setter. A component that already holds
 * the values can call those static setters directly instead. The Activity injector is written
 * before the Service injector, but neither write depends on the other.
 */
package id.bravovo.kiringme;

import android.app.Activity;
import android.app.Service;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AndroidApp_MembersInjector implements MembersInjector<AndroidApp> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  public AndroidApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
  }

  public static MembersInjector<AndroidApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
    return new AndroidApp_MembersInjector(activityInjectorProvider, serviceInjectorProvider);
  }

  /**
   * Calls get() on each provider once per injection, so whether the app receives a shared or a
   * fresh injector depends on the providers given to the constructor.
   */
  @Override
  public void injectMembers(AndroidApp instance) {
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectServiceInjector(instance, serviceInjectorProvider.get());
  }

  public static void injectActivityInjector(
      AndroidApp instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectServiceInjector(
      AndroidApp instance, DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }
}
