/*
 * Base for services that need an injected UtilModule, which is filled in during onCreate.
 */
package id.bravovo.kiringme.base

import android.app.Service
import android.content.Intent
import android.os.IBinder

import dagger.android.AndroidInjection

import id.bravovo.kiringme.helper.UtilModule

import javax.inject.Inject

open class BaseService: Service() {

    @Inject
    lateinit var util: UtilModule

    override fun onBind(intent: Intent?): IBinder {
        TODO("not implemented")
    }

    override fun onCreate() {
        // Injection runs before super.onCreate, so util is already set for any subclass code that
        // follows its own super call.
        AndroidInjection.inject(this)
        super.onCreate()
    }

}
