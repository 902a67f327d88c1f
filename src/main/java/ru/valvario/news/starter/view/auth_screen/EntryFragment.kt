/*
 * Runs an email/password and VK sign-in screen: listeners set up in initView validate the form and
 * hand requests to a LoginPresenter, which reports back through successfully, error, showAllError
 * and waitSecondsError. A LoginModel response stores the session through AuthStorage, passes a
 * login result to the host activity and the login message bus, then redirects according to the
 * AuthAction read from the arguments. Authorization-URL responses fire a PendingIntent back to
 * BaseMainActivityView and open the browser. Registration and activation-required responses go to
 * the email confirmation screen. mEmail, captured on submit, is shared by storage, code resend and
 * that navigation, and the presenter's subscription is cleared in onDestroy.
 */
package ru.valvario.news.starter.view.auth_screen

import android.accounts.AccountManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.koin.android.ext.android.inject
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.startActivityWithImplicitIntent
import ru.valvario.news.starter.common.viewBinding
import ru.valvario.news.starter.common.auth.AuthStorage
import ru.valvario.news.starter.common.constants.AuthAction
import ru.valvario.news.starter.common.constants.redirect
import ru.valvario.news.starter.databinding.FragmentEntryBinding
import ru.valvario.news.starter.model.auth.AuthorizationUrlData
import ru.valvario.news.starter.model.auth.AuthorizationUrlModel
import ru.valvario.news.starter.model.auth.LoginModel
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.account.data.model.MessagesItemModel
import ru.valvario.account.data.api.dto.auth.RegistrationResponseDto as RegistrationResponseModel
import ru.valvario.news.starter.model.messages.LoginUserMessage
import ru.valvario.news.starter.model.view_models.UserLoginViewModel
import ru.valvario.news.starter.network.AuthInterface
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView

