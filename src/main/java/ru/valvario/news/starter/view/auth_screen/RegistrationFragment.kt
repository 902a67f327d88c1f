/*
 * Runs the registration screen: it checks the email, password and confirmation locally, then
 * passes them to LoginPresenter, which reports back through error, successfully, showAllError and
 * waitSecondsError. initView must run after the layout is inflated, because it reads binding. It
 * creates the presenter, prefills the email from the arguments, and wires the submit button, the
 * VK button and the two links in the agreement text. VK sign-in opens an authorization URL in an
 * external app. On success, the incoming arguments plus the entered email go to the email
 * confirmation screen.
 */
package ru.valvario.news.starter.view.auth_screen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.koin.android.ext.android.inject

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.startActivityWithImplicitIntent
import ru.valvario.news.starter.common.viewBinding
import ru.valvario.news.starter.databinding.FragmentRegistrationBinding
import ru.valvario.news.starter.model.auth.AuthorizationUrlData
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.account.data.model.MessagesItemModel
import ru.valvario.news.starter.network.AuthInterface

class RegistrationFragment : AuthBaseFragment(), LoginPresenter.LoginPresenterInterface {

    private val authInterface: AuthInterface by inject()
    private val rbcAnalytics: RbcAnalytics by inject()
    /**
     * Bound to the view inflated in onCreateView, so it is usable only from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentRegistrationBinding::bind)

    /**
     * Stays null until initView runs, so every call goes through ?. and does nothing before then.
     */
    private var mLoginPresenter: LoginPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_registration, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun initView() {
        super.initView()

        mLoginPresenter = LoginPresenter(this, rbcAnalytics, authInterface)
        // Same "email" key that successfully writes, so a returning flow can prefill the field.
        val email = arguments?.getString("email")
        binding.email.setText(email)

        binding.emptyButton.setOnClickListener {
            checkLoginData()
        }
        binding.included.vkButtonText.text = getString(R.string.social_button_vk_registration)
        binding.included.vkButton.setOnClickListener { socialLogin(EntryFragment.SocialType.VK) }
        binding.personalDataTextView.movementMethod = LinkMovementMethod.getInstance()
        // Link ranges are fixed character offsets within the agreement text
        val ss = SpannableString(getString(R.string.personal_agreement))
        val clickableSpanUserAgreement: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                FragmentNavigator.goToWebPage(getString(R.string.purchase_paywall_url))
            }
        }
        // Covers characters 51 up to but not including 77 and opens the URL stored in
        // purchase_paywall_url.
        ss.setSpan(clickableSpanUserAgreement, 51, 77, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val clickableSpanPrivacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                FragmentNavigator.goToWebPage(getString(R.string.purchase_politics_url))
            }
        }
        // Runs from character 92 to the end, so the agreement string must be longer than 92
        // characters for setSpan to accept the range.
        ss.setSpan(clickableSpanPrivacy, 92, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.personalDataTextView.text = ss
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter's subscription lives until onDestroy, not onDestroyView.
        mLoginPresenter?.clearSubscription()
    }

    private fun socialLogin(socialType: EntryFragment.SocialType) {
        val data = AuthorizationUrlData(socialType.toString())
        // The result of this sign-in returns through redirect_url rather than to this fragment's
        // callbacks.
        openBrowser("https://auth.newsportal.example/v2/user/social/get-authorization-url/?provider=${data.provider}&redirect_url=${data.redirectUrl}")
    }

    private fun openBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)

        startActivityWithImplicitIntent(intent, rbcAnalytics);
    }

    override fun waitSecondsError(time: Int) {
        waitSecondsMessage(time, binding.authError, listOf(binding.emptyButton))
    }

    /**
     * The keyboard is hidden whether or not validation passes.
     */
    private fun checkLoginData() {
        if (validFields()) {
            val login = binding.email.text.toString()
            val password = binding.password.text.toString()
            val passwordRepeat = binding.confirmPassword.text.toString()

            // The loading state set here is cleared by error or successfully when the presenter
            // answers.
            showLoading()
            hideErrorMessage()
            mLoginPresenter?.registration(login, password, passwordRepeat)
        }
        hideKeyboard(binding.confirmPassword)
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so one field error shows at a
     * time. For example, with an empty password and a mismatched repeat, only the password field
     * is marked.
     */
    private fun validFields(): Boolean {
        val email = binding.email.text.toString()
        val pass = binding.password.text.toString()
        val passRep = binding.confirmPassword.text.toString()

        if (email.isEmpty()) {
            val error = resources.getString(R.string.field_cannot_empty)
            fieldError(binding.email, error)
            return false
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            val error = resources.getString(R.string.email_incorrect)
            fieldError(binding.email, error)
            return false
        }

        if (pass.isEmpty()) {
            val error = resources.getString(R.string.field_cannot_empty)
            fieldError(binding.password, error)
            return false
        }

        if (passRep.isEmpty()) {
            val error = resources.getString(R.string.field_cannot_empty)
            fieldError(binding.confirmPassword, error)
            return false
        }

        // Exact string comparison, so "abc" and "abc " count as different.
        if ((pass != passRep)) {
            val error = resources.getString(R.string.passwords_do_not_match)
            fieldError(binding.confirmPassword, error)
            return false
        }

        return true
    }


    private fun fieldError(v: TextView, errorString: String) {
        v.error = errorString
    }

    override fun error(messages: MainAuthModel?) {
        hideLoading()
        parseError(messages)
    }

    override fun successfully(messages: MainAuthModel?) {
        hideLoading()
        FragmentNavigator.goToConfirmationEmail(Bundle().apply {
            // The incoming arguments are copied first, so the put below replaces any earlier
            // "email" value with the field's current text.
            arguments?.let { putAll(it) }
            putString("email", binding.email.text.toString())
        })
    }

    override fun showAllError(errorMessages: List<MessagesItemModel>?) {
        // A null list changes nothing. An empty list yields "", which still makes the error view
        // visible with no text. Messages "A" and "B" become "A\nB", and a null text becomes an
        // empty line.
        errorMessages ?: return
        val text = errorMessages.joinToString("\n") { it.text.orEmpty() }
        showErrorMessage(text)
    }

    private fun hideErrorMessage() {
        binding.authError.visibility = View.GONE
        binding.authError.text = ""
    }

    private fun showErrorMessage(message: String) {
        binding.authError.visibility = View.VISIBLE
        binding.authError.text = message
    }

    companion object {
        fun getInstance(arguments: Bundle) = RegistrationFragment().apply {
            // The bundle is copied, so later changes to the caller's bundle object do not reach
            // this fragment.
            this.arguments = Bundle(arguments)
        }
    }
}
