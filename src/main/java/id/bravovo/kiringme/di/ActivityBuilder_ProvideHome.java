/*
 * Declares a Dagger module whose only subcomponent injects Home activities; the subcomponent is
 * seeded with the Home instance and uses the bindings of HomeModule.
 */
package id.bravovo.kiringme.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import id.bravovo.kiringme.feature.home.Home;
import id.bravovo.kiringme.feature.home.HomeModule;

@dagger.Module(subcomponents = ActivityBuilder_ProvideHome.HomeSubcomponent.class)
public abstract class ActivityBuilder_ProvideHome {
  private ActivityBuilder_ProvideHome() {}

  @Subcomponent(modules = HomeModule.class)
  public interface HomeSubcomponent extends AndroidInjector<Home> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<Home> {}
  }
}
