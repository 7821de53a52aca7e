/*
 * Builds the app's Dagger graph when the process starts, then hands out the dispatching injectors
 * that activities and services look up to get their fields injected.
 */
package id.bravovo.kiringme

import android.app.Activity
import android.app.Application
import android.app.Service

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector

import id.bravovo.kiringme.di.DaggerAppComponent

import javax.inject.Inject

class AndroidApp: Application(), HasActivityInjector, HasServiceInjector {



    @Inject lateinit var activityInjector: DispatchingAndroidInjector<Activity>
    @Inject lateinit var serviceInjector: DispatchingAndroidInjector<Service>

    override fun activityInjector() = activityInjector

    override fun serviceInjector() = serviceInjector

    override fun onCreate() {
        super.onCreate()

        // This must run before any activity or service asks for its injector, because both
        // lateinit injector fields stay unset until this call returns.
        DaggerAppComponent.builder().application(this).build().inject(this)

    }





}
