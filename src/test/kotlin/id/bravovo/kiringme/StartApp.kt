/*
 * The app's start: Robolectric, as the host, creates AndroidApp and opens the manifest's launcher
 * activity, then this prints what the screen shows and the service that was started. It is left out
 * of the plain test run; README gives the command that runs it.
 */
package id.bravovo.kiringme

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val screen = Robolectric.buildActivity(Class.forName(launch.component!!.className)
                .asSubclass(Activity::class.java), launch).setup().get()

        println("${app.javaClass.simpleName} opened ${screen.javaClass.simpleName}")
        printTexts(screen.window.decorView)
        println("service started: ${shadowOf(app).nextStartedService?.component?.className}")
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.id != View.NO_ID) {
            println("${view.resources.getResourceEntryName(view.id)}: ${view.text}")
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
