/*
 * Shows a password recovery form that checks the entered email locally and then asks
 * LoginPresenter to send a recovery request. The presenter answers through successfully, error or
 * waitSecondsError. The route decoded from the fragment arguments supplies the prefilled email and
 * the Google flag. In Google mode the click is reported to analytics, the forgotPassword view is
 * hidden and a different message is shown. The presenter is built in initView and its subscription
 * is cleared in onDestroy.
 */
package ru.valvario.account.ui.auth.passwordrecovery

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import kotlinx.serialization.serializer
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import ru.valvario.account.R
import ru.valvario.account.api.navigation.auth.PasswordRecoveryRoute
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.account.databinding.FragmentPasswordRecoveryBinding
import ru.valvario.account.di.AuthConfig
import ru.valvario.account.domain.interactor.AuthInteractorImpl
import ru.valvario.account.ui.auth.AuthBaseFragment
import ru.valvario.account.ui.auth.login.LoginPresenter
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.components.extensions.viewBinding
import ru.valvario.core.navigation.NewsFeedRoute
import ru.valvario.core.navigation.navigationJson
import ru.valvario.core.navigation.routeJson
import ru.valvario.core.navigation.extensions.findRouter
import ru.valvario.core.utils.setSystemBarsVerticalPaddings
import ru.valvario.feedback.api.FeedbackRoute

class PasswordRecoveryFragment : AuthBaseFragment(), LoginPresenter.LoginPresenterInterface {

    companion object {
        /**
         * Message id that successfully looks for among the default messages; only a response
         * carrying it switches to the success panel.
         */
        private const val successKey = "success_password_reset_email"
    }

    /**
     * Stays null until initView runs; every call on it uses a safe call, so a null presenter means
     * no request is sent.
     */
    private var mLoginPresenter: LoginPresenter? = null

    /**
     * Decoded once, on first access, from the JSON stored in the arguments; throws
     * IllegalStateException if the fragment has no arguments.
     */
    private val route: PasswordRecoveryRoute by lazy {
        val args = arguments
            ?: throw IllegalStateException("No arguments provided for ${PasswordRecoveryRoute::class}")
        navigationJson.decodeFromString(
            navigationJson.serializersModule.serializer<PasswordRecoveryRoute>(),
            args.routeJson(PasswordRecoveryRoute::class)
        )
    }

    private val authInteractor: AuthInteractorImpl by inject()

    private val rbcAnalytics: RbcAnalytics by inject()

    private val binding: FragmentPasswordRecoveryBinding by viewBinding(FragmentPasswordRecoveryBinding::bind)

    /**
     * Lazy, so reading the flag also triggers the route decoding on first use.
     */
    private val isGoogleRecovery by lazy { route.isGoogleRecovery }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_password_recovery, container, false)
        view.setSystemBarsVerticalPaddings()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun initView() {
        super.initView()
        initToolbar()
        mLoginPresenter = LoginPresenter(
            this,
            rbcAnalytics,
            authInteractor,
            get<AuthConfig>()
        )

        // In Google mode the event is reported before validation, so it is counted even when the
        // email is rejected.
        binding.recoveryButton.setOnClickListener {
            if (isGoogleRecovery) {
                rbcAnalytics.reportEvent(EventAction.RecoveryAccountClicked)
            }
            recoveryAction()
        }
        // The text is set before the watcher is added below, so this prefill does not pass through
        // afterTextChanged and does not change the button's enabled state.
        binding.email.setText(route.email)

        binding.contact.setOnClickListener {
            findRouter().navigateTo(
                FeedbackRoute()
            )
        }

        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only emptiness controls the button; the format check runs later in validFields
                // when the button is clicked.
                binding.recoveryButton.isEnabled = !s.isNullOrEmpty()
            }
        })

        if (isGoogleRecovery) {
            binding.forgotPassword.isVisible = false
            binding.messages.text = resources.getText(R.string.recovery_message_google)
        }
    }

    private fun initToolbar() {
        binding.included.toolbarTitle.text = getString(ru.valvario.core.resources.R.string.password_recovery)
        binding.included.buttonClose.setOnClickListener { findRouter().popToRoot() }
    }

    override fun onDestroy() {
        // Clears the presenter's subscription before the base teardown runs.
        mLoginPresenter?.clearSubscription()
        super.onDestroy()
    }

    /**
     * Passes the countdown seconds, the error view and the recovery button to the base helper
     * waitSecondsMessage.
     */
    override fun waitSecondsError(seconds: Int) {
        waitSecondsMessage(
            seconds,
            binding.authError,
            listOf(binding.recoveryButton)
        )
    }

    private fun recoveryAction() {
        if (validFields()) {
            // The loading state started here ends in successfully or error, which both call
            // hideLoading.
            showLoading()
            val email = binding.email.text.toString()

            mLoginPresenter?.recoveryPassword(email, isGoogleRecovery)
        }
    }

    private fun validFields(): Boolean {
        val email = binding.email.text.toString()
        if (email.isEmpty()) {
            fieldError(binding.email, resources.getString(R.string.field_cannot_empty))
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            fieldError(binding.email, resources.getString(R.string.email_incorrect))
            return false
        }
        return true
    }

    private fun fieldError(v: TextView, errorString: String) {
        val spannableString = SpannableStringBuilder(errorString)
        // The error set on the field is the message followed by a line break.
        spannableString.append("\n")
        v.error = spannableString
    }

    override fun successfully(mainAuthModel: MainAuthModel?) {
        hideLoading()
        hideKeyboard(binding.email)
        // If no message has the success id, loading is hidden but the form stays visible. If the
        // id appears more than once, the panel setup and the analytics event run once for each
        // match.
        mainAuthModel?.messages?.messDefault?.forEach {
            if (it.id == successKey) {
                binding.main.isVisible = false
                binding.success.root.isVisible = true

                binding.success.lbutton.setOnClickListener {
                    findRouter().navigateTo(NewsFeedRoute)
                }

                binding.success.ldescription.text =
                    resources.getString(R.string.recover_success_message, binding.email.text)

                rbcAnalytics.reportEvent(EventAction.SuccessRecoveryAccountOpened)
            }
        }
    }

    override fun error(mainAuthModel: MainAuthModel?) {
        hideLoading()
        // Error responses are shown by the base class's parseError.
        parseError(mainAuthModel)
    }
}
