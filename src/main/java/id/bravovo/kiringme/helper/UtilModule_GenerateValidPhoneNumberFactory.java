/*
 * Exposes UtilModule.generateValidPhoneNumber as a Dagger String binding. get pulls the input text
 * from its provider, runs it through the module and rejects a null result.
 * proxyGenerateValidPhoneNumber applies the same call and check to text supplied directly.
 */
package id.bravovo.kiringme.helper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_GenerateValidPhoneNumberFactory implements Factory<String> {
  private final UtilModule module;

  private final Provider<String> textProvider;

  public UtilModule_GenerateValidPhoneNumberFactory(
      UtilModule module, Provider<String> textProvider) {
    this.module = module;
    this.textProvider = textProvider;
  }

  @Override
  public String get() {
    // The text provider is queried on each get, so each call reflects whatever String that
    // provider yields at that moment.
    return Preconditions.checkNotNull(
        module.generateValidPhoneNumber(textProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_GenerateValidPhoneNumberFactory create(
      UtilModule module, Provider<String> textProvider) {
    return new UtilModule_GenerateValidPhoneNumberFactory(module, textProvider);
  }

  /**
   * A null return from generateValidPhoneNumber raises a NullPointerException with this message
   * rather than being passed on.
   */
  public static String proxyGenerateValidPhoneNumber(UtilModule instance, String text) {
    return Preconditions.checkNotNull(
        instance.generateValidPhoneNumber(text),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
