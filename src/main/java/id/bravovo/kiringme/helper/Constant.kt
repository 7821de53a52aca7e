/*
 * String keys shared between the service, the receiver and Home for intent extras and broadcast
 * actions.
 */
package id.bravovo.kiringme.helper

class Constant {
    companion object {
        const val EXTRA_PHONE_NUMBER = "extra.phone.number"
        const val EXTRA_FROM_NOTIFICATION = "extra.from.notification"

        const val ACTION_WA = "action.wa"
        const val ACTION_SMS = "action.sms"
        const val ACTION_CALL = "action.call"
    }
}
