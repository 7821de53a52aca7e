/*
 * Holds the number typed on the home keypad and turns it into outgoing intents for calling, SMS, a
 * new contact and WhatsApp. Each intent adds its own prefix to the stored digits: "0" for phone,
 * SMS and contact, and "62" for WhatsApp. Every change is pushed whole to the view, so `context`,
 * `activity` and `view` must be set before any method runs. `handleIntent` takes a number from a
 * notification-launched intent and dispatches to the action it names.
 */
package id.bravovo.kiringme.feature.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.telephony.SubscriptionManager
import android.content.ClipboardManager
import android.util.Log
import id.bravovo.kiringme.base.BasePresenter
import id.bravovo.kiringme.helper.Constant
import id.bravovo.kiringme.helper.UtilModule
import javax.inject.Inject

class HomePresenter @Inject constructor() : BasePresenter{

    @Inject lateinit var utilModule: UtilModule
    lateinit var context: Context
    lateinit var activity: Home
    /**
     * Digits entered so far, shared by every action below, stored without the "0" or "62" that the
     * intents prepend.
     */
    private var phoneNumber = ""
    lateinit var view: HomeContract.HomeView

    override fun onResume() {
    }

    override fun onPause() {

    }

    fun addNumber(addnumber: String) {
        phoneNumber += addnumber
        view.showNumber(phoneNumber)
    }

    /**
     * Drops the last digit; on an empty number nothing changes and the view is not refreshed.
     */
    fun removeNumber(){
        if(phoneNumber.length > 0){
            phoneNumber = phoneNumber.substring(0, phoneNumber.length -1)
            view.showNumber(phoneNumber)
        }
    }

    /**
     * For a stored "812" this builds "smsto:0812". NEW_TASK is needed because `context` may not be
     * an Activity.
     */
    fun sendSms(){
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("smsto:0$phoneNumber")  // This ensures only SMS apps respond
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Callers must already hold CALL_PHONE and READ_PHONE_STATE, as `handleIntent` checks.
     * ACTION_CALL dials at once, while ACTION_DIAL only opens the dialer.
     */
    @SuppressLint("MissingPermission")
    fun callNumber(){
        val intent : Intent
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val subscriptionManager = SubscriptionManager.from(context)
            // A null list counts as empty, so with zero or one active SIM the call goes straight
            // through with ACTION_CALL.
            val subscriptionList = subscriptionManager.activeSubscriptionInfoList ?: emptyList()
            subscriptionList.forEach {
                if(it.number != null){
                    Log.d("phonenumber",it.number)
                }
            }

            // With more than one SIM, let the dialer ask which one to use
            intent =  if(subscriptionList.size > 1){
                Intent(Intent.ACTION_DIAL)
            }else {
                Intent(Intent.ACTION_CALL)
            }
        }else{
            intent = Intent(Intent.ACTION_CALL)
        }

        intent.data = Uri.parse("tel:0$phoneNumber")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Replaces the whole number with the first clipboard item after the util filters run. It
     * returns quietly when there is no clip.
     */
    fun paste(){
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val item = clipboard.primaryClip?.getItemAt(0) ?: return

        var nomorHp = item.text.toString()
        nomorHp = utilModule.numberOnly(nomorHp)
        nomorHp = utilModule.generateValidPhoneNumber(nomorHp)

        phoneNumber = nomorHp
        view.showNumber(phoneNumber)
    }

    /**
     * Opens the system insert-contact screen, prefilled with the number with a "0" prefix.
     */
    fun addContact() {
        val intent = Intent(Intent.ACTION_INSERT)
        intent.type = ContactsContract.Contacts.CONTENT_TYPE
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, "0$phoneNumber")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun openWA(){
        // Shadows the field: for example, "812" becomes "62812", giving a URL ending in
        // phone=62812.
        val phoneNumber = "62$phoneNumber"
        val url = "https://api.whatsapp.com/send?phone=$phoneNumber"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }

    /**
     * Acts only when the from-notification extra is true. Otherwise the intent is ignored and the
     * number is kept.
     */
    fun handleIntent(intent: Intent){
        if(intent.extras != null && intent.getBooleanExtra(Constant.EXTRA_FROM_NOTIFICATION, false)){
            phoneNumber= intent.getStringExtra(Constant.EXTRA_PHONE_NUMBER)
            view.showNumber(phoneNumber)

            // An unknown or missing action still shows the number but starts nothing.
            if(intent.action != null) {
                when(intent.action) {
                    Constant.ACTION_CALL -> {
                        // Calls only if both permissions are granted; otherwise asks for both with
                        // `activity.REQUEST_PERMISSION_CALL` as the request code.
                        if(ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                            callNumber()
                        }else{
                            ActivityCompat.requestPermissions(activity,
                                arrayOf(android.Manifest.permission.CALL_PHONE,android.Manifest.permission.READ_PHONE_STATE),
                                activity.REQUEST_PERMISSION_CALL)
                        }

                    }
                    Constant.ACTION_SMS -> { sendSms() }
                    Constant.ACTION_WA -> { openWA() }
                }

            }
        }
    }



}
