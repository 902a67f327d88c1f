/*
 * A five-box entry screen for the confirmation code that was sent to an email address. initView
 * reads the email and an AuthAction from the arguments, lists the boxes in digit order and wires
 * listeners that move focus between them. The fragment sends verify and resend requests through a
 * LoginPresenter, which reports back through error, successfully and waitSecondsError. When the
 * window regains focus, a five-digit clipboard text fills the boxes; if the fragment is not
 * resumed yet, the read waits for onResume. On success the session is saved, the user is
 * redirected according to the action, the login is reported to the activity and a view model, and
 * a thank-you notification is shown.
 */
package ru.valvario.news.starter.view.auth_screen

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText

import androidx.core.content.ContextCompat

import org.koin.android.ext.android.inject

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.viewBinding
import ru.valvario.news.starter.common.auth.AuthStorage
import ru.valvario.news.starter.common.constants.AuthAction
import ru.valvario.news.starter.common.constants.redirect
import ru.valvario.news.starter.databinding.FragmentConfirmationBinding
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.account.data.model.MessagesItemModel
import ru.valvario.account.data.api.dto.auth.RegistrationResponseDto as RegistrationResponseModel
import ru.valvario.news.starter.model.messages.LoginUserMessage
import ru.valvario.news.starter.model.view_models.UserLoginViewModel
import ru.valvario.news.starter.network.AuthInterface
import ru.valvario.news.starter.notifications.AppNotification
import ru.valvario.news.starter.notifications.IAppNotificationManager
import ru.valvario.news.starter.utils.getClipboardData
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView

/**
 * Acts as the presenter's callback target and as a window focus listener. The listener is added in
 * onViewCreated and removed before the view is destroyed.
 */
