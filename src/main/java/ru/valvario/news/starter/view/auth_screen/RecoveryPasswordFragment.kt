/*
 * Runs the password-recovery screen: it reads a Google-recovery flag and an optional prefilled
 * e-mail from the arguments, checks the address and passes it to LoginPresenter. The presenter
 * answers through the error, successfully and waitSecondsError callbacks. The loading state is
 * shown before each request and hidden in error and successfully. A success panel replaces the
 * form only when the response carries the success message id. The presenter's subscription is
 * cleared in onDestroy.
 */
package ru.valvario.news.starter.view.auth_screen

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.util.Arrays

import org.koin.android.ext.android.inject

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.viewBinding
import ru.valvario.news.starter.databinding.RecoveryPasswordFragmentBinding
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.news.starter.network.AuthInterface
import ru.valvario.news.starter.utils.gone
import ru.valvario.news.starter.utils.hideKeyboard
import ru.valvario.news.starter.utils.visible

class RecoveryPasswordFragment : AuthBaseFragment(), LoginPresenter.LoginPresenterInterface {

    private val binding by viewBinding(RecoveryPasswordFragmentBinding::bind)
    private val authInterface by inject<AuthInterface>()
    private val rbcAnalytics by inject<RbcAnalytics>()
    /**
     * Set from the arguments in onViewCreated before initView runs. It switches on the extra
     * analytics event, hides forgotPassword, swaps the message text and is passed to the
     * presenter.
     */
    private var isGoogleRecovery = false

    private var mLoginPresenter: LoginPresenter? = null

    companion object {
        // Message id that marks a successfully sent password reset e-mail
        private val SUCCESS_KEY = "success_password_reset_email"

        val PARAM_TYPE = "type"
        /**
         * newInstance stores only PARAM_TYPE, so a caller that wants the field prefilled must add
         * the e-mail to the arguments under this key itself.
         */
        val BUNDLE_EMAIL_KEY = "email"

        fun newInstance(
            isGoogleRecovery: Boolean = false
        ): RecoveryPasswordFragment {
            val fragment = RecoveryPasswordFragment()
            val args = Bundle()
            args.putBoolean(PARAM_TYPE, isGoogleRecovery)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.recovery_password_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key fall back to ordinary, non-Google recovery.
        isGoogleRecovery = arguments?.getBoolean(PARAM_TYPE) ?: false
        initView()
    }

    override fun initView() {
        super.initView()
        initToolbar()
        // This fragment is the presenter's callback target, and its subscription is released in
        // onDestroy.
        mLoginPresenter = LoginPresenter(this, rbcAnalytics, authInterface)
        binding.apply {
            recoveryButton.setOnClickListener {
                if (isGoogleRecovery) {
                    rbcAnalytics.reportEvent(EventAction.RecoveryAccountClicked)
                }
                recoveryAction()
            }

            // This runs before the watcher below is attached, so the prefilled text does not pass
            // through afterTextChanged.
            email.setText(arguments?.getString(BUNDLE_EMAIL_KEY))

            contact.setOnClickListener {
                FragmentNavigator.goToFeedback(
                    toMain = true
                )
            }

            email.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The button depends only on the field being non-empty; the address format is
                    // checked later in validFields.
                    recoveryButton.isEnabled = !s.isNullOrEmpty()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            if (isGoogleRecovery) {
                forgotPassword.gone()
                messages.text = resources.getText(R.string.recovery_message_google)
            }
        }
    }

    private fun initToolbar() {
        binding.apply {
            included.toolbarTitle.text = getString(R.string.password_recovery)
            included.buttonClose.setOnClickListener {
                FragmentNavigator.goBackToMain()
            }
        }
    }

    override fun onDestroy() {
        mLoginPresenter?.clearSubscription()
        super.onDestroy()
    }

    /**
     * Hands the given number of seconds to the base class, together with the error label and the
     * recovery button.
     */
    override fun waitSecondsError(seconds: Int) {
        waitSecondsMessage(
            seconds,
            binding.authError,
            Arrays.asList(binding.recoveryButton)
        )
    }

    /**
     * Nothing is sent when validation fails. When it passes, loading is shown first and is hidden
     * again by error or successfully.
     */
    private fun recoveryAction() {
        if (validFields()) {
            showLoading()
            val email = binding.email.text.toString()
            mLoginPresenter?.recoveryPassword(email, isGoogleRecovery)
        }
    }

    @Suppress("ComplexCondition")
    private fun validFields(): Boolean {
        // Checks run in order and the first failure wins, putting its error on the field. For
        // example "" gets field_cannot_empty, while "user@" is non-empty but fails EMAIL_ADDRESS
        // and gets email_incorrect.
        return when {
            binding.email.text.toString().isEmpty() -> {
                fieldError(binding.email, resources.getString(R.string.field_cannot_empty))
                false
            }
            !Patterns.EMAIL_ADDRESS.matcher(binding.email.text.toString()).matches() -> {
                fieldError(binding.email, resources.getString(R.string.email_incorrect))
                false
            }
            else -> true
        }
    }


    /**
     * A newline is appended after the message before it is set as the field's error.
     */
    private fun fieldError(v: TextView, errorString: String) {
        val sb = SpannableStringBuilder(errorString).apply {
            append("\n")
        }
        v.error = sb
    }

    override fun error(mainAuthModel: MainAuthModel?) {
        hideLoading()
        parseError(mainAuthModel)
    }

    override fun successfully(mainAuthModel: MainAuthModel?) {
        hideLoading()
        activity?.let { it.hideKeyboard(binding.email) }
        // Every default message is scanned, and only one whose id equals SUCCESS_KEY opens the
        // success panel and sends the analytics event. If none matches, the form stays in place
        // and only the loading state and keyboard are hidden.
        mainAuthModel?.messages?.messDefault?.forEach {
            if (it.id == SUCCESS_KEY) {
                binding.apply {
                    main.gone()
                    success.root.visible()
                    success.lbutton.setOnClickListener {
                        FragmentNavigator.goToNewsFeed()
                    }
                    // The text is built from whatever is currently in the e-mail field, meaning
                    // the address that was submitted.
                    success.ldescription.text = resources.getString(
                        R.string.recover_success_message,
                        binding.email.text
                    )
                }
                rbcAnalytics.reportEvent(EventAction.SuccessRecoveryAccountOpened)
            }
        }
    }
}
