/*
 * Base for activities whose fields are injected from the app graph, filled in during onCreate.
 */
package id.bravovo.kiringme.base

import android.app.Activity
import android.os.Bundle

import dagger.android.AndroidInjection

open class BaseActivity: Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as in BaseService.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

}
