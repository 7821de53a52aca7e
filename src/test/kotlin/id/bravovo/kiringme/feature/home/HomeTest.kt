/*
 * Drives Home's dialer under Robolectric. Taps keys and buttons by view id, reads the number text,
 * and pops the intents Home started from the app's shadow queue. The display keeps its +62 prefix
 * even when the number is emptied. SMS, call and contact intents use the local form with a leading
 * 0, while WhatsApp uses the 62 form. Permissions and SIM subscriptions are set on shadows before
 * a tap to steer the call path.
 */
package id.bravovo.kiringme.feature.home

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.telephony.SubscriptionManager
import android.widget.TextView

import id.bravovo.kiringme.R

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val app = RuntimeEnvironment.getApplication()
    private val phonePermissions = arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)

    private fun open(): Home {
        val home = Robolectric.buildActivity(Home::class.java).setup().get()
        // Drops whatever Home started while opening, so started() sees only intents caused by the
        // test's own taps.
        shadowOf(app).clearNextStartedActivities()
        return home
    }

    private fun Home.tap(vararg ids: Int) = ids.forEach { findViewById<TextView>(it).performClick() }

    private fun Home.shown() = findViewById<TextView>(R.id.textPhoneNumber).text.toString()

    /**
     * A fresh Home with 8, 1 and 2 typed: shown() gives +62812, and the intents carry 0812 or
     * 62812.
     */
    private fun dial812(): Home = open().apply { tap(R.id.key8, R.id.key1, R.id.key2) }

    /**
     * Pops the oldest queued activity start and returns null once none are left, so two calls in a
     * row read two different intents.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun dialAppendsEachKeysDigit() {
        val home = open()
        home.tap(R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6, R.id.key7,
                R.id.key8, R.id.key9, R.id.key0)
        assertEquals("+621234567890", home.shown())
    }

    @Test
    fun deleteRemovesTheLastDigitAndLeavesAnEmptyNumber() {
        val home = open()
        // Delete on an empty number leaves the prefix. After 8, 1 and delete, only the 8 remains.
        home.tap(R.id.btnDelete)
        assertEquals("+62", home.shown())
        home.tap(R.id.key8, R.id.key1, R.id.btnDelete)
        assertEquals("+628", home.shown())
    }

    /**
     * Dials 812, taps the button and checks the first started intent; a null data means no data
     * URI. The intent is returned for further checks.
     */
    private fun assertTapStarts(button: Int, action: String, data: String?): Intent {
        dial812().tap(button)
        val intent = started()!!
        assertEquals(action, intent.action)
        assertEquals(data, intent.dataString)
        return intent
    }

    @Test
    fun whatsAppOpensTheChatWithTheCountryCode() {
        assertTapStarts(R.id.btnWA, Intent.ACTION_VIEW, "https://api.whatsapp.com/send?phone=62812")
    }

    @Test
    fun smsWritesToTheLocalNumber() {
        // The typed 812 becomes 0812 here, while WhatsApp above gets 62812.
        assertTapStarts(R.id.btnSMS, Intent.ACTION_SENDTO, "smsto:0812")
    }

    @Test
    fun addContactInsertsTheLocalNumber() {
        // The insert intent has no data URI; the number goes in the PHONE extra, and the type
        // selects contacts.
        val intent = assertTapStarts(R.id.btnAddContact, Intent.ACTION_INSERT, null)
        assertEquals(ContactsContract.Contacts.CONTENT_TYPE, intent.type)
        assertEquals("0812", intent.getStringExtra(ContactsContract.Intents.Insert.PHONE))
    }

    @Test
    fun callAsksForBothPermissionsAndCallsOnlyWhenBothAreGranted() {
        // No active SIM: the subscription list is null.
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfoList(null)
        val home = dial812()
        home.tap(R.id.btnCall)
        // The tap requests both permissions under code 11. The permission screen is then the only
        // queued start, so no call has been made yet.
        val request = shadowOf(home).lastRequestedPermission
        assertArrayEquals(phonePermissions, request.requestedPermissions)
        assertEquals(11, request.requestCode)
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started()!!.action)
        assertNull(started())

        // One permission granted and one denied: no call follows.
        home.onRequestPermissionsResult(11, phonePermissions,
                intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        assertNull(started())

        // The permissions are also granted on the app before the all-granted result, so the call
        // is placed with both held: ACTION_CALL to tel:0812.
        shadowOf(app).grantPermissions(*phonePermissions)
        home.onRequestPermissionsResult(11, phonePermissions,
                intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        val intent = started()!!
        assertEquals(Intent.ACTION_CALL, intent.action)
        assertEquals("tel:0812", intent.dataString)
    }

    @Test
    fun callWithTwoActiveSimsLetsTheDialerChoose() {
        shadowOf(app).grantPermissions(*phonePermissions)
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).buildSubscriptionInfo())
        // With the permissions held, no request is queued. Two active SIMs make Home open the
        // dialer with ACTION_DIAL instead of calling directly.
        assertTapStarts(R.id.btnCall, Intent.ACTION_DIAL, "tel:0812")
    }

    @Test
    fun longPressPastesTheCopiedNumberWithoutItsPrefix() {
        val home = open()
        // With an empty clipboard, the long press changes nothing.
        home.findViewById<TextView>(R.id.textPhoneNumber).performLongClick()
        assertEquals("+62", home.shown())
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("number", "+62 812-3456-7890"))
        // The copied +62 812-3456-7890 is cut down to digits and its 62 dropped, leaving
        // 81234567890 after the shown prefix.
        home.findViewById<TextView>(R.id.textPhoneNumber).performLongClick()
        assertEquals("+6281234567890", home.shown())
    }

    @Test
    fun openingFromANotificationShowsTheNumberAndRunsItsAction() {
        // Granted up front so that action.call goes straight to a tel: intent rather than a
        // permission request.
        shadowOf(app).grantPermissions(*phonePermissions)
        val expected = mapOf("action.sms" to "smsto:0812", "action.wa" to "https://api.whatsapp.com/send?phone=62812",
                "action.call" to "tel:0812")
        for ((action, data) in expected) {
            val intent = Intent(app, Home::class.java).setAction(action)
                    .putExtra("extra.from.notification", true).putExtra("extra.phone.number", "812")
            val controller = Robolectric.buildActivity(Home::class.java, intent).setup()
            assertEquals("+62812", controller.get().shown())
            assertEquals(data, started()!!.dataString)
            shadowOf(app).clearNextStartedActivities()
            // Rotating the screen recreates Home with the same intent: the action is not run again.
            assertEquals("+62812", controller.recreate().get().shown())
            assertNull(started())
        }
    }
}
