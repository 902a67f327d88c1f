/*
 * Shows the videos of one category in a vertical list. newInstance puts the category into the
 * arguments. onViewCreated binds the presenter, attaches the adapter and calls load(), which asks
 * the presenter for that category. Results come back through showVideos. The adapter's callbacks
 * report analytics events and navigate through TvFragmentNavigator.
 */
package ru.valvario.tv.ui.category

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
import ru.valvario.tv.ui.main.TvVideosPresenter
import ru.valvario.tv.ui.main.TvVideosView
import ru.valvario.tv.ui.navigation.TvFragmentNavigator
import ru.valvario.tv.utils.viewBinding

class TvCategoryVideosFragment : Fragment(R.layout.fragment_tv_videos), TvVideosView {

    private val presenter: TvVideosPresenter by inject()

    private val rbcAnalytics: RbcAnalytics by inject()

    private val binding: FragmentTvVideosBinding by viewBinding(FragmentTvVideosBinding::bind)

    /**
     * Built lazily on first access in onViewCreated and kept on the fragment instance. The
     * callbacks call requireContext() only when clicked, so the fragment must be attached at that
     * moment.
     */
    private val videosAdapter: TvVideosAdapter by lazy {
        TvVideosAdapter(
            {
                rbcAnalytics.report { streamClicked() }
                TvFragmentNavigator.goToVideo(requireContext(), it)
            },
            { category, _, nick, _ ->
                rbcAnalytics.report { videosBroadcastClicked(nick) }
                // Of the four values this callback receives, only the category drives navigation,
                // and the nick goes to analytics.
                TvFragmentNavigator.goToCategoryVideos(category)
            },
            {
                // Unlike the first callback, whose argument goes straight to goToVideo, this item
                // is first reduced with bestQualityVideo().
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
        // The presenter is bound before load() runs, so results from loadCategoryVideos can reach
        // this view.
        presenter.bind(this@TvCategoryVideosFragment)
        with(binding) {
            videos.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            videos.adapter = videosAdapter
        }
        load()
    }

    private fun load() {
        // Only the list is revealed here. The progress bar keeps its layout state until showVideos
        // hides it.
        binding.videos.visibility = View.VISIBLE

        // newInstance skips the key when given null, so a fragment created without a category
        // loads nothing.
        val category = arguments?.getString(KEY_CATEGORY) ?: return
        presenter.loadCategoryVideos(category)
    }

    override fun showVideos(videos: List<VideosData>) {
        videosAdapter.showData(videos)

        binding.videos.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    override fun showError() {

    }

    override fun onDestroyView() {
        // Unbinding happens before super, while the binding is still valid, so the presenter drops
        // this view before it is torn down.
        presenter.unbind()
        super.onDestroyView()
    }

    companion object {
        private const val KEY_CATEGORY = "category"

        fun newInstance(category: String?): TvCategoryVideosFragment {
            return TvCategoryVideosFragment().also {
                val bundle = Bundle()
                // A null category leaves the bundle without the key rather than storing null, so
                // load() loads nothing.
                category?.let { bundle.putString(KEY_CATEGORY, category) }
                it.arguments = bundle
            }
        }
    }

}
