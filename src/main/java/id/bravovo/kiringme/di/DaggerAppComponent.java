/*
 * Implements the application component. Its Builder needs an Application before building, and
 * initialize stores two providers that each create a fresh subcomponent builder.
 * inject(AndroidApp) gives the app one dispatching injector for activities and one for services,
 * each over a single-entry map keyed by Home or QuickActionService. When one of those is injected,
 * its map entry yields a builder, seedInstance must run before build, and the subcomponent then
 * writes presenters and UtilModule objects into the instance. Every presenter and UtilModule is
 * created anew per injection, and nothing is cached across calls.
 */
package id.bravovo.kiringme.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import id.bravovo.kiringme.AndroidApp;
import id.bravovo.kiringme.AndroidApp_MembersInjector;
import id.bravovo.kiringme.base.BaseService_MembersInjector;
import id.bravovo.kiringme.feature.home.Home;
import id.bravovo.kiringme.feature.home.HomePresenter;
import id.bravovo.kiringme.feature.home.HomePresenter_Factory;
import id.bravovo.kiringme.feature.home.HomePresenter_MembersInjector;
import id.bravovo.kiringme.feature.home.Home_MembersInjector;
import id.bravovo.kiringme.feature.quickAction.QuickActionPresenter;
import id.bravovo.kiringme.feature.quickAction.QuickActionPresenter_Factory;
import id.bravovo.kiringme.feature.quickAction.QuickActionPresenter_MembersInjector;
import id.bravovo.kiringme.feature.quickAction.QuickActionService;
import id.bravovo.kiringme.feature.quickAction.QuickActionService_MembersInjector;
import id.bravovo.kiringme.helper.UtilModule;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Assigned once in initialize, called from the constructor, so it is set before any map or
   * dispatching injector reads it.
   */
  private Provider<ActivityBuilder_ProvideHome.HomeSubcomponent.Builder>
      homeSubcomponentBuilderProvider;

  private Provider<ServiceBuilder_ProvideQuickActionService.QuickActionServiceSubcomponent.Builder>
      quickActionServiceSubcomponentBuilderProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps Home to the provider of its subcomponent builder. The raw Provider cast is needed because
   * Provider generics are invariant, and the field's Builder type is only a subtype of
   * AndroidInjector.Factory.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return Collections
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>singletonMap(
            Home.class, (Provider) homeSubcomponentBuilderProvider);
  }

  /**
   * Creates a new DispatchingAndroidInjector over a new single-entry map on each call. Since
   * injectAndroidApp calls it once per inject, injecting the app again replaces the field with a
   * new object.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    return Collections
        .<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(
            QuickActionService.class, (Provider) quickActionServiceSubcomponentBuilderProvider);
  }

  /**
   * Same shape as the activity side: any service other than QuickActionService has no entry in the
   * map behind this injector.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.<Service>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Each anonymous provider returns a new builder from every get(), so each Home or
   * QuickActionService injected gets its own builder and subcomponent.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.homeSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_ProvideHome.HomeSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_ProvideHome.HomeSubcomponent.Builder get() {
            return new HomeSubcomponentBuilder();
          }
        };
    this.quickActionServiceSubcomponentBuilderProvider =
        new Provider<ServiceBuilder_ProvideQuickActionService.QuickActionServiceSubcomponent.Builder>() {
          @Override
          public ServiceBuilder_ProvideQuickActionService.QuickActionServiceSubcomponent.Builder get() {
            return new QuickActionServiceSubcomponentBuilder();
          }
        };
  }

  private AndroidApp injectAndroidApp(AndroidApp instance) {
    AndroidApp_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    AndroidApp_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  @Override
  public void inject(AndroidApp app) {
    injectAndroidApp(app);
  }

  private final class HomeSubcomponentBuilder
      extends ActivityBuilder_ProvideHome.HomeSubcomponent.Builder {
    private Home seedInstance;

    @Override
    public ActivityBuilder_ProvideHome.HomeSubcomponent build() {
      // build rejects an unseeded builder, and seedInstance rejects null through checkNotNull, so
      // a non-null Home must be seeded before build is called.
      if (seedInstance == null) {
        throw new IllegalStateException(Home.class.getCanonicalName() + " must be set");
      }
      // The subcomponent constructor ignores the builder, so the seeded Home is not kept; the
      // instance to fill arrives again through inject.
      return new HomeSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(Home instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class QuickActionServiceSubcomponentBuilder
      extends ServiceBuilder_ProvideQuickActionService.QuickActionServiceSubcomponent.Builder {
    private QuickActionService seedInstance;

    @Override
    public ServiceBuilder_ProvideQuickActionService.QuickActionServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(QuickActionService.class.getCanonicalName() + " must be set");
      }
      return new QuickActionServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuickActionService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class HomeSubcomponentImpl
      implements ActivityBuilder_ProvideHome.HomeSubcomponent {
    private HomeSubcomponentImpl(HomeSubcomponentBuilder builder) {}

    @Override
    public void inject(Home home) {
      injectHome(home);
    }

    /**
     * Builds the presenter through its factory and then fills its UtilModule, so Home always
     * receives a presenter whose util field is already set.
     */
    private HomePresenter getHomePresenter() {
      return injectHomePresenter(HomePresenter_Factory.newHomePresenter());
    }

    private Home injectHome(Home instance) {
      Home_MembersInjector.injectPresenter(instance, getHomePresenter());
      return instance;
    }

    private HomePresenter injectHomePresenter(HomePresenter instance) {
      HomePresenter_MembersInjector.injectUtilModule(instance, new UtilModule());
      return instance;
    }
  }

  private final class QuickActionServiceSubcomponentImpl
      implements ServiceBuilder_ProvideQuickActionService.QuickActionServiceSubcomponent {
    private QuickActionServiceSubcomponentImpl(QuickActionServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(QuickActionService service) {
      injectQuickActionService(service);
    }

    /**
     * The presenter gets its own UtilModule in injectQuickActionPresenter before it is handed to
     * the service.
     */
    private QuickActionPresenter getQuickActionPresenter() {
      return injectQuickActionPresenter(QuickActionPresenter_Factory.newQuickActionPresenter());
    }

    /**
     * Fills the inherited BaseService util field first, then the presenter, then the service's own
     * UtilModule field. Each of the two UtilModule fields gets its own new object, so they never
     * hold the same instance.
     */
    private QuickActionService injectQuickActionService(QuickActionService instance) {
      BaseService_MembersInjector.injectUtil(instance, new UtilModule());
      QuickActionService_MembersInjector.injectPresenter(instance, getQuickActionPresenter());
      QuickActionService_MembersInjector.injectUtilModule(instance, new UtilModule());
      return instance;
    }

    private QuickActionPresenter injectQuickActionPresenter(QuickActionPresenter instance) {
      QuickActionPresenter_MembersInjector.injectUtil(instance, new UtilModule());
      return instance;
    }
  }

  /**
   * Collects only an Application: application rejects null at once, and build rejects a builder on
   * which it was never called.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
