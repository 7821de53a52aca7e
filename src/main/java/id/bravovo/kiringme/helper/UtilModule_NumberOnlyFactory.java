/*
 * Exposes UtilModule.numberOnly as a Dagger String binding. get feeds the provider's text through
 * numberOnly and throws if the result is null. proxyNumberOnly performs the same call and check on
 * text passed in directly.
 */
package id.bravovo.kiringme.helper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_NumberOnlyFactory implements Factory<String> {
  private final UtilModule module;

  private final Provider<String> textProvider;

  public UtilModule_NumberOnlyFactory(UtilModule module, Provider<String> textProvider) {
    this.module = module;
    this.textProvider = textProvider;
  }

  @Override
  public String get() {
    // The input is fetched from textProvider at call time, not at construction, so the factory
    // holds no cached result.
    return Preconditions.checkNotNull(
        module.numberOnly(textProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_NumberOnlyFactory create(UtilModule module, Provider<String> textProvider) {
    return new UtilModule_NumberOnlyFactory(module, textProvider);
  }

  /**
   * Same null check as get; the caller supplies the module and text directly instead of through
   * providers.
   */
  public static String proxyNumberOnly(UtilModule instance, String text) {
    return Preconditions.checkNotNull(
        instance.numberOnly(text),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
