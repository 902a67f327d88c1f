/*
 * Shows a vertical list of videos for one category and sends the user onward from it. On view
 * creation it binds itself to the presenter, attaches the adapter and asks the presenter to load
 * the category named in its arguments. The presenter answers through showVideos, which fills the
 * adapter, shows the list and hides the progress bar. Clicks in the adapter report an analytics
 * event where one is wired, then go through TvFragmentNavigator. The presenter is unbound when the
 * view is destroyed.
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
import ru.valvario.news.starter.utils.visible

class TvCategoryVideosFragment : Fragment(R.layout.fragment_tv_videos), ITvVideosView {

    private val binding: FragmentTvVideosBinding by viewBinding(FragmentTvVideosBinding::bind)

    private val rbcAnalytics: RbcAnalytics by inject()

    private val presenter: ITvVideosPresenter by inject()

    /**
     * Built lazily on first use in onViewCreated. The category callback reports the click with the
     * title as the category nick and opens the category by its id, ignoring the other two
     * arguments.
     */
    private val videosAdapter: TvVideosAdapter by lazy {
        TvVideosAdapter(
            liveClickListener = {
                rbcAnalytics.reportEvent(
                    EventAction.VideoLive
                )
                TvFragmentNavigator.goToVideo(requireContext(), it)
            },
            showCategoryVideos = { category, _, title, _ ->
                rbcAnalytics.reportEvent(EventAction.VideoBroadcastClick(categoryNick = title))
                TvFragmentNavigator.goToCategoryVideos(category)
            },
            openVideoListener = {
                TvFragmentNavigator.goToVideo(requireContext(), it.bestQualityVideo())
            },
            searchListener = {
                rbcAnalytics.reportEvent(EventAction.TvSearchClicked)
                TvFragmentNavigator.goToSearch()
            },
            rbcAnalytics = rbcAnalytics
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound before load() so the presenter already has a view to deliver the loaded videos to.
        presenter.bind(this)
        binding.videos.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = videosAdapter
        }
        load()
    }

    private fun load() {
        binding.videos.visibility = View.VISIBLE
        // newInstance omits the category argument when given null, so opening a category with no
        // name loads nothing here.
        val category = arguments?.getString(KEY_CATEGORY) ?: return
        // Results come back asynchronously through showVideos rather than as a return value.
        presenter.loadCategoryVideos(category)
    }

    /**
     * The whole list from the presenter goes to the adapter; the progress bar stays visible until
     * this first call.
     */
    override fun showVideos(video: List<VideosData>) {
        videosAdapter.showData(video)
        binding.videos.visible()
        binding.progressBar.gone()
    }

    override fun showError() {
    }

    override fun onDestroyView() {
        // Unbinding before super pairs with the bind in onViewCreated, so each created view is
        // bound exactly once.
        presenter.unbind()
        super.onDestroyView()
    }

    companion object {

        private const val KEY_AFTER_ID = "after_id"
        private const val KEY_CATEGORY = "category"
        private const val KEY_CATEGORY_NAME = "category_name"
        private const val KEY_TYPE = "type"

        /**
         * Each call builds a new fragment whose arguments carry the category under KEY_CATEGORY
         * when it is not null.
         */
        fun newInstance(category: String?) =
            TvCategoryVideosFragment().apply {
                arguments = Bundle().also {
                    if (category != null) {
                        it.putString(KEY_CATEGORY, category)
                    }
                }
            }
    }

}
