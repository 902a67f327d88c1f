/*
 * Gives auth screens shared helpers: server error messages shown as toasts, a wait dialog that
 * cannot be cancelled, and a countdown that keeps buttons disabled. parseError sends each part of
 * a response to the matching helper. initView must run before showLoading or hideLoading, because
 * the dialog is null until it does.
 */
package ru.valvario.news.starter.view.auth_screen

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.R
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.account.data.model.MessagesItemModel
import ru.valvario.news.starter.utils.hideKeyboard

abstract class AuthBaseFragment : Fragment() {
    private var dialog: AlertDialog? = null
    private val rbcAnalytics: RbcAnalytics by inject()

    /**
     * A null list shows nothing, and each message gets its own long toast.
     */
    protected open fun showAllError(errorMessages: List<MessagesItemModel>?) {
        errorMessages?.forEach {
            showToast(it.text)
        }
    }

    fun showToast(text: String?) {
        try {
            // The toast is posted to the UI thread so callers on any thread can use it. If the
            // fragment has no activity, nothing is shown, and any exception is reported to
            // analytics instead of being thrown.
            activity?.runOnUiThread {
                text?.let {
                    Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                }
            }
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
        }
    }

    fun hideKeyboard(v: View) {
        activity?.hideKeyboard(v)
    }

    open fun initView() {
        val dialogBuild = AlertDialog.Builder(activity as Context)
        dialog = dialogBuild.apply {
            val inflater = activity?.layoutInflater
            inflater?.let {
                setView(it.inflate(R.layout.wait_dialog_layout, null))
            }
        }.create()
        // Turning off cancel means the back button cannot close the wait dialog, so only
        // hideLoading can.
        dialog?.setCancelable(false)
    }

    fun showLoading() {
        dialog?.show()
    }

    fun hideLoading() {
        dialog?.dismiss()
    }

    protected abstract fun waitSecondsError(seconds: Int)

    // Counts down once per second, keeping the buttons disabled until the countdown ends.
    protected fun waitSecondsMessage(seconds: Int, errorView: TextView, disableButton: List<Button>) {
        // With seconds = 3, the view shows 3, 2 and 1 about a second apart, and at 0 the buttons
        // come back on. The countdown also ends early once the fragment is detached.
        if (seconds == 0 || !isAdded) {
            disableButton.forEach {
                it.isEnabled = true
            }
            errorView.visibility = View.GONE
            return
        }
        val text = resources.getString(R.string.wait_message, seconds)
        disableButton.forEach {
            it.isEnabled = false
        }
        errorView.visibility = View.VISIBLE
        errorView.text = text
        // Each step posts the next one with seconds - 1 after 1000 ms on the calling thread's
        // looper.
        Handler().postDelayed({
            waitSecondsMessage(seconds - 1, errorView, disableButton)
        }, 1000)
    }

    protected open fun parseError(mainAuthModel: MainAuthModel?) {
        // A null model or a model without an error is shown as an internet error. If messages is
        // null, nothing is shown.
        if (mainAuthModel?.isError() == true) {
            mainAuthModel.messages?.let {
                // Only the first non-null group is used, checked in this order.
                if (it.messDefault != null) {
                    showAllError(it.messDefault)
                } else if (it.email != null) {
                    showAllError(it.email)
                } else if (it.password != null) {
                    showAllError(it.password)
                } else if (it.recaptcha != null) {
                    showAllError(it.recaptcha)
                } else if (it.manyRequest != null) {
                    // When secondsWait is null, nothing is shown.
                    it.manyRequest?.secondsWait?.let { mesError ->
                        waitSecondsError(mesError)
                    }
                } else {
                    showToast(resources.getString(R.string.unknown_error))
                }
            }
        } else {
            showToast(resources.getString(R.string.internet_error))
        }
    }
}
