/*
 * Shows an email and password registration form, checks the input locally and passes valid input
 * to a LoginPresenter, which answers through the LoginPresenterInterface callbacks on this
 * fragment. The route decoded from the fragment arguments fills in the email and supplies the
 * values forwarded to the confirmation screen after a successful registration. A VK button builds
 * a social authorization URL and opens it through the router. Two clickable spans in the
 * personal-agreement text open web pages. The presenter is created in initView and its
 * subscriptions are cleared in onDestroy.
 */
package ru.valvario.account.ui.auth.registration

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.serialization.serializer
import org.koin.android.ext.android.inject
import ru.valvario.account.R
import ru.valvario.account.api.navigation.auth.RegistrationConfirmationRoute
import ru.valvario.account.api.navigation.auth.RegistrationRoute
import ru.valvario.account.data.api.dto.auth.AuthorizationUrlRequestDto
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.account.data.model.MessagesItemModel
import ru.valvario.account.databinding.FragmentRegistrationBinding
import ru.valvario.account.di.AuthConfig
import ru.valvario.account.domain.interactor.AuthInteractorImpl
import ru.valvario.account.ui.auth.AuthBaseFragment
import ru.valvario.account.ui.auth.entry.EntryFragment
import ru.valvario.account.ui.auth.login.LoginPresenter
import ru.valvario.account.utils.getRedirectUrl
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.components.extensions.viewBinding
import ru.valvario.core.navigation.navigationJson
import ru.valvario.core.navigation.routeJson
import ru.valvario.core.navigation.extensions.findRouter
import ru.valvario.core.navigation.UrlRoute
import ru.valvario.webview.api.WebViewUrlRoute
import ru.valvario.core.resources.R as CoreR

class RegistrationFragment : AuthBaseFragment(), LoginPresenter.LoginPresenterInterface {

    /**
     * Decoded on first access from the JSON that routeJson reads out of the arguments; throws
     * IllegalStateException if the fragment was created without an arguments bundle.
     */
    private val route by lazy {
        val arguments = checkNotNull(arguments) { "No arguments provided for ${RegistrationRoute::class}" }
        navigationJson.decodeFromString(
            navigationJson.serializersModule.serializer<RegistrationRoute>(),
            arguments.routeJson(RegistrationRoute::class),
        )
    }

    /**
     * Nullable because it is only built in initView; callers use ?. so nothing is sent while it is
     * null.
     */
    private var mLoginPresenter: LoginPresenter? = null

    private val authInteractor by inject<AuthInteractorImpl>()
    private val rbcAnalytics by inject<RbcAnalytics>()
    private val authConfig by inject<AuthConfig>()

