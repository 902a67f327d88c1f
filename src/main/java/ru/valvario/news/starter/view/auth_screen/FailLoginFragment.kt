/*
 * Shows a registration-failure screen whose message depends on two boolean flags, and lets the
 * user leave it. newInstance stores the flags in the arguments bundle. onViewCreated reads them
 * once the layout is inflated, picks the message and wires the buttons. The back-to-registration
 * button calls FragmentNavigator.goToAuth, while both the toolbar close button and the system back
 * (onBack) call goToNewsFeed.
 */
package ru.valvario.news.starter.view.auth_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.viewBinding
import ru.valvario.news.starter.databinding.FragmentFailLoginBinding
import ru.valvario.core.navigation.refactor.IFragmentBack

class FailLoginFragment : Fragment(), IFragmentBack {
    companion object {
        private const val FAIL_EMAIL = "fail_email"
        private const val FAIL_EXISTS = "fail_exists"
        /**
         * Both flags default to false, so calling with no arguments gives the generic failure
         * message.
         */
        fun newInstance(isFailEmail: Boolean = false, isFailExists: Boolean = false): FailLoginFragment {
            val fragment = FailLoginFragment()
            val bundle = Bundle()
            bundle.putBoolean(FAIL_EMAIL, isFailEmail)
            bundle.putBoolean(FAIL_EXISTS, isFailExists)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The binding is backed by the inflated view, so it is only touched from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentFailLoginBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_fail_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backRegistrationButton.setOnClickListener {
            FragmentNavigator.goToAuth()
        }
        // The generic text is set first and then overwritten by the flags. If arguments are
        // missing, `null == true` is false and the generic text stays. If both flags are true, the
        // "exists" message wins because it is applied last.
        binding.descriptionTextView.setText(R.string.failed_registration)
        if (arguments?.getBoolean(FAIL_EMAIL) == true) binding.descriptionTextView.setText(R.string.failed_email_registration)
        if (arguments?.getBoolean(FAIL_EXISTS) == true) binding.descriptionTextView.setText(R.string.failed_email_exists)
        initToolbar()
    }

    override fun onBack() {
        FragmentNavigator.goToNewsFeed()
    }

    private fun initToolbar() {
        binding.included.buttonClose.setOnClickListener { FragmentNavigator.goToNewsFeed() }
    }
}
