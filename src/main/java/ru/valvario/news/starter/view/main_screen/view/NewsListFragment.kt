/*
 * Hosts the news list as a Compose screen inside a fragment: onCreateView inflates a layout
 * holding a ComposeView, gives the Koin-provided NewsListViewModel the tablet flag and renders
 * NewsListContent with the shared scrollToTop LiveData. The view model is bound only after the
 * view exists, and visibility changes and a FINISH_RECENT fragment result are forwarded to it.
 */
package ru.valvario.news.starter.view.main_screen.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.main.api.MainTabFragment
import ru.valvario.news.starter.R
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.main_screen.compose.NewsListContent

class NewsListFragment : Fragment(), MainTabFragment {

    private val viewModel by viewModel<NewsListViewModel>()

    override fun scrollToTop() {
        // postValue hands the update to the main thread, so this may be called from any thread.
        scrollToTop.postValue(true)
    }

    val scrollToTop = MutableLiveData(false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Result is posted on the activity's fragment manager
        requireActivity().supportFragmentManager.setFragmentResultListener("FINISH_RECENT", viewLifecycleOwner) { _, bundle ->
            if (bundle.getBoolean("FINISH_RECENT_KEY")) {
                // Only a true FINISH_RECENT_KEY resets the indicator, because a missing key reads
                // as false.
                viewModel.onIndicatorReset()
            }
        }
        val root = inflater.inflate(R.layout.fr_composable, container, false)
        viewModel.isTablet = isTablet()
        root.findViewById<ComposeView>(R.id.viewComposable)!!.setContent {
            RbcNewsTheme {
                NewsListContent(scrollToTop = scrollToTop, isTablet = isTablet())
            }
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.bind()
    }

    override fun onFragmentVisibleChanged(isVisible: Boolean) {
        super.onFragmentVisibleChanged(isVisible)
        // Forwarding is skipped while the fragment has no activity.
        if (activity == null) return
        viewModel.onFragmentVisibleChanged(isVisible)
    }

}
