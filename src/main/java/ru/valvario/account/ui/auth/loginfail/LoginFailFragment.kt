/*
 * Shows the login failure screen: it decodes a LoginFailRoute from the fragment arguments, picks
 * one of three failure messages from its flags, and sends the user either to the login route or to
 * the news feed. Both the toolbar close button and a back press go to the news feed.
 */
package ru.valvario.account.ui.auth.loginfail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.valvario.account.R
import ru.valvario.account.api.navigation.auth.LoginFailRoute
import ru.valvario.account.api.navigation.auth.LoginRoute
import ru.valvario.account.databinding.FragmentLoginFailBinding
import ru.valvario.core.components.extensions.viewBinding
import ru.valvario.core.navigation.NewsFeedRoute
import ru.valvario.core.navigation.navigationJson
import ru.valvario.core.navigation.routeJson
import ru.valvario.core.navigation.extensions.findRouter
import ru.valvario.core.navigation.refactor.IFragmentBack
import ru.valvario.core.utils.setSystemBarsVerticalPaddings

class LoginFailFragment : Fragment(), IFragmentBack {

    /**
     * Decoded once, on first access in onViewCreated; throws IllegalStateException if the fragment
     * was created without arguments.
     */
    private val route: LoginFailRoute by lazy {
        val args = arguments ?: error("No arguments provided for ${LoginFailRoute::class}")
        val rbcRoute = args.routeJson(LoginFailRoute::class)
        navigationJson.decodeFromString<LoginFailRoute>(rbcRoute)
    }

    private val binding: FragmentLoginFailBinding by viewBinding(FragmentLoginFailBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_login_fail, container, false).apply {
            setSystemBarsVerticalPaddings()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns to login with a new LoginRoute built from its default values.
        binding.backRegistrationButton.setOnClickListener {
            findRouter().navigateTo(LoginRoute())
        }

        // The generic message comes first, and the two checks below may overwrite it in turn. If
        // both flags are true, the last one applied wins, so the "email exists" text shows. A null
        // flag counts as false.
        binding.descriptionTextView.setText(R.string.failed_registration)

        if (route.isFailEmail == true) binding.descriptionTextView.setText(R.string.failed_email_registration)
        if (route.isFailExists == true) binding.descriptionTextView.setText(R.string.failed_email_exists)

        initToolbar()
    }

    /**
     * A back press is handled the same way as the toolbar close button.
     */
    override fun onBack() {
        navigateToNewsFeed()
    }

    private fun initToolbar() {
        binding.included.let {
            it.buttonClose.setOnClickListener { navigateToNewsFeed() }
        }
    }

    private fun navigateToNewsFeed() {
        findRouter().navigateTo(NewsFeedRoute)
    }
}
