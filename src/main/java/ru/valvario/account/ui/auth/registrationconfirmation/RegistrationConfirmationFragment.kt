/*
 * Drives the registration confirmation screen, where the user enters a code one digit per field
 * across five EditText fields, or has it filled from the clipboard, and the code is sent for
 * checking with the email taken from the navigation route. The route is decoded lazily from the
 * fragment arguments. LoginPresenter does the request work and calls back into error, successfully
 * or waitSecondsError. Focus is tracked in mIndexSelectedInput, which the text and key listeners
 * use to move forward on input and back on delete. The clipboard is read when the window gains
 * focus, and the read is deferred to onResume if the fragment is not yet resumed.
 */
package ru.valvario.account.ui.auth.registrationconfirmation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import kotlinx.serialization.serializer
import org.koin.android.ext.android.inject
import ru.valvario.account.R
import ru.valvario.account.api.domain.model.UserLoginInfo
import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.account.api.navigation.auth.AuthActionNavigator
import ru.valvario.account.api.navigation.auth.LoginFailRoute
import ru.valvario.account.api.navigation.auth.RegistrationConfirmationRoute
import ru.valvario.account.api.navigation.auth.redirect
import ru.valvario.account.data.api.dto.auth.RegistrationResponseDto
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.account.data.model.MessagesItemModel
import ru.valvario.account.databinding.FragmentRegistrationConfirmationBinding
import ru.valvario.account.di.AuthConfig
import ru.valvario.account.domain.interactor.AuthInteractorImpl
import ru.valvario.account.ui.auth.AuthBaseFragment
import ru.valvario.account.ui.auth.login.LoginPresenter
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.app.notifications.api.AppNotification
import ru.valvario.app.notifications.api.AppNotificationManager
import ru.valvario.app.notifications.api.AppNotificationModel
import ru.valvario.app.notifications.ui.AppNotificationUiPayload
import ru.valvario.core.components.extensions.viewBinding
import ru.valvario.core.navigation.navigationJson
import ru.valvario.core.navigation.routeJson
import ru.valvario.core.navigation.extensions.findRouter
import ru.valvario.core.utils.setSystemBarsVerticalPaddings
import ru.valvario.core.resources.R as ResourcesR

/**
 * Acts as the presenter's callback target and as a window focus listener, so it can pick up a code
 * copied in another app when the user returns.
 */
