/*
 * Exposes the bound Application as the app-wide Context, created once per component.
 */
package id.bravovo.kiringme.di

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule {

    @Singleton
    @Provides
    internal fun provideContext(application: Application): Context {
        return application
    }

}
