/*
 * Supplies a BasePresenter to Dagger by passing a QuickActionPresenter to
 * QuickActionModule.provClipboardPresenter. get fetches the presenter from its provider on each
 * call, while proxyProvClipboardPresenter takes the module and presenter directly.
 */
package id.bravovo.kiringme.feature.quickAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.bravovo.kiringme.base.BasePresenter;

import javax.inject.Provider;

public final class QuickActionModule_ProvClipboardPresenterFactory
    implements Factory<BasePresenter> {
  private final QuickActionModule module;

  private final Provider<QuickActionPresenter> presenterProvider;

  public QuickActionModule_ProvClipboardPresenterFactory(
      QuickActionModule module, Provider<QuickActionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BasePresenter get() {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so injected consumers never see a null presenter.
    return Preconditions.checkNotNull(
        module.provClipboardPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuickActionModule_ProvClipboardPresenterFactory create(
      QuickActionModule module, Provider<QuickActionPresenter> presenterProvider) {
    return new QuickActionModule_ProvClipboardPresenterFactory(module, presenterProvider);
  }

  /**
   * Runs the same module call and null check without providers, for callers that already hold both
   * objects.
   */
  public static BasePresenter proxyProvClipboardPresenter(
      QuickActionModule instance, QuickActionPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.provClipboardPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
