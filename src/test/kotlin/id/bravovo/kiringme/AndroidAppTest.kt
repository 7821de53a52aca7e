/*
 * Starts the app under Robolectric and checks how it is wired: the application is AndroidApp, a
 * fully set-up Home holds a presenter whose view is that same Home, and a QuickActionService start
 * was queued.
 */
package id.bravovo.kiringme

import id.bravovo.kiringme.feature.home.Home
import id.bravovo.kiringme.feature.quickAction.QuickActionService

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AndroidAppTest {

    @Test
    fun startOpensHomeWithInjectedPresenterAndStartsQuickActionService() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AndroidApp)

        val home = Robolectric.buildActivity(Home::class.java).setup().get()

        assertSame(home, home.presenter.view)
        home.presenter.utilModule
        // nextStartedService pops the oldest queued service start, so QuickActionService has to be
        // the first one.
        assertEquals(QuickActionService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
