/*
 * Runs a video search screen for TV. Each edit of the search field either clears the results
 * locally or hands the text to the injected presenter, which is bound to this fragment as its
 * VideosListView and answers through showVideos, showEmptyResult and hideEmptyResult. Results fill
 * a horizontal list. Picking one reports an analytics event and opens the video by URL.
 * onViewCreated wires the list, the text watcher and the presenter, and onResume puts focus and
 * the soft keyboard on the search field each time the screen comes back.
 */
package ru.valvario.news.starter.view.tv

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.android.ext.android.inject

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.viewBinding
import ru.valvario.news.starter.databinding.FragmentTvSearchBinding
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.view.video_screen.list.IVideosListPresenter

class TvSearchFragment : Fragment(R.layout.fragment_tv_search), VideosListView {
    private val presenter: IVideosListPresenter by inject()
    private val rbcAnalytics: RbcAnalytics by inject()
    private val binding: FragmentTvSearchBinding by viewBinding(FragmentTvSearchBinding::bind)
    /**
     * Created with the fragment, not with its view, so the same adapter is reattached if the view
     * is recreated. The click lambda ignores the position and calls requireContext, which throws
     * if the fragment is no longer attached when a click arrives.
     */
    private val searchAdapter = HorizontalVideosAdapter(
        itemLayout = R.layout.item_tv_video_big,
        emptyList()
    ) { video, position ->
        rbcAnalytics.reportEvent(EventAction.TvSearchPlay)
        TvFragmentNavigator.goToVideo(requireContext(), url = video.bestQualityVideo())
    }

    override fun showSkeleton() {
        // not implemented
    }

    /**
     * An empty result hides the list but leaves the adapter's old items in place, so only a later
     * non-empty result makes the list visible again.
     */
    override fun showVideos(videos: List<VideoModel>) {
        if (videos.isNotEmpty()) {
            binding.videosListView.visibility = View.VISIBLE
            searchAdapter.videosList = videos
            // A full refresh is used because the whole list reference is replaced rather than
            // edited.
            searchAdapter.notifyDataSetChanged()
        } else {
            binding.videosListView.visibility = View.GONE
        }
    }

    /**
     * Clears the items but does not change the list's visibility.
     */
    override fun showEmptyResult() {
        searchAdapter.videosList = listOf()
        searchAdapter.notifyDataSetChanged()
    }

    override fun hideEmptyResult() {
        searchAdapter.videosList = listOf()
        searchAdapter.notifyDataSetChanged()
    }

    override fun showError() {
        // not implemented
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.videosListView.adapter = searchAdapter
        binding.videosListView.layoutManager = LinearLayoutManager(binding.videosListView.context, LinearLayoutManager.HORIZONTAL, false)

        binding.tvSearchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the field empties the results without asking the presenter. Any
                // non-empty edit starts a search, so typing "abc" sends "a", "ab" and then "abc".
                if (s.isNullOrEmpty()) {
                    searchAdapter.videosList = listOf()
                    searchAdapter.notifyDataSetChanged()
                } else {
                    presenter.search(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // not used
            }
        })
        binding.tvSearchField.setOnClickListener {
        }

        // Registers this fragment as the view the presenter reports results to.
        presenter.bind(this, null, null, null)
    }

    override fun onResume() {
        super.onResume()
        // Focus comes first because the soft keyboard attaches to the view that holds focus.
        binding.tvSearchField.requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.tvSearchField, InputMethodManager.SHOW_IMPLICIT)
    }
}
