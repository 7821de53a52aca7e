package id.bravovo.kiringme.feature.quickAction

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the broadcast of QuickActionPresenter.reloadService and starts QuickActionService again,
 * so clipboard watching resumes.
 */
class QuickActionReloadReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        context.startService(Intent(context, QuickActionService::class.java))
    }
}
