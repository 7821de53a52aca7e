/*
 * Root singleton component. It merges Android injection support, app bindings, the activity and
 * service injector registrations, and UtilModule.
 */
package id.bravovo.kiringme.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import id.bravovo.kiringme.AndroidApp
import id.bravovo.kiringme.helper.UtilModule

import javax.inject.Singleton

@Singleton
@Component(modules = [
    AndroidInjectionModule::class,
    AppModule::class,
    ActivityBuilder::class,
    ServiceBuilder::class,
    UtilModule::class])
interface AppComponent {

    @Component.Builder
    interface Builder {

        /**
         * The Application is bound as an instance here, and AppModule turns it into the Context
         * binding.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent

    }

    /**
     * Fills AndroidApp's injected dispatcher fields.
     */
    fun inject(app: AndroidApp)

}
