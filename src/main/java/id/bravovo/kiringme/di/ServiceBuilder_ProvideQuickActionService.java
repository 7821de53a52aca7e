/*
 * Declares a Dagger module whose only subcomponent injects a QuickActionService; it is built by
 * seeding the service instance and takes its bindings from QuickActionModule.
 */
package id.bravovo.kiringme.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import id.bravovo.kiringme.feature.quickAction.QuickActionModule;
import id.bravovo.kiringme.feature.quickAction.QuickActionService;

@dagger.Module(subcomponents = ServiceBuilder_ProvideQuickActionService.QuickActionServiceSubcomponent.class)
public abstract class ServiceBuilder_ProvideQuickActionService {
  private ServiceBuilder_ProvideQuickActionService() {}

  @Subcomponent(modules = QuickActionModule.class)
  public interface QuickActionServiceSubcomponent extends AndroidInjector<QuickActionService> {

    /**
     * seedInstance and build come from AndroidInjector.Builder, and the component's implementation
     * requires seedInstance to be called before build.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<QuickActionService> {}
  }
}
