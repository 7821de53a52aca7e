/*
 * Relays a quick-action broadcast to the Home screen. It copies the phone number extra and the
 * action, and marks the intent as from a notification so `HomePresenter.handleIntent` acts on it.
 */
package id.bravovo.kiringme.feature.quickAction

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import id.bravovo.kiringme.feature.home.Home
import id.bravovo.kiringme.helper.Constant

class QuickActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val openHomeFeature = Intent(context, Home::class.java)
        // CLEAR_TASK with NEW_TASK starts Home in a fresh task. NEW_TASK is needed because a
        // receiver's context is not an Activity.
        openHomeFeature.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        openHomeFeature.putExtra(Constant.EXTRA_FROM_NOTIFICATION, true)
        openHomeFeature.putExtra(Constant.EXTRA_PHONE_NUMBER, intent.getStringExtra(Constant.EXTRA_PHONE_NUMBER))
        openHomeFeature.action = intent.action
        context.startActivity(openHomeFeature)
    }
}
