/*
 * Gives authentication fragments shared helpers: toasts for server error messages, keyboard
 * hiding, a non-cancelable wait dialog and a once-per-second countdown that locks buttons.
 * parseError reads a MainAuthModel and either shows toasts or hands a wait time to the subclass
 * through waitSecondsError. initView has to run before showLoading and hideLoading have any
 * effect, because the dialog is created there. Failures while posting a toast are reported to
 * analytics.
 */
package ru.valvario.account.ui.auth

import android.app.Activity
import android.app.AlertDialog
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import org.koin.android.ext.android.inject

import ru.valvario.account.R
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.account.data.model.MessagesItemModel
import ru.valvario.analytics.api.analytics.RbcAnalytics

@Suppress("TooGenericExceptionCaught")
abstract class AuthBaseFragment : Fragment() {

    /**
     * Resolved lazily through Koin; in this class it only reports exceptions caught in showToast.
     */
    private val rbcAnalytics by inject<RbcAnalytics>()

    /**
     * A null list shows nothing; otherwise each message gets its own long toast.
     */
    protected open fun showAllError(errorMessages: List<MessagesItemModel>?) {
        if (errorMessages == null) return
        for (model in errorMessages) showToast(model.text)
    }

    /**
     * Null text is ignored. The toast is posted through runOnUiThread, so callers may be on any
     * thread; when the fragment has no activity nothing is shown.
     */
    fun showToast(text: String?) {
        if (text == null) {
            return
        }
        try {
            activity?.runOnUiThread {
                Toast.makeText(context, text, Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
        }
    }

    fun hideKeyboard(v: View) {
        val activity = requireActivity()
        hideKeyboard(activity, v)
    }

    /**
     * Without an InputMethodManager nothing happens; the flags value 0 requests no extra hide
     * behaviour.
     */
    private fun hideKeyboard(activity: Activity, view: View) {
        val inputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Stays null until initView, so showLoading and hideLoading do nothing before then.
     */
    private var mDialog: AlertDialog? = null

    /**
     * The dialog cannot be cancelled, so it closes only through hideLoading; with no activity it
     * gets no custom view.
     */
    open fun initView() {
        val builder = AlertDialog.Builder(activity)
        activity?.layoutInflater?.let {
            builder.setView(it.inflate(R.layout.wait_dialog_layout, null))
        }
        mDialog = builder.create()
        mDialog?.setCancelable(false)
    }

    fun showLoading() {
        mDialog?.show()
    }

    fun hideLoading() {
        mDialog?.dismiss()
    }

    // Counts down once per second, keeping the buttons disabled until it reaches zero
    protected fun waitSecondsMessage(
        seconds: Int,
        errorView: TextView,
        disableButton: List<Button>
    ) {
        // Reaching zero, or the fragment being detached, ends the countdown and restores the
        // buttons; for example, 3 shows 3, 2 and 1 a second apart, then re-enables.
        if (seconds == 0 || !isAdded) {
            disableButton.forEach { it.isEnabled = true }
            errorView.visibility = View.GONE
        } else {
            val message = resources.getString(R.string.wait_message, seconds)
            disableButton.forEach { it.isEnabled = false }
            errorView.visibility = View.VISIBLE
            errorView.text = message
            // Uses the calling thread's looper; each tick schedules the next one with one second
            // less.
            Handler().postDelayed({
                waitSecondsMessage(seconds - 1, errorView, disableButton)
            }, 1000)
        }
    }

    /**
     * Receives the wait time from a too-many-requests reply; subclasses decide how to show it.
     */
    protected abstract fun waitSecondsError(seconds: Int)

    protected open fun parseError(mainAuthModel: MainAuthModel?) {
        // A missing model, or one that is not an error, is reported as a connection problem.
        if (mainAuthModel == null || !mainAuthModel.isError()) {
            showToast(resources.getString(R.string.internet_error))
            return
        }
        val messagesModel = mainAuthModel.messages
        if (messagesModel != null) {
            // Only the first non-null group is shown, checked in this order; null messages show
            // nothing.
            when {
                messagesModel.messDefault != null -> {
                    showAllError(messagesModel.messDefault)
                }

                messagesModel.email != null -> {
                    showAllError(messagesModel.email)
                }

                messagesModel.password != null -> {
                    showAllError(messagesModel.password)
                }

                messagesModel.recaptcha != null -> {
                    showAllError(messagesModel.recaptcha)
                }

                messagesModel.manyRequest != null -> {
                    messagesModel.manyRequest?.secondsWait?.let { waitSecondsError(it) }
                }

                else -> {
                    showToast(resources.getString(ru.valvario.core.resources.R.string.unknown_error))
                }
            }
        }
    }
}
