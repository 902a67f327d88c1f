/*
 * Shows the main screen's video list. onViewCreated binds the presenter, attaches a lazily built
 * adapter and requests the main screen. Results arrive through showVideos, which swaps the
 * progress bar for the list. The adapter's callbacks report analytics events and navigate through
 * TvFragmentNavigator, and onResume chooses between list and spinner from what the adapter already
 * holds.
 */
package ru.valvario.tv.ui.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.tv.R
import ru.valvario.tv.databinding.FragmentTvVideosBinding
import ru.valvario.tv.domain.VideosData
import ru.valvario.tv.ui.adapter.TvVideosAdapter
import ru.valvario.tv.ui.navigation.TvFragmentNavigator
import ru.valvario.tv.utils.viewBinding

class TvVideosFragment : Fragment(R.layout.fragment_tv_videos), TvVideosView {

    private val presenter: TvVideosPresenter by inject()

    private val rbcAnalytics: RbcAnalytics by inject()

    private val binding: FragmentTvVideosBinding by viewBinding(FragmentTvVideosBinding::bind)

    private val videosAdapter: TvVideosAdapter by lazy {
        TvVideosAdapter(
            {
                rbcAnalytics.report { mainOnAirPlay() }
                TvFragmentNavigator.goToVideo(requireContext(), it)
            },
            { category, _, _, _ ->
                rbcAnalytics.report { mainBroadcastClicked() }
                // Only the category from this callback is used. Unlike the category screen, no
                // channel nick is reported here.
                TvFragmentNavigator.goToCategoryVideos(category)
            },
            {
                TvFragmentNavigator.goToVideo(requireContext(), it.bestQualityVideo())
            },
            {
                rbcAnalytics.report { searchClicked() }
                TvFragmentNavigator.goToSearch()
            },
            rbcAnalytics
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bind(this)
        with(binding) {
            videos.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            videos.adapter = videosAdapter
        }
        // This runs on every view creation, so returning to this fragment requests the main screen
        // again.
        presenter.loadMainScreen()
    }

    override fun showVideos(videos: List<VideosData>) {
        binding.progressBar.visibility = View.GONE
        binding.videos.visibility = View.VISIBLE
        videosAdapter.showData(videos)
    }

    override fun showError() {
    }

    override fun onResume() {
        // The adapter belongs to the fragment instance rather than the view, so after back
        // navigation it may already hold items. On first launch itemCount is 0: the list stays
        // INVISIBLE, keeping its layout space, and the spinner shows.
        if (videosAdapter.itemCount > 0) {
            binding.videos.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        } else {
            binding.videos.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE
        }
        super.onResume()
    }

    override fun onDestroyView() {
        // Unbinding happens before super, while the binding is still valid, so the presenter drops
        // this view before it is torn down.
        presenter.unbind()
        super.onDestroyView()
    }

}
