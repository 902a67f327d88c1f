/*
 * Shows a scrollable news list: either recent news passed in as arguments, or the feed of one
 * category with a subscription header above it. The arguments from newInstance set the mode in
 * onViewCreated. With a category, a header adapter goes ahead of the news adapter in a
 * ConcatAdapter, the toolbar fades in on scroll and pull-to-refresh reloads; without one, refresh
 * is disabled. The injected presenter is bound after the list is set up and unbound in
 * onDestroyView. It drives the screen through showNews, showSkeleton, showError, showCategory and
 * updateSubscribed, and is asked for the next page when scrolling nears the end.
 */
package ru.valvario.news.starter.view.recent_news

import android.animation.ArgbEvaluator
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.PaddingItemDecoration
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.adapters.mainadapter.IMainNewsAdapterListener
import ru.valvario.news.starter.common.viewBinding
import ru.valvario.news.starter.database.entities.Category
import ru.valvario.news.starter.databinding.FragmentRecentNewsBinding
import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.news.starter.view.news_screen.CentralAdapter

class RecentNewsFragment : Fragment(R.layout.fragment_recent_news), IMainNewsAdapterListener, RecentView {

    private val binding by viewBinding { FragmentRecentNewsBinding.bind(it) }

    @Inject
    lateinit var presenter: IRecentNewsPresenter
    private val newAdapter: CentralAdapter by lazy {
        // The open-action string given to the adapter depends only on whether a category argument
        // exists, so category and recent-news modes are told apart.
        val openAction = if (arguments?.getString(CATEGORY) != null) "interestsInfoItemOpened" else "lastNewsItemOpened"
        CentralAdapter(this, openAction, true)
    }
    private val categoryAdapter: CategoryHeaderAdapter by lazy {
        // The header callback reports a metrics event named after the new subscription state, with
        // the category, and then hands the change to the presenter.
        CategoryHeaderAdapter { category, subscribed ->
            RbcMetrics.reportEvent(
                if (subscribed) "interestsInfoSubscribed" else "interestsInfoUnsubscribed",
                category
            )
            presenter.subscribe(category, subscribed)
        }
    }
    /**
     * Starts empty; onViewCreated adds the header only in category mode, so position 0 is the
     * header only then.
     */
    private val mainAdapter = ConcatAdapter()
    private val argbEvaluator = ArgbEvaluator()

