/*
 * Runs an email and password sign-in screen with a VK browser sign-in, passing requests to
 * LoginPresenter and getting results back through the presenter interface callbacks. The screen
 * reads its EntryRoute from the fragment arguments. That route's email, action, news link, tariff
 * and web URL are carried into later navigation and interactor state. A login click validates the
 * fields, shows loading and calls the presenter. successfully() then saves the token and session
 * through the interactor and redirects, while showAllError() shows the messages or moves the user
 * to registration confirmation. The presenter is created in initView and its subscription is
 * cleared in onDestroy.
 */
package ru.valvario.account.ui.auth.entry

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import ru.valvario.account.R
import ru.valvario.account.api.domain.model.UserLoginInfo
import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.account.api.navigation.auth.AuthActionNavigator
import ru.valvario.account.api.navigation.auth.EntryRoute
import ru.valvario.account.api.navigation.auth.PasswordRecoveryRoute
import ru.valvario.account.api.navigation.auth.RegistrationConfirmationRoute
import ru.valvario.account.api.navigation.auth.redirect
import ru.valvario.account.data.api.dto.auth.AuthorizationUrlRequestDto
import ru.valvario.account.data.api.dto.auth.AuthorizationUrlResponseDto
import ru.valvario.account.data.api.dto.auth.LoginResponseDto
import ru.valvario.account.data.api.dto.auth.RegistrationResponseDto
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.account.data.model.MessagesItemModel
import ru.valvario.account.databinding.FragmentEntryBinding
import ru.valvario.account.di.AuthConfig
import ru.valvario.account.domain.interactor.AuthInteractorImpl
import ru.valvario.account.ui.auth.AuthBaseFragment
import ru.valvario.account.ui.auth.login.LoginPresenter
import ru.valvario.account.utils.getRedirectUrl
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.components.extensions.viewBinding
import ru.valvario.core.navigation.UrlRoute
import ru.valvario.core.navigation.extensions.findRouter
import ru.valvario.core.navigation.navigationJson
import ru.valvario.core.navigation.routeJson

class EntryFragment : AuthBaseFragment(), LoginPresenter.LoginPresenterInterface {

    /* Getting params */
    private val route: EntryRoute by lazy {
        // Throws IllegalStateException when the fragment has no arguments. Because the property is
        // lazy, that failure appears on the first read of route, not when the fragment is
        // constructed.
        val bundle = checkNotNull(arguments) { "No arguments provided for ${EntryRoute::class}" }
        navigationJson.decodeFromString<EntryRoute>(bundle.routeJson(EntryRoute::class))
    }
    /**
     * Starts as the route's email, which may be null. It is replaced by the typed text only after
     * validation passes, so until then forgotPassword and repeatCode use the route's email.
     */
    private val mEmail: MutableStateFlow<String?> by lazy { MutableStateFlow(route.email) }

    /**
     * A null authAction in the route falls back to NO_ACTION. This value goes to the navigator
     * redirect and onto the interactor before browser auth.
     */
    private val action: AuthAction by lazy { route.authAction ?: AuthAction.NO_ACTION }

    /**
     * addMarkPath caps this list at the last MAX_SIZE_PATH entries.
     */
    private val pathToBuySubscription = ArrayList<String>()

    private val authInteractor: AuthInteractorImpl by inject()

    /* Init Presenters for View */
    private var mLoginPresenter: LoginPresenter? = null

    /* Other variable */
    private var mPassword: String? = null

    private val rbcAnalytics: RbcAnalytics by inject()
    private val authActionNavigator: AuthActionNavigator by inject()
    private val authConfig: AuthConfig by inject()
    private val binding by viewBinding(FragmentEntryBinding::bind)

