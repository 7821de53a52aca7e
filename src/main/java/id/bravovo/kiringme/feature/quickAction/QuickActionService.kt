/*
 * Watches the clipboard while the service runs, and when the copied text counts as a phone number
 * it posts a high-priority notification with WA, SMS and call actions for that number. onCreate
 * links the presenter, registers the clipboard listener and, on Android O and later, starts the
 * service in the foreground with a minimal notification. Each clip change normalizes the text into
 * phoneNumber, which intentAction and intentNotif read, so it must be set before
 * notificationBuilder runs. Action buttons send broadcasts to QuickActionReceiver, and tapping the
 * notification body opens Home. onDestroy and onTaskRemoved both ask the presenter to
 * reloadService.
 */
package id.bravovo.kiringme.feature.quickAction

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat

import id.bravovo.kiringme.R
import id.bravovo.kiringme.base.BaseService
import id.bravovo.kiringme.feature.home.Home
import id.bravovo.kiringme.helper.Constant
import id.bravovo.kiringme.helper.UtilModule

import javax.inject.Inject

class QuickActionService : BaseService(), ClipboardManager.OnPrimaryClipChangedListener,
        QuickActionContract.ClipboardListener {

    @Inject
    lateinit var presenter: QuickActionPresenter

    @Inject
    lateinit var utilModule: UtilModule

    /**
     * Incremented before each quick-action notification, so every notification gets a new request
     * code for its pending intents. The three action buttons share one code but stay distinct
     * because their intent actions differ.
     */
    private var requestCode = 0
    private val FLAG_WA = 1
    private val FLAG_SMS = 2
    private val FLAG_CALL = 3

    /**
     * Only assigned in onPrimaryClipChanged; reading it before the first clip change throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var phoneNumber: String
    private val notificationManager by lazy { getSystemService(NOTIFICATION_SERVICE) as NotificationManager }
    private val clipboardManager by lazy { getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }

    /**
     * Maps a FLAG_ value to its Constant action string; any other flag leaves the intent without
     * an action.
     */
    private fun intentAction(flag: Int): PendingIntent {
        val intent = Intent(this, QuickActionReceiver::class.java)
        intent.putExtra(Constant.EXTRA_PHONE_NUMBER, phoneNumber)
        when (flag) {
            FLAG_WA -> {
                intent.action = Constant.ACTION_WA
            }
            FLAG_SMS -> {
                intent.action = Constant.ACTION_SMS
            }
            FLAG_CALL -> {
                intent.action = Constant.ACTION_CALL
            }
        }

        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent, so the
        // newest number is the one delivered.
        return PendingIntent.getBroadcast(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun intentNotif(): PendingIntent {
        val intent = Intent(this, Home::class.java)
        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK replaces
        // any existing Home task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(Constant.EXTRA_FROM_NOTIFICATION, true)
        intent.putExtra(Constant.EXTRA_PHONE_NUMBER, phoneNumber)
        return PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun notificationBuilder(number: String): NotificationCompat.Builder {
        // The channel id "KM" must match the channel created in notificationChannel for the
        // notification to show on Android O and later.
        return NotificationCompat.Builder(this, "KM")
                .setSmallIcon(R.drawable.ic_logo_notif)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setContentTitle("+62${number}")
                .setContentText("Pilih aksi cepat:")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(intentNotif())
                .setAutoCancel(true)
                .setSound(null)
                .addAction(R.drawable.ic_call, "WA", intentAction(FLAG_WA))
                .addAction(R.drawable.ic_call, "SMS", intentAction(FLAG_SMS))
                .addAction(R.drawable.ic_call, "PANGGIL", intentAction(FLAG_CALL))
    }

    @TargetApi(26)
    private fun notificationChannel(): NotificationChannel {
        // Calling createNotificationChannel again with the same id does not add a second channel,
        // so repeated calls from onCreate and onPrimaryClipChanged are harmless.
        val channel = NotificationChannel("KM", "Kiring Me", NotificationManager.IMPORTANCE_HIGH)
        channel.description = "KiringMe"
        channel.setShowBadge(false)
        return channel
    }

    @TargetApi(26)
    private fun notificationService(): Notification {
        // The channel must exist before this notification is passed to startForeground on API 26
        // and later.
        notificationManager.createNotificationChannel(notificationChannel())

        return NotificationCompat.Builder(this, "KM")
                .setSmallIcon(R.drawable.ic_logo_notif)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .build()
    }

    override fun onCreate() {
        super.onCreate()
        presenter.listener = this
        presenter.context = applicationContext

        clipboardManager.addPrimaryClipChangedListener(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Id 51 keeps the foreground notification separate from the quick-action notification,
            // which uses id 1.
            startForeground(51, notificationService())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clipboardManager.removePrimaryClipChangedListener(this)
        presenter.reloadService()
    }

    override fun onPrimaryClipChanged() {
        // Only the first clip item is read; an empty or cleared clip is ignored.
        if ((clipboardManager.primaryClip?.itemCount ?: 0) > 0) {
            val item = clipboardManager.primaryClip.getItemAt(0)
            val text = item.text.toString()
            // For example, "0812-345" becomes "0812345" and then "812345", which is shown as
            // "+62812345". This assignment happens even when the text is not a phone number.
            phoneNumber = utilModule.generateValidPhoneNumber(utilModule.numberOnly(text))

            // The check uses the raw clip text, not the normalized number.
            if (presenter.isPhoneNumber(text)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(notificationChannel())
                }

                // Reusing notification id 1 replaces the previous quick-action notification
                // instead of stacking a new one.
                requestCode++

                notificationManager.notify(1, notificationBuilder(phoneNumber).build())
            }
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        presenter.reloadService()
    }
}
