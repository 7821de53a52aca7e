/*
 * Registers Home with Dagger's Android injection. Its fields are then supplied from the app graph
 * plus the bindings in HomeModule.
 */
package id.bravovo.kiringme.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import id.bravovo.kiringme.feature.home.Home
import id.bravovo.kiringme.feature.home.HomeModule

@Module
abstract class ActivityBuilder {

    @ContributesAndroidInjector(modules = [HomeModule::class])
    abstract fun provideHome(): Home

}
