/*
 * Registers QuickActionService with Dagger's Android injection, using QuickActionModule for its
 * bindings. AndroidInjection.inject in BaseService relies on this entry to find a factory for the
 * service.
 */
package id.bravovo.kiringme.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import id.bravovo.kiringme.feature.quickAction.QuickActionModule
import id.bravovo.kiringme.feature.quickAction.QuickActionService

@Module
abstract class ServiceBuilder {

    @ContributesAndroidInjector(modules = [QuickActionModule::class])
    abstract fun provideQuickActionService(): QuickActionService

}
