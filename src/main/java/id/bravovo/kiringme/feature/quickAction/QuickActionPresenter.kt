/*
 * Quick-action presenter. It decides whether text looks like a phone number and asks a service to
 * reload through a broadcast. `context` and `util` must be set before use.
 */
package id.bravovo.kiringme.feature.quickAction

import android.content.Context
import android.content.Intent
import id.bravovo.kiringme.base.BasePresenter
import id.bravovo.kiringme.helper.UtilModule
import javax.inject.Inject

class QuickActionPresenter @Inject constructor() : BasePresenter {
    lateinit var listener: QuickActionContract.ClipboardListener
    lateinit var context: Context
    @Inject lateinit var util : UtilModule

    override fun onResume() {
        TODO("not implemented")
    }

    override fun onPause() {
        TODO("not implemented")
    }

    /**
     * Keeps only digits, then accepts 10 to 13 of them starting with 6 or 0. For example,
     * "081234567890" (12 digits) gives true and "81234567890" gives false. Empty text fails the
     * length check.
     */
    fun isPhoneNumber(text: String): Boolean {
        val phoneNumber = util.numberOnly(text)
        var prefix = ""
        if(phoneNumber.isNotEmpty())
            prefix = phoneNumber[0].toString()

        if(10 > phoneNumber.length || 13 < phoneNumber.length){
            return false
        }else {
            if(prefix != "6" && prefix != "0")
                return false
        }
        return true
    }

    /**
     * Implicit broadcast by action string, so any receiver registered for that action gets it.
     */
    fun reloadService() {
        val serviceIntent = Intent("start.kiringme.service.quickaction")
        context.sendBroadcast(serviceIntent)
    }
}
