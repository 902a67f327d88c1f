/*
 * Hosts the sign-in screen as two tabs, registration and entry, inside a ViewPager2. The
 * LoginRoute is decoded lazily from the fragment arguments. Its fields are handed unchanged to the
 * route of each child fragment. onViewCreated sets up the close button and the tabs before it
 * wires the toggle buttons, so the pager already has its adapter when a button switches pages. The
 * route's action picks the starting page and the prompt text, and the toolbar title follows
 * whichever page is selected.
 */
package ru.valvario.account.ui.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import kotlinx.serialization.decodeFromString
import ru.valvario.account.R
import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.account.api.navigation.auth.EntryRoute
import ru.valvario.account.api.navigation.auth.LoginRoute
import ru.valvario.account.api.navigation.auth.RegistrationRoute
import ru.valvario.account.databinding.FragmentLoginBinding
import ru.valvario.account.ui.auth.entry.EntryFragment
import ru.valvario.account.ui.auth.entry.EntryFragmentCreator
import ru.valvario.account.ui.auth.registration.RegistrationFragment
import ru.valvario.account.ui.auth.registration.RegistrationFragmentCreator
import ru.valvario.core.components.extensions.viewBinding
import ru.valvario.core.navigation.extensions.findRouter
import ru.valvario.core.navigation.navigationJson
import ru.valvario.core.navigation.routeJson
import ru.valvario.core.utils.setSystemBarsVerticalPaddings

class LoginFragment : Fragment() {

    private val binding by viewBinding(FragmentLoginBinding::bind)

    /**
     * Decoded on first access and throws IllegalStateException when the arguments are missing.
     * Every derived property below reads through this one value.
     */
    private val route: LoginRoute by lazy {
        val arguments = arguments ?: error("No arguments provided for ${LoginRoute::class}")
        val json = arguments.routeJson(LoginRoute::class)
        navigationJson.decodeFromString<LoginRoute>(json)
    }

    private val action by lazy { route.action }

    private val email by lazy { route.email }

    private val newsLink by lazy { route.newsLink }

    private val selectedPlan by lazy { route.selectedPlan }

    private val webUrl by lazy { route.url }

    /**
     * True only for REGISTRATION. Any other action, including LIKE or DISLIKE, opens the entry
     * tab.
     */
    private val isRegistration: Boolean by lazy {
        action == AuthAction.REGISTRATION
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        view.setSystemBarsVerticalPaddings()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        setupTabs()

        binding.apply {
            // Page indices match the tabs list in setupTabs, where 0 is registration and 1 is
            // entry. Reordering that list means updating these listeners, the title logic and the
            // start page together.
            entryButton.setOnClickListener { binding.viewPager.setCurrentItem(1, false) }
            registrationButton.setOnClickListener { binding.viewPager.setCurrentItem(0, false) }
            // Reaction actions get their own prompt. Every other action uses the general login
            // text.
            loginText.text = if (action == AuthAction.LIKE || action == AuthAction.DISLIKE) {
                getString(R.string.login_reaction_text)
            } else {
                getString(R.string.login_text)
            }
        }
    }

    private fun setupTabs() {
        // Both child fragments are built up front, and the adapter hands them out from this list
        // by position.
        val tabs = listOf<Fragment>(
            createRegistrationFragment(),
            createEntryFragment(),
        )
        binding.viewPager.apply {
            adapter = object : FragmentStateAdapter(this@LoginFragment) {
                override fun getItemCount(): Int = tabs.size
                override fun createFragment(position: Int) = tabs[position]
            }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Position 0 shows the registration title, and any other position shows the
                    // entry title.
                    binding.included.toolbarTitle.text =
                        if (position == 0) getString(R.string.registration) else getString(R.string.entry)
                    super.onPageSelected(position)
                }
            })
            // Swiping is disabled, so pages change only through the two buttons or through code.
            isUserInputEnabled = false
            // For example, action REGISTRATION starts on page 0, while LIKE starts on page 1. The
            // jump is not animated.
            setCurrentItem(if (isRegistration) 0 else 1, false)
        }
    }

    private fun initToolbar() {
        binding.included.buttonClose.setOnClickListener {
            findRouter().navigateBack()
        }
    }

    /**
     * Both child routes receive the same email, action, news link, plan (as selectedTariff) and
     * url (as webUrl) from this fragment's route.
     */
    private fun createRegistrationFragment(): RegistrationFragment = RegistrationFragmentCreator.newInstance(
        RegistrationRoute(
            email = email,
            authAction = route.action,
            newsLink = newsLink,
            selectedTariff = selectedPlan,
            webUrl = webUrl
        ),
    )

    private fun createEntryFragment(): EntryFragment = EntryFragmentCreator.newInstance(
        EntryRoute(
            email = email,
            authAction = route.action,
            newsLink = newsLink,
            selectedTariff = selectedPlan,
            webUrl = webUrl
        ),
    )
}
