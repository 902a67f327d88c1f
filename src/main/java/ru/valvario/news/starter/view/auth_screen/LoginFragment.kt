/*
 * Hosts registration and entry forms as two pages of a non-swipeable ViewPager2, opening on the
 * page that suits the auth action it was started with. newInstance packs the action, news link,
 * plan and url into arguments. onViewCreated fills the fields from arguments on first creation, or
 * from saved state after recreation, and only then builds the tabs, because the starting page
 * depends on the restored action. Page 0 is registration and page 1 is entry. The buttons switch
 * pages and a page callback keeps the toolbar title in step.
 */
package ru.valvario.news.starter.view.auth_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.viewBinding
import ru.valvario.news.starter.common.constants.AuthAction
import ru.valvario.news.starter.databinding.FrLoginBinding
import ru.valvario.news.starter.model.NewsLink
import ru.valvario.core.navigation.refactor.IFragmentBack

class LoginFragment : Fragment(), IFragmentBack {
    /**
     * Set to true only when the restored action is REGISTRATION; it decides the starting page in
     * setupTabs.
     */
    private var isRegistration: Boolean = false
    private var action: AuthAction = AuthAction.NO_ACTION
    private var newsLink: NewsLink? = null
    private var selectedPlan: String? = null
    private var webUrl: String? = null

    private val binding by viewBinding(FrLoginBinding::bind)

    companion object {
        fun newInstance(action: AuthAction, newsLink: NewsLink?, selectedPlan: String?, url: String?): LoginFragment {
            val fragment = LoginFragment()
            val args = Bundle().apply {
                putParcelable("auth_action", action)
                putParcelable("news_link", newsLink)
                putString("selected_plan", selectedPlan)
                putString("url", url)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Writes the fields under the same keys newInstance uses, so extractDataFromBundle reads
     * either bundle the same way.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("auth_action", action)
        outState.putParcelable("news_link", newsLink)
        outState.putString("selected_plan", selectedPlan)
        outState.putString("url", webUrl)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fr_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        // savedInstanceState is null only on first creation; after recreation the saved fields
        // take precedence over the original arguments.
        if (savedInstanceState == null) {
            arguments?.let { extractDataFromBundle(arguments) }
        } else extractDataFromBundle(savedInstanceState)

        // Must run after extraction, since it reads isRegistration.
        setupTabs()

        binding.entryButton.setOnClickListener {
            // Page 1 is entry. Passing false jumps straight there without a scroll animation.
            binding.viewPager.setCurrentItem(1, false)
        }

        binding.registrationButton.setOnClickListener {
            binding.viewPager.setCurrentItem(0, false)
        }

        // Only LIKE or DISLIKE get the reaction prompt; every other action, including NO_ACTION,
        // gets the general text.
        binding.loginText.text = if (action == AuthAction.LIKE || action == AuthAction.DISLIKE) {
            getString(R.string.login_reaction_text)
        } else {
            getString(R.string.login_text)
        }
    }

    override fun onBack() {
        FragmentNavigator.goBack(false)
    }

    private fun setupTabs() {
        // List order fixes the page index. Children receive the original arguments, or an empty
        // bundle if there are none, not the saved state.
        val fragments = arrayListOf<Fragment>(
            RegistrationFragment.getInstance(arguments ?: Bundle()),
            EntryFragment.getInstance(arguments ?: Bundle())
        )

        binding.viewPager.apply {
            val futuresAdapter = object :
                FragmentStateAdapter(this@LoginFragment) {

                override fun getItemCount(): Int {
                    return fragments.size
                }

                // Returns the prebuilt instance for the position instead of constructing a new
                // fragment.
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
            adapter = futuresAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Position 0 shows the registration title and any other position shows the
                    // entry title.
                    binding.included.toolbarTitle.text =
                        if (position == 0) getString(R.string.registration) else getString(R.string.entry)
                    super.onPageSelected(position)
                }
            })

            isUserInputEnabled = false //отключаем возможность свайпать вкладки
        }

        // Example: action LIKE leaves isRegistration false, so the pager opens on page 1 and the
        // title is set to entry.
        binding.viewPager.setCurrentItem(if (!isRegistration) {
            1
        } else { 0 }, false)
    }

    private fun extractDataFromBundle(arguments: Bundle?) {
        if (arguments != null) {
            // A missing action falls back to NO_ACTION, so later comparisons never see null.
            action = arguments.getParcelable("auth_action") ?: AuthAction.NO_ACTION
            newsLink = arguments.getParcelable("news_link")
            selectedPlan = arguments.getString("selected_plan")
            webUrl = arguments.getString("url")
            if (action == AuthAction.REGISTRATION) isRegistration = true
        }
    }

    private fun initToolbar() {
        binding.included.buttonClose.setOnClickListener { onBack() }
    }
}
