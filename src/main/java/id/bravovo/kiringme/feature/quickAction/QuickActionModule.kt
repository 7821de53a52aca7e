/*
 * Dagger module that provides the quick-action presenter wherever a BasePresenter is injected.
 */
package id.bravovo.kiringme.feature.quickAction

import dagger.Module
import dagger.Provides
import id.bravovo.kiringme.base.BasePresenter

@Module
class QuickActionModule {

    @Provides
    fun provClipboardPresenter(presenter: QuickActionPresenter) : BasePresenter = presenter

}
