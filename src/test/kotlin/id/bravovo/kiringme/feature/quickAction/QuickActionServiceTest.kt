/*
 * Runs QuickActionService under Robolectric and feeds it through the system clipboard. A copied
 * number posts notification 1, with WA, SMS and PANGGIL actions and a content intent that opens
 * Home carrying the number. Text that is not a number posts nothing, and destroying the service
 * queues its restart. Each test gets a newly created service.
 */
package id.bravovo.kiringme.feature.quickAction

import android.app.Notification
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper

import id.bravovo.kiringme.feature.home.Home

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuickActionServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notificationManager = app.getSystemService(NotificationManager::class.java)
    private val notifications = shadowOf(notificationManager)
    private val service = Robolectric.buildService(QuickActionService::class.java).create()

    private val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    private fun copy(text: String) = clipboard.setPrimaryClip(ClipData.newPlainText("copied", text))

    /**
     * Notification 1 is read right after the copy, without idling any looper.
     */
    private fun copyNumber(): Notification {
        copy("0812-3456-7890")
        return notifications.getNotification(1)
    }

    @Test
    fun copiedPhoneNumberPostsItsQuickActions() {
        // The created service runs in the foreground on channel KM, which is also registered with
        // the notification manager.
        assertEquals("KM", shadowOf(service.get()).lastForegroundNotification.channelId)
        assertEquals("KM", notificationManager.getNotificationChannel("KM").id)

        val notification = copyNumber()
        // The title shows the +62 form, while the extras below hold the bare 81234567890, with
        // neither the 0 nor the 62.
        assertEquals("+6281234567890", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Pilih aksi cepat:", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(listOf("WA", "SMS", "PANGGIL"), notification.actions.map { it.title.toString() })
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Home::class.java.name, open.component!!.className)
        assertTrue(open.getBooleanExtra("extra.from.notification", false))
        assertEquals("81234567890", open.getStringExtra("extra.phone.number"))
    }

    @Test
    fun copiedTextThatIsNoPhoneNumberPostsNothing() {
        copy("12345")
        // Clearing the clip afterwards must not post anything either.
        clipboard.clearPrimaryClip()
        assertNull(notifications.getNotification(1))
    }

    @Test
    fun notificationActionsOpenHomeWithTheirAction() {
        val actions = copyNumber().actions
        // The buttons come in WA, SMS, call order, and each is paired with the action it sets on
        // the Home intent.
        for ((action, name) in actions.zip(listOf("action.wa", "action.sms", "action.call"))) {
            action.actionIntent.send()
            // Idles the main looper so the activity start from the sent PendingIntent is recorded
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            val home = shadowOf(app).nextStartedActivity
            assertEquals(Home::class.java.name, home.component!!.className)
            assertEquals(name, home.action)
            assertTrue(home.getBooleanExtra("extra.from.notification", false))
            assertEquals("81234567890", home.getStringExtra("extra.phone.number"))
        }
    }

    @Test
    fun destroyedServiceIsStartedAgain() {
        service.destroy()
        // Idling the main looper delivers pending work before the started-service queue is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(QuickActionService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The destroyed service no longer listens to the clipboard.
        copy("0812-3456-7890")
        assertNull(notifications.getNotification(1))
    }
}
