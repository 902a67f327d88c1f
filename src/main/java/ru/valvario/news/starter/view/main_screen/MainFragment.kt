/*
 * Hosts the main screen's tabs as child fragments in one container, keeping each opened tab alive
 * and switching by hide and show instead of replace. goToTab and popBackStack keep tabsQueue as a
 * tab history with no duplicates. changeTab turns a tab into a displayed fragment, creating it on
 * first visit under a tag equal to the tab's name. Only tabsQueue goes into saved state; after
 * recreation the active and main fragments are found again by tag, so initFragments must run
 * before any tab change.
 */
package ru.valvario.news.starter.view.main_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.components.extensions.viewBinding
import ru.valvario.main.api.MainTabFragment
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.navigation.Tabs
import ru.valvario.news.starter.databinding.FragmentMainBinding
import ru.valvario.news.starter.view.main_screen.view.NewsListFragment
import ru.valvario.news.starter.view.pro_screen.ProFragment
import ru.valvario.profile.api.navigation.ProfileFragmentCreator
import ru.valvario.profile.api.navigation.ProfileRoute
import ru.valvario.tickers.api.TickerListFragmentCreator
import ru.valvario.tickers.api.navigation.TickerListRoute
import ru.valvario.tickers.api.ui.TickerListScreenController
import ru.valvario.video.api.VideosFragmentCreator
import ru.valvario.video.api.ui.VideosRoute

