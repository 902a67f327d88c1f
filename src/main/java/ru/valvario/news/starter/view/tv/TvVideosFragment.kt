/*
 * Fragment that shows TV video sections in a vertical list fed by an injected presenter.
 * onViewCreated binds the presenter to this view, attaches the adapter and asks for the main
 * screen; the presenter answers through showVideos, which swaps the progress bar for the list and
 * hands the data to the adapter. Adapter callbacks report analytics events and route through
 * TvFragmentNavigator. The presenter is unbound in onDestroyView.
 */
package ru.valvario.news.starter.view.tv

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.viewBinding
import ru.valvario.news.starter.databinding.FragmentTvVideosBinding
import ru.valvario.news.starter.utils.gone
import ru.valvario.news.starter.utils.invisible
import ru.valvario.news.starter.utils.visible

class TvVideosFragment : Fragment(R.layout.fragment_tv_videos), ITvVideosView {

    private val presenter: ITvVideosPresenter by inject()

    private val rbcAnalytics: RbcAnalytics by inject()

    private val binding: FragmentTvVideosBinding by viewBinding(
        FragmentTvVideosBinding::bind
    )

    /**
     * Built lazily once per fragment instance, so it and its loaded items outlive a destroyed and
     * recreated view; onResume relies on this to skip the spinner when data is already present.
     */
    private val videosAdapter: TvVideosAdapter by lazy {
        TvVideosAdapter(
            liveClickListener = { url ->
                rbcAnalytics.reportEvent(EventAction.TvOnAirClicked)
                TvFragmentNavigator.goToVideo(
                    context = requireContext(),
                    url = url
                )
            },
            showCategoryVideos = { category, _, _, _ ->
                rbcAnalytics.reportEvent(EventAction.TvCategoryClicked)
                TvFragmentNavigator.goToCategoryVideos(category)
            },
            openVideoListener = { video ->
                TvFragmentNavigator.goToVideo(
                    context = requireContext(),
                    url = video.bestQualityVideo()
                )
            },
            searchListener = {
                rbcAnalytics.reportEvent(EventAction.TvSearchClicked)
                TvFragmentNavigator.goToSearch()
            },
            rbcAnalytics = rbcAnalytics
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Bound before loadMainScreen so the result has a view to be delivered to.
        presenter.bind(this)
        with(binding.videos) {
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
            adapter = videosAdapter
        }
        presenter.loadMainScreen()
    }

    override fun showVideos(video: List<VideosData>) {
        binding.progressBar.visibility = View.GONE
        binding.videos.visibility = View.VISIBLE
        videosAdapter.showData(video)
    }

    override fun showError() {
    }

    override fun onResume() {
        // An empty adapter, as on first start, shows the spinner until showVideos runs.
        if (videosAdapter.itemCount > 0) {
            binding.videos.visible()
            binding.progressBar.gone()
        } else {
            binding.videos.invisible()
            binding.progressBar.visible()
        }
        super.onResume()
    }

    override fun onDestroyView() {
        // Pairs with bind in onViewCreated, so each view instance is bound once and unbound once.
        presenter.unbind()
        super.onDestroyView()
    }
}
