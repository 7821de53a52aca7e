/*
 * Lets HomePresenter be injected wherever a plain BasePresenter is requested inside Home's
 * injector scope.
 */
package id.bravovo.kiringme.feature.home

import dagger.Module
import dagger.Provides

import id.bravovo.kiringme.base.BasePresenter

@Module
class HomeModule {

    @Provides
    fun provHomePresenter(presenter: HomePresenter): BasePresenter {
        return presenter
    }

}