class ConfirmationFragment : AuthBaseFragment(), LoginPresenter.LoginPresenterInterface,
    ViewTreeObserver.OnWindowFocusChangeListener {

    /**
     * Koin's inject resolves each dependency lazily, on first access.
     */
    val authInterface: AuthInterface by inject()
    val authStorage: AuthStorage by inject()
    val notificationManager: IAppNotificationManager by inject()
    val rbcAnalytics: RbcAnalytics by inject()

    private val binding by viewBinding(FragmentConfirmationBinding::bind)

    /**
     * Index of the box that last gained focus. The text watcher and key listener use it, not their
     * own box index, to choose the next or previous box.
     */
    private var mIndexSelectedInput = 0
    /**
     * List order is digit order; verifyCode joins the boxes in this order.
     */
    private val mCodeInput = ArrayList<EditText>()
    private var mEmail: String? = null
    private var mLoginPresenter: LoginPresenter? = null
    private var action: AuthAction = AuthAction.NO_ACTION
    /**
     * Set when focus arrives before the fragment is resumed, so that onResume performs the
     * deferred clipboard read.
     */
    private var processClipOnResume: Boolean = false
    /**
     * The last clipboard text handled, so regaining focus with the same clipboard does not refill
     * boxes the user has edited.
     */
    private var previousClipData = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // Lets readClipboard run when the user returns to the window, for example after copying
        // the code elsewhere.
        view.viewTreeObserver.addOnWindowFocusChangeListener(this)
    }

    override fun initView() {
        super.initView()

        initToolbar()

        binding.run binding@{
            // A new presenter is created on each initView; its results come back through this
            // fragment's callbacks.
            mLoginPresenter = LoginPresenter(this@ConfirmationFragment, rbcAnalytics, authInterface)

            // A missing or null "auth_action" falls back to NO_ACTION; a missing "email" leaves
            // mEmail null.
            arguments?.let {
                mEmail = it.getString("email")
                action = it.getParcelable("auth_action")
                    ?: AuthAction.NO_ACTION
            }

            val confirmationMessages = resources.getString(R.string.confirmation_messages, mEmail)
            codeWrap.messages.text = confirmationMessages

            // Clearing first keeps the list at five boxes if initView runs again on a recreated
            // view.
            mCodeInput.clear()
            mCodeInput.add(codeWrap.code0)
            mCodeInput.add(codeWrap.code1)
            mCodeInput.add(codeWrap.code2)
            mCodeInput.add(codeWrap.code3)
            mCodeInput.add(codeWrap.code4)
            setupCodeInput()

            this@binding.confirmButton.setOnClickListener { verifyCode() }
            this@binding.repeatButton.setOnClickListener { repeatCode() }
        }
    }

    private fun initToolbar() {
        binding.included.toolbarTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.toolbar_text_size_confirmation_fragment)
        )
        binding.included.toolbarTitle.text = getString(R.string.confirmation_of_registration)
        // Closing returns to the main screen rather than stepping back one fragment.
        binding.included.buttonClose.setOnClickListener { FragmentNavigator.goBackToMain() }
    }

    override fun onDestroyView() {
        // The focus listener holds this fragment, so it is removed while the view still exists.
        view?.viewTreeObserver?.removeOnWindowFocusChangeListener(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The focus listener is normally gone already; the presenter subscription is cleared here.
        view?.viewTreeObserver?.removeOnWindowFocusChangeListener(this)
        mLoginPresenter?.clearSubscription()
        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Focus loss is ignored. Focus gained while resumed reads at once; otherwise the read is
        // deferred.
        if (!isResumed && hasFocus) {
            processClipOnResume = true
        } else if (hasFocus) {
            readClipboard()
        }
    }

    override fun onResume() {
        super.onResume()
        if (processClipOnResume) {
            processClipOnResume = false
            readClipboard()
        }
    }

    /**
     * The presenter asks for a wait; both action buttons and the errorCode view go to the base
     * class helper.
     */
    override fun waitSecondsError(seconds: Int) {
        val buttons: List<Button> = listOf(this.binding.confirmButton, this.binding.repeatButton)
        waitSecondsMessage(seconds, binding.errorCode, buttons)
    }

    private fun readClipboard() {
        val clipData = requireContext().getClipboardData()
        // Unchanged clipboard text is skipped. New text is remembered even when it is not used.
        if (clipData == previousClipData) return

        previousClipData = clipData
        val chars = clipData.toCharArray()
        // "48213" has 5 digits, matching 5 boxes, so one digit goes into each box. "4821" or
        // "48a13" is ignored. With focus on the first box, each setText advances focus, and the
        // fifth triggers verifyCode.
        if (chars.size == mCodeInput.size && TextUtils.isDigitsOnly(clipData)) {
            repeat(mCodeInput.size) {
                mCodeInput[it].setText(chars[it].toString())
            }
        }
    }

    private fun setupCodeInput() {
        for (i in mCodeInput.indices) {
            mCodeInput[i].onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                mIndexSelectedInput = mCodeInput.indexOf(v)
            }
            mCodeInput[i].addTextChangedListener(object : TextWatcher {
                // Only non-empty changes advance focus, so clearing a box does nothing. Text
                // entered while the last box is focused hides the keyboard and submits.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty()) {
                        val next = mIndexSelectedInput + 1
                        if (next < mCodeInput.size) {
                            mCodeInput[next].requestFocus()
                        } else {
                            val lastInputPos = mCodeInput.size - 1
                            hideKeyboard(mCodeInput[lastInputPos])
                            this@ConfirmationFragment.verifyCode()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            })
            // Delete in an already empty box moves back and clears the previous box; that clear is
            // empty text, so the watcher does not move forward. Returning false leaves normal key
            // handling in place.
            mCodeInput[i].setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if ((v as EditText).text.toString().isEmpty()) {
                            if (mIndexSelectedInput != 0) {
                                val prev = mIndexSelectedInput - 1
                                mCodeInput[prev].requestFocus()
                                mCodeInput[prev].setText("")
                            }
                        }
                    }
                }
                false
            })
        }
    }

    /**
     * Boxes holding "4","8","2","1","3" give "48213" with length 5, which is sent. If one box is
     * empty the length is 4, every box turns red and code_error is shown.
     */
    private fun verifyCode() {
        val stringBuilder = StringBuilder()
        mCodeInput.forEach { stringBuilder.append(it.text.toString()) }

        if (stringBuilder.length == mCodeInput.size) {
            setDefaultStyleAllCodeInput()
            // The loading state ends in error or successfully.
            showLoading()
            binding.errorCode.visibility = View.GONE
            mLoginPresenter?.verifyCode(mEmail, stringBuilder.toString())
        } else {
            setErrorStyleAllCodeInput()
            showErrorMessage(getString(R.string.code_error))
        }
    }

    private fun setErrorStyleCodeInput(codeInputEditText: EditText) {
        codeInputEditText.setBackgroundResource(R.drawable.code_edit_text_error)
        activity?.let {
            codeInputEditText.setTextColor(ContextCompat.getColor(it, R.color.rbc_red))
        }
    }

    private fun setDefaultStyleCodeInput(codeInputEditText: EditText) {
        codeInputEditText.setBackgroundResource(R.drawable.code_edit_text)
        activity?.let {
            codeInputEditText.setTextColor(ContextCompat.getColor(it, R.color.rbc_white))
        }
    }

    private fun setErrorStyleAllCodeInput() {
        mCodeInput.forEach { setErrorStyleCodeInput(it) }
    }

    private fun setDefaultStyleAllCodeInput() {
        mCodeInput.forEach { setDefaultStyleCodeInput(it) }
    }

    private fun showAllErrorMessage(errorMessages: List<MessagesItemModel>?) {
        errorMessages?.forEach { showErrorMessage(it.text) }
    }

    /**
     * Error and plain messages share the errorCode view and differ only in colour, red here and
     * green in showMessage.
     */
    private fun showErrorMessage(message: String?) {
        binding.run binding@{
            errorCode.visibility = View.VISIBLE
            errorCode.text = message
            context?.let {
                errorCode.setTextColor(ContextCompat.getColor(it, R.color.rbc_red))
            }
        }
    }

    private fun showMessage(message: String?) {
        binding.run binding@{
            errorCode.visibility = View.VISIBLE
            errorCode.text = message
            context?.let {
                errorCode.setTextColor(ContextCompat.getColor(it, R.color.rbc_green))
            }
        }
    }

    private fun repeatCode() {
        mLoginPresenter?.repeatCode(mEmail)
    }

    /**
     * parseError comes from the base class; all boxes are then marked red.
     */
    override fun error(mainAuthModel: MainAuthModel?) {
        hideLoading()
        parseError(mainAuthModel)
        setErrorStyleAllCodeInput()
    }

    override fun successfully(authInfo: MainAuthModel?) {
        hideLoading()

        // A response that carries message text is shown in green and ends handling, with nothing
        // saved.
        if (authInfo?.getMessagesText().isNullOrEmpty().not()) {
            showMessage(authInfo?.getMessagesText())
            return
        }
        // The smart cast lets data be read below; a null or differently typed authInfo makes this
        // cast throw.
        authInfo as RegistrationResponseModel
        // Without a token, session id or email, the user is sent back to main and then to the
        // failure screen.
        if (authInfo.data?.token.isNullOrEmpty() || authInfo.data?.sessionId.isNullOrEmpty() || mEmail.isNullOrEmpty()) {
            FragmentNavigator.goBackToMain()
            FragmentNavigator.goToFailAuth()
            return
        }
        // The check above guarantees that sessionId is non-empty, so the later !! cannot throw.
        val sessionId = authInfo.data?.sessionId
        val session = authInfo.data?.token

        mEmail?.let {
            authStorage.saveAuthInfo(it, sessionId!!, session)
        }

        action.redirect(arguments, true)

        loginResult(mEmail, sessionId!!)
        notificationManager.showNotification(AppNotification.RegistrationThanks)
    }

    /**
     * The bundle reaches the activity only if it is a BaseMainActivityView. The view model post
     * still happens when it is not.
     */
    private fun loginResult(email: String?, sessionID: String) {
        email?.let {
            val bundle = Bundle()
            bundle.putString("authAccount", email)
            bundle.putString("tokenType", "Full access")
            bundle.putString("authtoken", sessionID)
            bundle.putBoolean("addAccount", true)
            val intent = Intent()
            intent.putExtras(bundle)
            (activity as? BaseMainActivityView)?.extractLoginResult(intent)

            UserLoginViewModel.default?.post(LoginUserMessage(mEmail, sessionID))
        }
    }

    companion object {
        /**
         * args should carry "email" and may carry "auth_action" as a parcelable AuthAction.
         */
        fun newInstance(args: Bundle): ConfirmationFragment {
            return ConfirmationFragment().apply { arguments = args }
        }
    }
}
