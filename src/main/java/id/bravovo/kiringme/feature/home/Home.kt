/*
 * Dial-pad screen that turns key taps and button presses into calls on the injected presenter. The
 * presenter holds the number, performs the actions and reports back through showNumber. onCreate
 * gives the presenter this view, the activity and the app context, and passes it the launch intent
 * before any listener is attached. Calling goes through a runtime permission check, and the grant
 * callback resumes the call. The screen also starts QuickActionService.
 */
package id.bravovo.kiringme.feature.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.view.View

import com.crashlytics.android.Crashlytics

import id.bravovo.kiringme.R
import id.bravovo.kiringme.base.BaseActivity
import id.bravovo.kiringme.feature.quickAction.QuickActionService

import io.fabric.sdk.android.Fabric

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_home.*

class Home : BaseActivity(), View.OnClickListener, View.OnLongClickListener, HomeContract.HomeView {

    @Inject
    lateinit var presenter: HomePresenter

    // Request code that ties the permission result in onRequestPermissionsResult back to the call
    // button.
    val REQUEST_PERMISSION_CALL = 11

    override fun onClick(v: View?) {

        when (v!!.id) {
            // All ten digit keys share one branch. The nested if maps the tapped key to its digit
            // and falls through to "9" for key9, so tapping key4 appends "4".
            key0.id, key1.id, key2.id, key3.id, key4.id, key5.id, key6.id, key7.id, key8.id, key9.id -> {
                presenter.addNumber(if (v.id == key0.id) "0" else if (v.id == key1.id) "1" else if (v.id == key2.id) "2" else if (v.id == key3.id) "3" else if (v.id == key4.id) "4" else if (v.id == key5.id) "5" else if (v.id == key6.id) "6" else if (v.id == key7.id) "7" else if (v.id == key8.id) "8" else "9")
            }
            btnDelete.id -> {
                presenter.removeNumber()
            }
            btnWA.id -> {
                presenter.openWA()
            }
            btnCall.id -> {
                // Both phone and phone-state permissions must already be granted to call straight
                // away. Otherwise they are requested together, and the call is retried from the
                // result callback.
                if (ContextCompat.checkSelfPermission(this,
                                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this,
                                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    presenter.callNumber()
                } else {
                    // The order of this array fixes the indices checked in
                    // onRequestPermissionsResult: index 0 is CALL_PHONE and index 1 is
                    // READ_PHONE_STATE.
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE), REQUEST_PERMISSION_CALL)
                }
            }
            btnSMS.id -> {
                presenter.sendSms()
            }
            btnAddContact.id -> {
                presenter.addContact()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Crash reporting is set up before the layout and presenter, so failures in the steps
        // below are captured.
        Fabric.with(this, Crashlytics())

        setContentView(R.layout.activity_home)

        presenter.view = this
        presenter.activity = this
        presenter.context = applicationContext
        // Recreated with saved state (e.g. after rotation), the launch intent is the same one: show
        // its number again but do not repeat its action.
        presenter.handleIntent(if (savedInstanceState == null) intent else Intent(intent).setAction(null))

        // Runs on every onCreate. If the service is already running, this delivers a new start
        // command to it rather than creating a second instance.
        startService(Intent(this, QuickActionService::class.java))

        // The synthetic view properties resolve against the layout set above, so this listener
        // setup must come after setContentView.
        key0.setOnClickListener(this)
        key1.setOnClickListener(this)
        key2.setOnClickListener(this)
        key3.setOnClickListener(this)
        key4.setOnClickListener(this)
        key5.setOnClickListener(this)
        key6.setOnClickListener(this)
        key7.setOnClickListener(this)
        key8.setOnClickListener(this)
        key9.setOnClickListener(this)
        // A long press on the number field pastes, while the digit keys and buttons respond to
        // plain clicks.
        textPhoneNumber.setOnLongClickListener(this)
        btnDelete.setOnClickListener(this)
        btnWA.setOnClickListener(this)
        btnCall.setOnClickListener(this)
        btnSMS.setOnClickListener(this)
        btnAddContact.setOnClickListener(this)

    }

    override fun onLongClick(v: View?): Boolean {
        presenter.paste()
        // Returning true consumes the long press, so no click fires on release.
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // results are empty when the permission request was cancelled
        if (requestCode == REQUEST_PERMISSION_CALL && grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // The call is retried only when both permissions come back granted. A denial leaves
            // the screen unchanged.
            presenter.callNumber()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showNumber(string: String) {
        // The country code is added for display only: a presenter string of "812" is shown as
        // "+62812".
        textPhoneNumber.text = "+62$string"
    }
}