    companion object {
        private const val CATEGORY = "category"
        private const val NEWS = "news"
        // Both arguments are optional, and null ones are left out of the bundle, so onViewCreated
        // falls back to an empty array and no category.
        fun newInstance(
            news: List<Item>? = null,
            category: String? = null
        ): RecentNewsFragment {
            return RecentNewsFragment().apply {
                Bundle().apply {
                    news?.let { putParcelableArray(NEWS, it.toTypedArray()) }
                    category?.let { putString(CATEGORY, it) }
                }.also { arguments = it }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setOnClickListener {
            FragmentNavigator.goBack()
        }
        val news: Array<Item>
        val category: String?
        if (arguments == null) {
            news = emptyArray()
            category = null
        } else {
            // A missing or wrongly typed array becomes empty instead of failing.
            news = (arguments?.getParcelableArray(NEWS) as? Array<Item>) ?: emptyArray()
            category = arguments?.getString(CATEGORY)
        }
        // No item animations run, since showNews and showSkeleton redraw the whole adapter.
        binding.rvNews.itemAnimator = null
        if (category != null) mainAdapter.addAdapter(categoryAdapter)
        mainAdapter.addAdapter(newAdapter)
        val context = requireContext()
        if (context.isTablet()) {
            binding.rvNews.layoutManager = GridLayoutManager(context, 2).apply {
                this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // In the two-column tablet grid, the category header at position 0 spans
                        // both columns and each news card takes one; e.g. position 0 fills a row
                        // and positions 1 and 2 sit side by side.
                        return if (position == 0 && category != null)
                            2 else 1
                    }
                }
            }
            if (category != null) {
                // Falls back to zero padding if resources are unavailable.
                val padding = context.resources?.getDimensionPixelOffset(R.dimen.recent_news_margin) ?: 0
                binding.rvNews.addItemDecoration(
                    PaddingItemDecoration(
                        padding,
                        padding,
                        1
                    )
                )
            }
        } else binding.rvNews.layoutManager = LinearLayoutManager(context)

        binding.rvNews.adapter = mainAdapter
        binding.rvNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.rvNews.layoutManager
                // GridLayoutManager extends LinearLayoutManager, so this check holds on phones and
                // tablets alike.
                if (layoutManager is LinearLayoutManager) {
                    val lastItem = layoutManager.findLastCompletelyVisibleItemPosition()
                    // Compares against the news adapter's count only. For example, with 20 items,
                    // last position 15 gives 20 > 20, which is false, and 16 gives 21, which
                    // triggers loadNextPage.
                    if (lastItem + 5 > newAdapter.itemCount)
                        presenter.loadNextPage()
                }
            }
        })
        // Bound only after the adapters and layout manager are in place, so any view callbacks it
        // makes land on a configured list.
        presenter.bind(this, news, category)
        if (category != null) {
            // Connects the refresh container's top to the root's top with no margin, in category
            // mode only.
            ConstraintSet().apply {
                clone(binding.root)
                connect(
                    R.id.swNewsContainer,
                    ConstraintSet.TOP,
                    R.id.root,
                    ConstraintSet.TOP,
                    0
                )
                applyTo(binding.root)
            }
            binding.tvCancel.visibility = View.GONE
            binding.ivBack.visibility = View.VISIBLE
            binding.divider.visibility = View.GONE
            val startColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
            val midColor = ContextCompat.getColor(requireContext(), R.color.feedback_title)
            val endColor = ContextCompat.getColor(requireContext(), R.color.common_background)
            binding.tvTitle.setTextColor(startColor)
            binding.flToolbar.setBackgroundColor(startColor)
            // Fades in the title and toolbar background as the list scrolls down
            binding.rvNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                private var scrollY = 0

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The scroll offset is summed from deltas inside this listener, not read from
                    // the list.
                    this.scrollY += dy
                    val startDiff = 150
                    val diff = 300
                    // The fade starts after 150 px and completes over the next 300 px; e.g.
                    // scrollY 150 gives 0, 300 gives 0.5, and 450 or more gives 1.
                    val fraction = ((this.scrollY - startDiff).coerceAtLeast(0) / diff.toFloat()).coerceIn(0f, 1f)
                    // The title blends from transparent to its colour, and the toolbar background
                    // from transparent to the common background.
                    val nextTtileColor = argbEvaluator.evaluate(fraction, startColor, midColor) as Int
                    val nextToolbarBackgroundColor = argbEvaluator.evaluate(fraction, startColor, endColor) as Int

                    binding.tvTitle.setTextColor(nextTtileColor)
                    binding.flToolbar.setBackgroundColor(nextToolbarBackgroundColor)
                }
            })
            binding.swNewsContainer.setOnRefreshListener {
                // The spinner is cleared at once instead of waiting for the reload.
                binding.swNewsContainer.isRefreshing = false
                presenter.reload()
            }
            binding.ivBack.setOnClickListener { FragmentNavigator.goBack() }
        } else binding.swNewsContainer.isEnabled = false
    }

    override fun onStop() {
        // Sends an empty result under the key "recent" every time the fragment stops, so a
        // listener on that key hears whenever this screen leaves the foreground.
        setFragmentResult("recent", bundleOf())
        super.onStop()
    }

    override fun onDestroyView() {
        // Unbinding before super stops the presenter from reaching the view after the view is
        // destroyed.
        presenter.unbind()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        // Injection before super.onAttach makes the presenter ready before onViewCreated binds it
        // and the adapters use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun openNews(newsItemViewData: NewsItemViewData) {
        FragmentNavigator.goToNewsHost(newsItemViewData.toNewsLink())
    }

    override fun showNews(news: List<NewsItemViewData>) {
        // Also undoes showError by showing the list again and hiding the error view.
        binding.rvNews.visibility = View.VISIBLE
        binding.error.visibility = View.GONE
        // Replaces the whole list, turns off the placeholder state and redraws everything.
        newAdapter.centralItems = news
        newAdapter.showSkeleton = false
        newAdapter.notifyDataSetChanged()
    }

    override fun showError() {
        binding.rvNews.visibility = View.GONE
        binding.error.visibility = View.VISIBLE
    }

    override fun showCategory(category: Category) {
        // The title text starts transparent in category mode and only appears as the scroll fade
        // advances.
        binding.tvTitle.text = category.category
        categoryAdapter.setCategory(category)
    }

    override fun showSkeleton() {
        // Clears the items so only placeholders draw, and puts the header into its placeholder
        // state too.
        newAdapter.centralItems = emptyList()
        newAdapter.showSkeleton = true
        newAdapter.notifyDataSetChanged()
        categoryAdapter.showSkeleton()
    }

    override fun updateSubscribed(subscribed: Boolean) {
        categoryAdapter.setSubscribed(subscribed)
    }

}