class MainFragment :
    Fragment(),
    IMainFragment {
    /**
     * Holds currentTabId, the index in Tabs.values() of the shown tab, which onTabClick compares
     * to choose between switching and scrolling.
     */
    val viewModel: MainViewModel by viewModel()

    private val rbcAnalytics by inject<RbcAnalytics>()
    private val profileFragmentCreator by inject<ProfileFragmentCreator>()
    private val tickerListFragmentCreator by inject<TickerListFragmentCreator>()
    private val videosFragmentCreator by inject<VideosFragmentCreator>()

    /**
     * Internal so the tab bar collector in this package can write models into binding.tabBarView.
     */
    internal val binding by viewBinding(FragmentMainBinding::bind)

    // Tabs in the order they were opened; the last one is the visible tab
    private lateinit var tabsQueue: ArrayList<Tabs>
    private lateinit var mainFragment: Fragment
    /**
     * The fragment currently shown; each switching transaction hides it first.
     */
    private lateinit var activeFragment: Fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragments come first so tabsQueue and activeFragment are initialized before the tab bar
        // can deliver clicks.
        initFragments(savedInstanceState)
        initNavigationBar()
    }

    override fun onBack() {
        // popBackStack returns false when there is no earlier tab to return to, and then the
        // activity closes.
        val restored = popBackStack()
        if (!restored) {
            activity?.finish()
        }
    }

    override fun goToTab(tab: Tabs) {
        // Removing first moves an already opened tab to the end instead of duplicating it, e.g.
        // [MAIN, VIDEO, PRO] with goToTab(VIDEO) gives [MAIN, PRO, VIDEO].
        tabsQueue.remove(tab)
        tabsQueue.add(tab)
        changeTab(tab)
    }

    override fun goToFavoriteTickersTab() {
        val tabTicker = Tabs.INDICATORS
        goToTab(tabTicker)
        // Runs the pending transaction now so a newly added indicators fragment can be found by
        // tag on the next line.
        childFragmentManager.executePendingTransactions()
        val ticker = childFragmentManager.findFragmentByTag(tabTicker.name)
        (ticker as TickerListScreenController?)?.openTicketFavorites()
    }

    private fun initFragments(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            mainFragment = NewsListFragment()
            childFragmentManager.beginTransaction()
                .add(R.id.flContainer, mainFragment, "MAIN")
                .commit()
            activeFragment = mainFragment
            tabsQueue = arrayListOf()
            tabsQueue.add(Tabs.MAIN)
        } else {
            // The FragmentManager restores the child fragments itself, so only the history is read
            // back; its last tab names the active fragment.
            tabsQueue = savedInstanceState.getSerializable(TABS_QUEUE) as ArrayList<Tabs>
            activeFragment = findActiveFragment(childFragmentManager)
            mainFragment = findFragment(childFragmentManager, "MAIN")
        }
    }

    internal fun onTabClick(index: Int) {
        // The index follows enum declaration order, the same order changeTab stores in
        // currentTabId.
        val tab = Tabs.values()[index]
        if (viewModel.currentTabId != index) {
            goToTab(tab)
            when (tab) {
                Tabs.MAIN -> {
                    rbcAnalytics.reportOnNavigation()
                    rbcAnalytics.reportEvent(
                        EventAction.NewsMainOpened("tabBarClicked")
                    )
                }
                Tabs.PRO -> {
                    rbcAnalytics.reportOnNavigation()
                }
                Tabs.PROFILE -> {
                    rbcAnalytics.reportEvent(EventAction.ProfileAccountOpened)
                }
                else -> Unit
            }
            // This when covers every Tabs entry with no else, so a new tab value will not compile
            // until it gets a click event here.
            rbcAnalytics.reportEvent(
                when (tab) {
                    Tabs.MAIN -> {
                        EventAction.TabNewsClicked
                    }
                    Tabs.VIDEO -> {
                        EventAction.TabVideoClicked
                    }
                    Tabs.PRO -> {
                        EventAction.TabProClicked
                    }
                    Tabs.INDICATORS -> {
                        EventAction.TabIndicatorsClicked
                    }
                    Tabs.PROFILE -> {
                        EventAction.TabProfileClicked
                    }
                }
            )
        } else {
            (activeFragment as? MainTabFragment)?.scrollToTop()
        }
    }

    private fun initNavigationBar() {
        // repeatOnLifecycle runs the block each time the fragment reaches STARTED and cancels it
        // when it drops below.
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                MainFragmentInitNavigationBarClosure1x1(this@MainFragment)
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(TABS_QUEUE, tabsQueue)
    }

    private fun popBackStack(): Boolean {
        // An empty history is reported and reset to MAIN, and the false result makes onBack finish
        // the activity.
        if (tabsQueue.isEmpty()) {
            rbcAnalytics.reportException(Exception("Empty backstack queue!"))
            tabsQueue.add(Tabs.MAIN)
            changeTab(Tabs.MAIN)
            return false
        }

        // Drops the visible tab and shows the previous one. Examples: [MAIN, PRO] pops PRO and
        // shows MAIN. [PRO] pops PRO, then pushes and shows MAIN. [MAIN] returns false.
        val tab = tabsQueue.last()
        tabsQueue.remove(tab)
        if (tabsQueue.size > 0) {
            changeTab(tabsQueue.last())
        } else {
            if (tab == Tabs.MAIN) {
                return false
            } else {
                tabsQueue.add(Tabs.MAIN)
                changeTab(Tabs.MAIN)
            }
        }
        return true
    }

    private fun changeTab(tab: Tabs) {
        // Tabs are tagged with tab.name, so this lookup tells whether the tab was visited before.
        val fragment = childFragmentManager.findFragmentByTag(tab.name)
        if (fragment == null) {
            // Names not listed here, such as INDICATORS, get the ticker list fragment.
            val newInstance = when (tab.name) {
                "VIDEO" -> videosFragmentCreator.newInstance(VideosRoute)
                "PRO" -> ProFragment()
                "PROFILE" -> profileFragmentCreator.newInstance(ProfileRoute)
                else -> tickerListFragmentCreator.newInstance(TickerListRoute)
            }
            addNewTabFragment(newInstance, tab)
        } else {
            changeDisplayedFragment(fragment)
        }
        viewModel.currentTabId = Tabs.values().indexOf(tab)
    }

    private fun changeDisplayedFragment(newActiveFragment: Fragment) {
        // setCustomAnimations affects only operations added after it, so the hide is not animated
        // and only the show fades.
        childFragmentManager.beginTransaction()
            .hide(activeFragment)
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .show(newActiveFragment)
            .commit()
        changeActiveFragment(newActiveFragment)
    }

    private fun addNewTabFragment(newActiveFragment: Fragment, tab: Tabs) {
        childFragmentManager.beginTransaction()
            .hide(activeFragment)
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .add(R.id.flContainer, newActiveFragment, tab.name)
            .commit()
        changeActiveFragment(newActiveFragment)
    }

    /**
     * The outgoing tab is notified before the incoming one, and only fragments implementing
     * MainTabFragment are told.
     */
    private fun changeActiveFragment(newActiveFragment: Fragment) {
        (activeFragment as? MainTabFragment)?.onFragmentVisibleChanged(false)
        (newActiveFragment as? MainTabFragment)?.onFragmentVisibleChanged(true)
        activeFragment = newActiveFragment
    }

    private fun findFragment(fragmentManager: FragmentManager, tag: String): Fragment {
        return fragmentManager.findFragmentByTag(tag) ?: throw RuntimeException(
            "fragment not found"
        )
    }

    private fun findActiveFragment(fragmentManager: FragmentManager): Fragment {
        // Needs tabsQueue restored first; an empty restored history makes last() throw
        // NoSuchElementException.
        return fragmentManager.findFragmentByTag(tabsQueue.last().name) ?: throw RuntimeException(
            "active fragment not found"
        )
    }

    companion object {
        private const val TABS_QUEUE = "TABS_QUEUE"
    }
}