class EntryFragment : AuthBaseFragment(), LoginPresenter.LoginPresenterInterface {
    /**
     * Both are filled only by checkLoginData after validation passes, so they stay null until the
     * first submit.
     */
    private var mPassword: String? = null
    private var mEmail: String? = null
    /**
     * Read from the "auth_action" argument in onViewCreated and used only after a successful login
     * to choose the redirect.
     */
    private var action: AuthAction = AuthAction.NO_ACTION
    private var mLoginPresenter: LoginPresenter? = null
    /**
     * Bounded trail of flow markers, trimmed by addMarkPath to at most MAX_SIZE_PATH entries.
     */
    private val pathToBuySubscription: MutableList<String> = arrayListOf()
    private val authInterface: AuthInterface by inject()
    private val authStorage: AuthStorage by inject()
    private val rbcAnalytics: RbcAnalytics by inject()
    /**
     * Binds to the view inflated in onCreateView, so it is only usable between onViewCreated and
     * view destruction.
     */
    private val binding by viewBinding(FragmentEntryBinding::bind)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_entry, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        arguments?.let {
            // A missing key or a null parcelable both fall back to NO_ACTION.
            action = it.getParcelable("auth_action") ?: AuthAction.NO_ACTION
        }
    }

    override fun onResume() {
        super.onResume()
        rbcAnalytics.reportEvent(EventAction.EnterRecoveryAccountOpened)
    }

    override fun initView() {
        super.initView()
        binding.emptyButton.let {
            it.setOnClickListener { checkLoginData() }
        }
        binding.forgotPasswordButton.setOnClickListener { forgotPassword() }
        binding.restoreAccessButton.setOnClickListener {
            rbcAnalytics.reportEvent(EventAction.RecoveryAccountButtonClicked)
            forgotPassword(true)
        }
        binding.included.vkButton.setOnClickListener { socialLogin(SocialType.VK) }
        // The fragment itself is the presenter's callback target; calling initView again replaces
        // the presenter.
        mLoginPresenter = LoginPresenter(this, rbcAnalytics, authInterface)
        binding.repeatButton.setOnClickListener { _ ->
            showLoading()
            // Uses the email from the last submitted form, which is null if nothing was submitted
            // yet.
            mLoginPresenter?.repeatCode(mEmail)
        }
    }

    override fun waitSecondsError(seconds: Int) {
        // Only the login button is handed to the base class countdown helper together with the
        // error label.
        val buttons = listOf(binding.emptyButton)
        val errorText = binding.authError
        waitSecondsMessage(seconds, errorText, buttons)
    }

    private fun checkLoginData() {
        // The marker is recorded even when validation fails below.
        addMarkPath("authorization")
        if (validFields()) {
            mEmail = binding.email.text.toString()
            mPassword = binding.password.text.toString()
            showLoading()
            // Clears the previous error text and hides the repeat button before a new attempt.
            hideErrorMessage()
            mLoginPresenter?.login(
                mEmail,
                mPassword
            )
        }
    }

    /**
     * Checks run in order and stop at the first failure; for example an empty email sets
     * field_cannot_empty on the email field and the password is never checked.
     */
    private fun validFields(): Boolean {
        val email = binding.email.text.toString()
        val password = binding.password.text.toString()
        if (email.isEmpty())
            fieldError(binding.email, resources.getString(R.string.field_cannot_empty))
        else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches())
            fieldError(binding.email, resources.getString(R.string.email_incorrect))
        else if (password.isEmpty())
            fieldError(binding.password, resources.getString(R.string.field_cannot_empty))
        else
            return true

        return false
    }

    private fun fieldError(v: TextView, errorString: String) {
        // The error text gets a trailing newline appended before being set on the field.
        val text = SpannableStringBuilder(errorString)
        text.append("\n")
        v.error = text
    }

    private fun forgotPassword(isGoogleRecovery: Boolean = false) {
        // Navigation happens only while the fragment is attached to a context.
        if (context != null) {
            FragmentNavigator.goToForgotPassword(isGoogleRecovery)
        }
    }

    private fun socialLogin(socialType: SocialType) {
        addMarkPath("authorization")
        // The provider string comes from SocialType.toString, "vk" for VK.
        val authorizationUrlData = AuthorizationUrlData(socialType.toString())


        val url = "https://auth.news-portal.example/v2/user/social/get-authorization-url/?provider=" +
                authorizationUrlData.provider +
                "&redirect_url=" + authorizationUrlData.redirectUrl



        openBrowser(url)
    }

    private fun openBrowser(url: String) {
        // The redirect PendingIntent is sent to BaseMainActivityView before the browser is
        // launched.
        buildPendingIntent(context).send()

        val browser = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )

        startActivityWithImplicitIntent(
            browser,
            rbcAnalytics
        )
    }

    private fun buildPendingIntent(context: Context?): PendingIntent {
        val updateIntent =
            Intent(context, BaseMainActivityView::class.java).apply {
                action =
                    "ru.valvario.reader.REDIRECT_AFTER_AUTH"
                // Carries a copy of the fragment's arguments so the activity receives the same
                // auth context.
                putExtras(Bundle(arguments))
            }

        // From Android S a PendingIntent must also declare mutability explicitly; all versions use
        // FLAG_UPDATE_CURRENT so the extras replace those of an earlier intent with the same
        // request code 0.
        val pendingIntentFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

        return PendingIntent.getActivity(
            context,
            0,
            updateIntent,
            pendingIntentFlags
        )
    }

    /**
     * Loading is hidden first, then the base class parseError handles the model.
     */
    override fun error(mainAuthModel: MainAuthModel?) {
        hideLoading()
        parseError(mainAuthModel)
    }

    override fun successfully(response: MainAuthModel?) {
        // A null response shows a generic auth error and returns before the keyboard is hidden.
        if (response == null) {
            showToast(resources.getString(R.string.auth_error))
            return
        }

        hideKeyboard(binding.root)

        // Response types not listed here are ignored.
        when (response) {
            is LoginModel -> {
                hideLoading()
                // Token, session id and the submitted email must all be non-empty; otherwise only
                // a toast is shown and nothing is stored.
                if (response.data.token.isNullOrEmpty() ||
                    response.data.sessionId.isNullOrEmpty() ||
                    mEmail.isNullOrEmpty()
                ) {
                    showToast(resources.getString(R.string.auth_error))
                    return
                }
                val sessionId = response.data.sessionId
                val token = response.data.token
                mEmail?.let {
                    // The non-null assertion holds because the check above already returned on a
                    // null or empty session id.
                    authStorage.saveAuthInfo(it, sessionId!!, token)
                }
                loginResult(mEmail, sessionId!!)
                // Redirect runs after storage and the login result, using the current arguments.
                action.redirect(arguments)
            }

            is AuthorizationUrlModel -> {
                hideLoading()
                val url = response.data.authorizationUrl
                openBrowser(url)
            }

            is RegistrationResponseModel -> {
                hideLoading()
                // The new bundle copies the arguments and adds the submitted email for the
                // confirmation screen.
                val bundle = Bundle()
                arguments?.let {
                    bundle.putAll(it)
                }
                mEmail?.let {
                    bundle.putString("email", it)
                }
                FragmentNavigator.goToConfirmationEmail(bundle)
            }
        }
    }

    override fun onDestroy() {
        mLoginPresenter?.clearSubscription()
        super.onDestroy()
    }

    override fun showAllError(errorMessages: List<MessagesItemModel>?) {
        // A null list returns at once without hiding the loading state.
        if (errorMessages == null) return
        hideLoading()
        // Any "activation_required_login" id takes priority: a new code is requested and the
        // screen navigates away without showing any message.
        for (errorMessage in errorMessages) {
            if (errorMessage.id == ACTIVATION_REQUIRED_LOGIN_ERROR_ID) {
                goToActivation()
                return
            }
        }

        val list = errorMessages.map {
            // An "activation_required" id reveals the repeat button but its text is still shown
            // with the rest.
            if (!it.id.isNullOrEmpty() && it.id == ACTIVATION_REQUIRED_ERROR_ID) {
                binding.repeatButton.visibility = View.VISIBLE
            }
            it.text
        }
        // Texts are joined line by line; messages "A" and "B" display as "A\nB".
        showErrorMessage(
            list.joinToString(separator = "\n")
        )
    }

    private fun hideErrorMessage() {
        binding.authError.visibility = View.GONE
        binding.authError.text = ""
        binding.repeatButton.visibility = View.GONE
    }

    private fun showErrorMessage(message: String) {
        binding.authError.visibility = View.VISIBLE
        binding.authError.text = message
    }

    /**
     * The code is resent for mEmail and the confirmation screen receives the arguments plus the
     * email, which may be null.
     */
    private fun goToActivation() {
        mLoginPresenter?.repeatCode(mEmail)
        val bundle = Bundle()
        arguments?.let {
            bundle.putAll(it)
        }
        bundle.putString("email", mEmail)
        FragmentNavigator.goToConfirmationEmail(bundle)
    }

    private fun loginResult(email: String?, authToken: String) {
        // Without an email nothing is stored in extras or posted.
        if (email == null) return
        val extras = Bundle()
        extras.putString(AccountManager.KEY_ACCOUNT_NAME, email)
        extras.putString("tokenType", "Full access")
        extras.putString(AccountManager.KEY_AUTHTOKEN, authToken);
        extras.putBoolean("addAccount", true)
        val result = Intent()
        result.putExtras(extras)
        (activity as? BaseMainActivityView)?.extractLoginResult(result)
        val data = UserLoginViewModel.default
        // Posting is skipped when no default UserLoginViewModel is available.
        data?.post(LoginUserMessage(email, authToken))
    }

    // Keeps only the most recent MAX_SIZE_PATH markers
    private fun addMarkPath(nameCategory: String) {
        // With MAX_SIZE_PATH 2, a list [a, b] becomes [b, c] after adding c.
        if (pathToBuySubscription.size == MAX_SIZE_PATH)
            pathToBuySubscription.removeAt(0)
        pathToBuySubscription.add(nameCategory)
    }

    companion object {
        private const val MAX_SIZE_PATH: Int = 2
        private const val ACTIVATION_REQUIRED_ERROR_ID = "activation_required"
        private const val ACTIVATION_REQUIRED_LOGIN_ERROR_ID = "activation_required_login"
        fun getInstance(args: Bundle): EntryFragment {
            val authProfileFragment = EntryFragment()
            // The arguments are copied, so later changes to the caller's bundle do not reach the
            // fragment.
            authProfileFragment.arguments = Bundle(args)

            return authProfileFragment
        }
    }

    /**
     * Each constant's toString gives the lowercase provider name used in the authorization URL
     * query.
     */
    enum class SocialType {
        VK {
            override fun toString(): String {
                return "vk"
            }
        }
    }
}