class RegistrationConfirmationFragment : AuthBaseFragment(),
    LoginPresenter.LoginPresenterInterface,
    ViewTreeObserver.OnWindowFocusChangeListener {

    /**
     * Created in initView and null before that, so calls go through ?. and do nothing until the
     * view exists; its subscription is cleared in onDestroy.
     */
    private var mLoginPresenter: LoginPresenter? = null
    /**
     * Index into mCodeInput of the field that last gained focus; the text watcher and key listener
     * read it instead of the field that raised the event.
     */
    private var mIndexSelectedInput = 0
    /**
     * Holds the code fields in digit order, so a field's position here is the digit's position in
     * the code and in a pasted clip.
     */
    private val mCodeInput = ArrayList<EditText>()
    private val mEmail by lazy { route.email }
    /**
     * A route without an action falls back to NO_ACTION, which is then passed to the redirect
     * after a successful registration.
     */
    private val action by lazy { route.authAction ?: AuthAction.NO_ACTION }

    private val rbcAnalytics: RbcAnalytics by inject()

    private val authInteractor: AuthInteractorImpl by inject()


    private val binding by viewBinding(FragmentRegistrationConfirmationBinding::bind)

    private val authActionNavigator by inject<AuthActionNavigator>()

    private val authConfig by inject<AuthConfig>()

    val appNotificationManager: AppNotificationManager by inject()

    /**
     * Set when the window gains focus before the fragment is resumed, so onResume does the
     * clipboard read instead.
     */
    private var processClipOnResume = false

    /**
     * Last clipboard text handled, so the same clip is not applied again on every focus change.
     */
    private var previousClipData: String = ""


    /**
     * Throws if the fragment was built without arguments; the route is stored as JSON under a key
     * derived from the route class and decoded with the shared navigation serializer.
     */
    private val route by lazy {
        val args = arguments ?: error("No arguments provided for ${RegistrationConfirmationRoute::class}")
        val json = args.routeJson(RegistrationConfirmationRoute::class)
        navigationJson.decodeFromString(navigationJson.serializersModule.serializer<RegistrationConfirmationRoute>(), json)
    }

    companion object {
        fun newInstance(args: Bundle): RegistrationConfirmationFragment =
            RegistrationConfirmationFragment().apply {
                arguments = args
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_registration_confirmation, container, false)
        view.setSystemBarsVerticalPaddings()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Registered after initView, so mCodeInput is already filled when the first focus callback
        // reads the clipboard.
        view.viewTreeObserver.addOnWindowFocusChangeListener(this)
    }

    override fun initView() {
        super.initView()
        initToolbar()
        binding.run {
            mLoginPresenter = LoginPresenter(this@RegistrationConfirmationFragment, rbcAnalytics, authInteractor, authConfig)
            val messages = resources.getString(R.string.confirmation_messages, mEmail)
            codeWrap.run {
                this.messages.text = messages
                // Cleared first so a recreated view does not leave stale fields from the old
                // binding in the list.
                mCodeInput.clear()
                mCodeInput.add(code0)
                mCodeInput.add(code1)
                mCodeInput.add(code2)
                mCodeInput.add(code3)
                mCodeInput.add(code4)
            }

            setupCodeInput()
            confirmButton.setOnClickListener { verifyCode() }
            repeatButton.setOnClickListener { repeatCode() }
        }
    }

    private fun initToolbar() {
        binding.included.toolbarTitle.text = this.getString(R.string.confirmation_of_registration)
        binding.included.buttonClose.setOnClickListener {
            findRouter().popToRoot()
        }
    }

    override fun onDestroyView() {
        this.view?.viewTreeObserver?.removeOnWindowFocusChangeListener(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        this.view?.viewTreeObserver?.removeOnWindowFocusChangeListener(this)
        mLoginPresenter?.clearSubscription()
        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Focus can arrive before onResume; reading then is postponed by setting the flag and
        // handled in onResume.
        if (!isResumed && hasFocus) {
            processClipOnResume = true
            return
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

    override fun waitSecondsError(seconds: Int) {
        // Shows the wait time in the error line and disables both buttons, so neither a check nor
        // a resend can be sent during the wait.
        waitSecondsMessage(
            seconds = seconds,
            errorView = binding.errorCode,
            disableButton = listOf(binding.confirmButton, binding.repeatButton)
        )
    }

    private fun readClipboard() {
        val clip = getClipboardData()
        // An unchanged clip is ignored, so digits the user has since edited are not overwritten by
        // the same paste.
        if (clip == previousClipData) return

        previousClipData = clip

        val digits = clip.toCharArray()

        // Fills only when the clip has exactly one character per field and is all digits: "48213"
        // fills the five fields, while "4821" or "48a13" is ignored. Each setText fires that
        // field's TextWatcher, which can move focus and, at the last field, start verification.
        if (digits.size == mCodeInput.size && TextUtils.isDigitsOnly(clip)) {
            mCodeInput.forEachIndexed { index, editText ->
                editText.setText(digits[index].toString())
            }
        }
    }

    private fun setupCodeInput() {
        // Each field's focus listener stores its own index, which the listeners below depend on.
        mCodeInput.forEachIndexed { i, codeInputEditText ->
            codeInputEditText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                mIndexSelectedInput = mCodeInput.indexOf(v)
            }

            codeInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Any edit clears the red error styling left by a failed check.
                    setDefaultStyleAllCodeInput()
                    if (s.isNotEmpty()) {
                        // Focus moves to the field after the focused one; typing in the last field
                        // hides the keyboard and submits the code without pressing the button.
                        if (mIndexSelectedInput + 1 < mCodeInput.size) {
                            mCodeInput[mIndexSelectedInput + 1].requestFocus()
                        } else {
                            val lastItem = mCodeInput[mCodeInput.size - 1]
                            this@RegistrationConfirmationFragment.hideKeyboard(lastItem)
                            verifyCode()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })

            codeInputEditText.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    // Delete in an empty field that is not the first moves back and clears the
                    // previous field: with fields 0 to 2 filled and field 3 focused, delete clears
                    // field 2 and focuses it.
                    if ((v as EditText).text.toString().isEmpty() && mIndexSelectedInput != 0) {
                        val prevItem = mCodeInput[mIndexSelectedInput - 1]
                        prevItem.requestFocus()
                        prevItem.setText("")
                    }
                }
                // Returning false lets the EditText still handle the key itself.
                false
            }
        }
    }

    private fun verifyCode() {
        val code = StringBuilder()
        mCodeInput.forEach {
            code.append(it.text.toString())
        }

        // The joined text must be as long as the field count: with four fields filled the length
        // is 4, and the fields turn red with the code error instead of a request being sent.
        if (code.length == mCodeInput.size) {
            setDefaultStyleAllCodeInput()
            showLoading()
            binding.errorCode.isGone = true
            mLoginPresenter?.verifyCode(mEmail, code.toString())
        } else {
            setErrorStyleAllCodeInput()
            showErrorMessage(getString(R.string.code_error))
        }
    }

    private fun setErrorStyleCodeInput(codeInputEditText: EditText) {
        codeInputEditText.setBackgroundResource(R.drawable.code_edit_text_error)
        // Without an attached activity the text color is left as is, but the background still
        // changes.
        activity?.let {
            codeInputEditText.setTextColor(ContextCompat.getColor(it, ResourcesR.color.rbc_red))
        }
    }

    private fun setDefaultStyleCodeInput(codeInputEditText: EditText) {
        codeInputEditText.setBackgroundResource(R.drawable.code_edit_text)
        activity?.let {
            codeInputEditText.setTextColor(ContextCompat.getColor(it, ResourcesR.color.title_text_color))
        }
    }

    private fun setErrorStyleAllCodeInput() {
        mCodeInput.forEach {
            setErrorStyleCodeInput(it)
        }
    }

    private fun setDefaultStyleAllCodeInput() {
        mCodeInput.forEach {
            setDefaultStyleCodeInput(it)
        }
    }

    private fun showAllErrorMessage(errorMessages: List<MessagesItemModel>?) {
        errorMessages?.forEach {
            showErrorMessage(it.text)
        }
    }

    /**
     * Both error and success text use the same errorCode view, and only the color differs.
     */
    private fun showErrorMessage(message: String?) {
        binding.errorCode.run {
            isVisible = true
            text = message
            setTextColor(ContextCompat.getColor(requireContext(), ResourcesR.color.rbc_red))
        }
    }

    /**
     * Green text in the error line, used for a message returned in a response body.
     */
    private fun showMessage(message: String) {
        binding.errorCode.run {
            isVisible = true
            text = message
            setTextColor(ContextCompat.getColor(requireContext(), ResourcesR.color.rbc_green))
        }
    }

    private fun repeatCode() {
        mLoginPresenter?.repeatCode(mEmail)
    }

    /**
     * Any failure turns all fields red after parseError has shown the reason.
     */
    override fun error(mainAuthModel: MainAuthModel?) {
        hideLoading()
        parseError(mainAuthModel)
        setErrorStyleAllCodeInput()
    }

    override fun successfully(authInfo: MainAuthModel?) {
        hideLoading()

        val message = authInfo?.getMessagesText()
        // A response carrying a message is only shown in green, and no login is done.
        if (!message.isNullOrEmpty()) {
            showMessage(message)
            return
        }

        // Without a message the response is handled as a RegistrationResponseDto, which carries
        // the token and session ID.
        val registerResponse = authInfo as RegistrationResponseDto
        val token = registerResponse.data?.token
        val sessionId = registerResponse.data?.sessionId
        // Login goes ahead only when token, session ID and email are all present; otherwise the
        // stack is reset to root and the login-fail route opens.
        if (!token.isNullOrEmpty() && !sessionId.isNullOrEmpty() && !mEmail.isNullOrEmpty()) {
            authInteractor.saveAuthInfo(mEmail ?: return, sessionId, token)

            // Redirects to the pending action with the route's news link, tariff and web URL,
            // flagged as happening right after registration.
            authActionNavigator.redirect(action, route.newsLink, route.selectedTariff, route.webUrl, isAfterRegistration = true)

            loginResult(mEmail, sessionId)

            // Shows the registration thanks notification using the title and description resources
            // from its UI payload.
            AppNotificationUiPayload(AppNotification.RegistrationThanks).let { payload ->
                appNotificationManager.show(
                    AppNotificationModel.success(getString(payload.titleId), getString(payload.descriptionId))
                )
            }
        } else {
            // The stack goes back to root first, so the fail screen opens on top of the root.
            findRouter().popToRoot()
            findRouter().navigateTo(LoginFailRoute())
        }
    }

    private fun loginResult(email: String?, sessionId: String) {
        // A null email ends here without notifying anyone of a login.
        if (email == null) return

        authInteractor.processBrowserLogin(email, sessionId)
        authInteractor.notifyUserLoginInfoChanged(
            UserLoginInfo(email = mEmail, sessionId = sessionId)
        )
    }

    private fun getClipboardData(): String {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // An empty clipboard gets an empty plain-text clip and "" is returned, which equals the
        // initial previousClipData, so nothing is filled.
        if (clipboard.primaryClip == null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
            return ""
        }
        // Only the first item of the clip is read, as text.
        return clipboard.primaryClip?.getItemAt(0)?.text.toString()
    }
}
