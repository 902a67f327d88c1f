/*
 * Shows a search field with a horizontal list of result videos. Each non-empty edit of the field
 * asks the presenter to search. The presenter answers through the view callbacks, which fill, hide
 * or clear the list. Tapping a result reports an analytics event and opens playback of the model's
 * bestQualityVideo URL through the navigator.
 */
package ru.valvario.tv.ui.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.koin.android.ext.android.inject

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.tv.R
import ru.valvario.tv.databinding.FragmentTvSearchBinding
import ru.valvario.tv.ui.adapter.HorizontalVideosAdapter
import ru.valvario.tv.ui.navigation.TvFragmentNavigator
import ru.valvario.tv.utils.viewBinding
import ru.valvario.video.api.domain.model.VideoModel

class TvSearchFragment : Fragment(R.layout.fragment_tv_search), TvSearchView {

    private val presenter: TvSearchPresenter by inject()
    private val rbcAnalytics: RbcAnalytics by inject()
    private val binding by viewBinding(FragmentTvSearchBinding::bind)
    /**
     * The adapter starts with no items, and its list is swapped whole with a full
     * notifyDataSetChanged.
     */
    private val searchAdapter = HorizontalVideosAdapter(R.layout.item_tv_video_big, emptyList()) { videoModel, _ ->
        rbcAnalytics.report { searchFeedPlay() }
        TvFragmentNavigator.goToVideo(requireContext(), videoModel.bestQualityVideo())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.videosListView.apply {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        binding.tvSearchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the field empties the list here without a presenter call. Any other
                // text starts a new search on every keystroke.
                if (s.isNullOrEmpty()) {
                    searchAdapter.videosList = emptyList()
                    searchAdapter.notifyDataSetChanged()
                } else {
                    presenter.search(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        })

        // Setting any click listener also makes the view clickable, even though this one does
        // nothing.
        binding.tvSearchField.setOnClickListener { }

        presenter.bind(this, null, null, null)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, such as when coming back from the video activity, so focus and the
        // soft keyboard return to the field each time.
        binding.tvSearchField.requestFocus()

        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.tvSearchField, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun showSkeleton() { }

    override fun showVideos(videos: List<VideoModel>) {
        // An empty answer only hides the list and keeps the old items in the adapter.
        // showEmptyResult is the callback that clears them.
        if (videos.isNotEmpty()) {
            binding.videosListView.visibility = View.VISIBLE
            searchAdapter.videosList = videos
            searchAdapter.notifyDataSetChanged()
        } else {
            binding.videosListView.visibility = View.GONE
        }
    }

    override fun showError() { }

    override fun showEmptyResult() {
        searchAdapter.videosList = emptyList()
        searchAdapter.notifyDataSetChanged()
    }

    /**
     * Clears the items the same way showEmptyResult does. Neither callback changes the list view's
     * visibility.
     */
    override fun hideEmptyResult() {
        searchAdapter.videosList = emptyList()
        searchAdapter.notifyDataSetChanged()
    }

}