    /**
     * Bound to the view inflated in onCreateView, so it may only be read while that view exists.
     */
    private val binding by viewBinding(FragmentRegistrationBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_registration, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun initView() {
        super.initView()
        mLoginPresenter = LoginPresenter(
            this,
            rbcAnalytics,
            authInteractor,
            authConfig,
        )

        binding.email.setText(route.email)
        // Checks the fields and starts registration only if they pass.
        binding.emptyButton.setOnClickListener {
            checkLoginData()
        }

        binding.included.vkButtonText.text = getString(R.string.social_button_vk_registration)
        binding.included.vkButton.setOnClickListener {
            socialLogin(EntryFragment.SocialType.VK)
        }

        // Without LinkMovementMethod the ClickableSpans below are drawn but never receive taps.
        binding.personalDataTextView.movementMethod = LinkMovementMethod.getInstance()

        // Fixed character ranges of the two links inside the personal agreement text
        val firstLinkEnd = 77

        // The first link spans characters 51 up to 77, end excluded, and the second spans 92 to
        // the end. These are fixed offsets, so the personal_agreement text must be at least 92
        // characters long in every language, or setSpan throws.
        val purchasePaywall = SpannableString(getString(R.string.personal_agreement))
        purchasePaywall.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    navigateToWebPage(getString(CoreR.string.purchase_paywall_url))
                }
            },
            personalTermsTextFrom,
            firstLinkEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // Ends at the string length, so everything after index 92 belongs to the privacy link.
        purchasePaywall.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    navigateToWebPage(getString(CoreR.string.purchase_politics_url))
                }
            },
            termsOfPrivacyTextFrom,
            purchasePaywall.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        binding.personalDataTextView.text = purchasePaywall
    }

    override fun onDestroy() {
        super.onDestroy()
        mLoginPresenter?.clearSubscription()
    }

    private fun socialLogin(socialType: EntryFragment.SocialType) {
        val request = AuthorizationUrlRequestDto(socialType.toString())
        // authUrl is joined directly to the path, so it must end with a slash.
        val urlString = authConfig.authUrl + "v2/user/social/get-authorization-url/" +
            "?provider=" + request.provider +
            "&redirect_url=" + getRedirectUrl(authConfig.applicationId)

        findRouter().navigateTo(UrlRoute(urlString))
    }

    override fun waitSecondsError(seconds: Int) {
        // Only the register button is passed as the view affected while the wait message is shown
        // in authError.
        val views = listOf(binding.emptyButton)
        waitSecondsMessage(
            seconds,
            binding.authError,
            views,
        )
    }

    private fun checkLoginData() {
        if (validFields()) {
            val login = binding.email.text.toString()
            val password = binding.password.text.toString()
            val confirmPassword = binding.confirmPassword.text.toString()
            // The loading state is shown and any old error text is cleared before the request, so
            // a stale message is not shown next to the new attempt.
            showLoading()
            hideErrorMessage()
            mLoginPresenter?.registration(login, password, confirmPassword)
        }
        // Runs whether or not validation passed.
        hideKeyboard(binding.confirmPassword)
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so at most one field shows an
     * error. For example, an empty email together with mismatched passwords only marks the email
     * field.
     */
    private fun validFields(): Boolean {
        val login = binding.email.text.toString()
        val password = binding.password.text.toString()
        val confirmPassword = binding.confirmPassword.text.toString()
        if (login.isEmpty()) {
            fieldError(binding.email, resources.getString(R.string.field_cannot_empty))
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(login).matches()) {
            fieldError(binding.email, resources.getString(R.string.email_incorrect))
            return false
        }
        if (password.isEmpty()) {
            fieldError(binding.password, resources.getString(R.string.field_cannot_empty))
            return false
        }
        if (confirmPassword.isEmpty()) {
            fieldError(binding.confirmPassword, resources.getString(R.string.field_cannot_empty))
            return false
        }
        // The comparison is exact and case-sensitive, with no trimming, and the error goes on the
        // confirmation field.
        if (password != confirmPassword) {
            fieldError(binding.confirmPassword, resources.getString(CoreR.string.passwords_do_not_match))
            return false
        }
        return true
    }

    private fun fieldError(
        v: TextView,
        errorString: String,
    ) {
        // Setting error makes the TextView show an error icon with this message.
        v.error = errorString
    }

    override fun error(mainAuthModel: MainAuthModel?) {
        hideLoading()
        parseError(mainAuthModel)
    }

    /**
     * Sends the current text of the email field rather than route.email, because the user may have
     * edited it. The remaining fields are passed through unchanged from the incoming route.
     */
    override fun successfully(messages: MainAuthModel?) {
        hideLoading()
        findRouter().navigateTo(
            RegistrationConfirmationRoute(
                binding.email.text.toString(),
                route.authAction,
                route.newsLink,
                route.selectedTariff,
                route.webUrl,
            ),
        )
    }

    override fun showAllError(errorMessages: List<MessagesItemModel>?) {
        // A null list leaves the current error unchanged. An empty list shows an empty, visible
        // error view.
        if (errorMessages == null) return
        // Messages are shown one per line: "A" and "B" become "A\nB".
        showErrorMessage(errorMessages.map { it.text }.joinToString("\n"))
    }

    private fun hideErrorMessage() {
        binding.authError.visibility = View.GONE
        binding.authError.text = ""
    }

    private fun showErrorMessage(message: String) {
        binding.authError.visibility = View.VISIBLE
        binding.authError.text = message
    }

    private fun navigateToWebPage(url: String) {
        findRouter().navigateTo(WebViewUrlRoute(url))
    }

    /**
     * Character offsets into the personal_agreement string where each link starts.
     */
    private companion object {
        const val termsOfPrivacyTextFrom = 92
        const val personalTermsTextFrom = 51
    }
}
