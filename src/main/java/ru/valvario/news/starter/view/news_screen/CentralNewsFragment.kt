/*
 * Shows a news list passed in through the fragment arguments and lets the user reload it through
 * the presenter. newInstance stores the items as a Parcelable array; onViewCreated binds the
 * presenter, puts those items in the adapter, and wires the back button, pull-to-refresh and the
 * reload button, both of which call load. The presenter answers through showCentralNews or
 * showError, which swap the list and error views and stop the refresh spinner. The presenter is
 * bound for the lifetime of each view, and item taps come back through openNews to navigate.
 */
package ru.valvario.news.starter.view.news_screen

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.adapters.mainadapter.IMainNewsAdapterListener
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.main_screen.setOnSafeClickListener
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.news.starter.view.video_screen.CommonItemDivider

// the views kotlinx.android.synthetic found for fragment_central_news
private val View.swipeRefresh: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!
/**
 * Each of these properties searches the view tree on every access and throws when the id is not
 * found, so they need the fragment_central_news layout (or, for reload, the error view).
 */
private val View.centralNewsRv: RecyclerView get() = findViewById<RecyclerView>(R.id.centralNewsRv)!!
private val View.centralBack: View get() = findViewById<View>(R.id.centralBack)!!
private val View.error: View get() = findViewById<View>(R.id.error)!!
private val View.reload: View get() = findViewById<View>(R.id.reload)!!

class CentralNewsFragment : Fragment(R.layout.fragment_central_news), IMainNewsAdapterListener,
    ICentralView {

    @Inject
    lateinit var presenter: ICentralPresenter

    /**
     * Created once per fragment, so it outlives view recreation; the fragment itself is the tap
     * listener, and showSkeleton keeps its default of false.
     */
    private val centralAdapter = CentralAdapter(this,  "editorsChoiceNewsOpened")

    companion object {
        fun newInstance(news: List<NewsItemViewData>): CentralNewsFragment {
            return CentralNewsFragment().apply {
                arguments = Bundle().apply {
                    // NewsItemViewData is Parcelable itself, so the items are stored as a Parcelable
                    // array in the arguments.
                    putParcelableArray("news", news.toTypedArray())
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter is set before onViewCreated uses
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun showCentralNews(news: List<NewsItemViewData>) {
        // The whole list is replaced and all rows redrawn; list visibility was already restored by
        // load.
        requireView().swipeRefresh.isRefreshing = false
        centralAdapter.centralItems = news
        centralAdapter.notifyDataSetChanged()
    }

    override fun showError() {
        // load reverses these visibility changes before asking for data again.
        requireView().centralNewsRv.visibility = View.GONE
        requireView().error.visibility = View.VISIBLE
        requireView().swipeRefresh.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bind(this)
        // On every view creation the list is reset to the items given to newInstance; the double
        // bang throws if the fragment was created without those arguments.
        centralAdapter.centralItems = arguments!!.getParcelableArray("news")!!.map {
            it as NewsItemViewData
        }
        with(requireView().centralNewsRv) {
            // Tablets get two columns, other devices a single vertical list.
            layoutManager = if (isTablet()) {
                GridLayoutManager(context, 2)
            } else {
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }
            adapter = centralAdapter
            val dividerDrawable = ContextCompat.getDrawable(context, R.drawable.video_divider)
            // The divider is added only when the drawable resolves, with the same padding value
            // passed twice.
            if (dividerDrawable != null) {
                val padding = resources.getDimensionPixelOffset(R.dimen.videos_divider_padding)
                addItemDecoration(CommonItemDivider(dividerDrawable, padding, padding))
            }
        }

        requireView().centralBack.setOnSafeClickListener {
            FragmentNavigator.goBack()
        }

        requireView().swipeRefresh.apply {
            setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(context, R.color.common_background)
            )
            setColorSchemeColors(ContextCompat.getColor(context, R.color.rbc_green))
            // Pull-to-refresh and the reload button share one path, so both reset the views the
            // same way.
            setOnRefreshListener {
                load()
            }
        }
        requireView().error.reload.setOnSafeClickListener {
            load()
        }

    }

    override fun onDestroyView() {
        // Unbound with the view, so a load that ends later reaches no destroyed view; the next
        // onViewCreated binds again.
        presenter.unbind()
        // Unbinding before super.onDestroyView pairs with the bind in onViewCreated.
        super.onDestroyView()
    }

    override fun openNews(newsItemViewData: NewsItemViewData) {
        // Converts the tapped item to a link and hands it to the navigator.
        FragmentNavigator.goToNewsHost(newsItemViewData.toNewsLink())
    }

    private fun load() {
        // The error is hidden and the list shown before the request, so a retry after showError
        // shows the list again until the presenter answers.
        requireView().error.visibility = View.GONE
        requireView().centralNewsRv.visibility = View.VISIBLE
        presenter.load()
    }



}