    /* Base methods */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_entry, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not only on the first open.
        rbcAnalytics.reportEvent(EventAction.EnterRecoveryAccountOpened)
    }

    override fun initView() {
        super.initView()

        // emptyButton is the login submit button.
        binding.emptyButton.setOnClickListener { checkLoginData() }
        binding.forgotPasswordButton.setOnClickListener { forgotPassword() }
        binding.restoreAccessButton.setOnClickListener {
            rbcAnalytics.reportEvent(EventAction.RecoveryAccountButtonClicked)
            // Unlike forgotPasswordButton, this one opens recovery with isGoogleRecovery set to
            // true.
            forgotPassword(true)
        }

        binding.included.vkButton.setOnClickListener { socialLogin(SocialType.VK) }

        // The fragment is passed as the presenter's callback target. The listeners reach the
        // presenter through a safe call, so while it is null a click does nothing past showing
        // loading.
        mLoginPresenter = LoginPresenter(this, rbcAnalytics, authInteractor, authConfig)

        binding.repeatButton.setOnClickListener {
            showLoading()
            mLoginPresenter?.repeatCode(mEmail.value)
        }
    }

    /**
     * Only the login button is passed to the base helper together with the authError view.
     */
    override fun waitSecondsError(seconds: Int) {
        waitSecondsMessage(
            seconds,
            binding.authError,
            listOf(binding.emptyButton),
        )
    }

    private fun checkLoginData() {
        addMarkPath("authorization")
        // On a failed check nothing is stored or sent, and the field error stays shown.
        if (validFields()) {
            mEmail.value = binding.email.text.toString()
            mPassword = binding.password.text.toString()

            showLoading()
            // This also hides repeatButton, so it reappears only if the new errors include
            // activation_required.
            hideErrorMessage()
            mLoginPresenter?.login(mEmail.value, mPassword)
        }
    }

    /**
     * Checks stop at the first failure, so only one field error shows at a time. For example,
     * "a@b" fails the Patterns.EMAIL_ADDRESS check with email_incorrect, while a password of a
     * single space passes because it is not trimmed.
     */
    private fun validFields(): Boolean {
        val email = binding.email.text.toString()
        val password = binding.password.text.toString()

        if (email.isEmpty()) {
            fieldError(binding.email, resources.getString(R.string.field_cannot_empty))
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            fieldError(binding.email, resources.getString(R.string.email_incorrect))
            return false
        }
        if (password.isEmpty()) {
            fieldError(binding.password, resources.getString(R.string.field_cannot_empty))
            return false
        }
        return true
    }

    private fun fieldError(v: TextView, errorString: String) {
        // The error text gets a trailing newline before it is set as the field's error.
        val str = SpannableStringBuilder(errorString)
        str.append("\n")
        v.error = str
    }

    private fun forgotPassword(isGoogleRecovery: Boolean = false) {
        // Passes the current mEmail value, which stays the route's email unless a validated login
        // has already replaced it.
        findRouter().navigateTo(
            PasswordRecoveryRoute(
                email = mEmail.value,
                isGoogleRecovery = isGoogleRecovery,
            ),
        )
    }

    /* Social network */
    enum class SocialType {

        /**
         * toString yields the provider string "vk" that is placed into the authorization URL
         * query.
         */
        VK {
            override fun toString(): String {
                return "vk"
            }
        },
    }

    /**
     * Bypasses the presenter by building the URL here and opening it directly. The path and query
     * are appended to authUrl with no separator added, and the dto is built only to read its
     * provider back.
     */
    private fun socialLogin(socialType: SocialType) {
        addMarkPath("authorization")
        val dto = AuthorizationUrlRequestDto(socialType.toString())
        startBrowserAuth(
            "${authConfig.authUrl}v2/user/social/get-authorization-url/" +
                "?provider=${dto.provider}" +
                "&redirect_url=${getRedirectUrl(authConfig.applicationId)}",
        )
    }

    /* Interface auth presenter */

    override fun error(mainAuthModel: MainAuthModel?) {
        hideLoading()
        parseError(mainAuthModel)
    }

    override fun successfully(response: MainAuthModel?) {
        // A null result shows the generic auth error toast and changes nothing else.
        if (response == null) {
            showToast(resources.getString(R.string.auth_error))
            return
        }

        hideKeyboard(binding.root)

        when (response) {
            is LoginResponseDto -> {

                hideLoading()
                val token = response.data?.token
                val session = response.data?.sessionId

                // If the token, the session or the current email is null or empty, the login
                // aborts with a toast and nothing is saved.
                if (token.isNullOrEmpty() || session.isNullOrEmpty() ||
                    mEmail.value.isNullOrEmpty()
                ) {
                    showToast(resources.getString(R.string.auth_error))
                    return
                }

                // let only narrows the type here, since the email was checked as non-empty above.
                mEmail.value?.let { authInteractor.saveAuthInfo(it, session, token) }

                loginResult(mEmail.value, session)
                // The redirect runs last, after the session is saved and the login info has been
                // notified.
                authActionNavigator.redirect(action, route.newsLink, route.selectedTariff, route.webUrl)
            }
            is AuthorizationUrlResponseDto -> {
                hideLoading()
                // A presenter-supplied authorization URL goes through the same browser path as
                // socialLogin.
                startBrowserAuth(response.data.authorizationUrl)
            }
            is RegistrationResponseDto -> {
                hideLoading()
                findRouter().navigateTo(registrationConfirmationRoute)
            }
        }
    }

    override fun onDestroy() {
        // The presenter subscription is cleared before the base class is destroyed.
        mLoginPresenter?.clearSubscription()
        super.onDestroy()
    }

    /* Error to user */

    private val registrationConfirmationRoute: RegistrationConfirmationRoute
        get() = RegistrationConfirmationRoute(
            email = mEmail.value,
            authAction = route.authAction,
            newsLink = route.newsLink,
            selectedTariff = route.selectedTariff,
            webUrl = route.webUrl,
        )

    override fun showAllError(errorMessages: List<MessagesItemModel>?) {
        // A null list returns early and leaves the loading state as it was.
        if (errorMessages == null) return

        hideLoading()
        // activation_required_login takes priority. If any message carries that id, no text is
        // shown; instead a code is resent and the screen moves to confirmation.
        errorMessages.find { it.id == ACTIVATION_REQUIRED_LOGIN_ERROR_ID }?.let {
            goToActivation()
            return
        }

        // The map both collects the texts and reveals repeatButton for activation_required. For
        // example, ids "activation_required" and null with texts "Confirm" and "Try later" show
        // the button and the message "Confirm\nTry later".
        errorMessages.map { item ->
            if (!item.id.isNullOrEmpty() && item.id == ACTIVATION_REQUIRED_ERROR_ID) {
                binding.repeatButton.visibility = View.VISIBLE
            }
            item.text
        }
            .joinToString(separator = "\n")
            .also { errorMes -> showErrorMessage(errorMes) }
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

    private fun goToActivation() {
        // The code is resent to the current email before navigating.
        mLoginPresenter?.repeatCode(mEmail.value)

        findRouter().navigateTo(registrationConfirmationRoute)
    }

    private fun loginResult(email: String?, session: String) {
        // Without an email, neither browser login processing nor the login-info notification
        // happens.
        email ?: return
        authInteractor.processBrowserLogin(email, session)

        authInteractor.notifyUserLoginInfoChanged(UserLoginInfo(email = email, sessionId = session))
    }

    private fun addMarkPath(str: String) {
        // Works as a sliding window: with [A, B] stored, adding C drops A and leaves [B, C].
        if (pathToBuySubscription.size == MAX_SIZE_PATH) {
            pathToBuySubscription.removeAt(0)
        }
        pathToBuySubscription.add(str)
    }

    private fun startBrowserAuth(url: String) {
        // Before leaving for the browser, the route's action, news link, tariff and web URL are
        // copied onto the interactor. afterRegistration is cleared.
        authInteractor.authAction = action
        authInteractor.newsLink = route.newsLink
        authInteractor.selectedTariff = route.selectedTariff
        authInteractor.webUrl = route.webUrl

        authInteractor.afterRegistration = false
        // Navigation comes after all the interactor fields are set.
        findRouter().navigateTo(UrlRoute(url))
    }

    companion object {
        /**
         * The window size used by addMarkPath.
         */
        private const val MAX_SIZE_PATH = 2
        /**
         * An error id that only reveals repeatButton next to the messages.
         */
        private const val ACTIVATION_REQUIRED_ERROR_ID = "activation_required"
        /**
         * An error id that redirects to activation instead of showing messages.
         */
        private const val ACTIVATION_REQUIRED_LOGIN_ERROR_ID = "activation_required_login"
    }
}
