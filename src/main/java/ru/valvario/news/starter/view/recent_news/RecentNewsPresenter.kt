/*
 * Drives a recent-news screen for one category tag. On bind it either shows the items passed in
 * or, when none were passed and a tag is set, looks up the category and fetches a feed page, then
 * hands further paging to a NewsListPaginator. Once a minute it polls for feed updates and merges
 * deleted and updated items into the single mutable list that the view and the paginator both
 * read. Results arrive on the Android main thread, and every subscription sits in one
 * CompositeDisposable that unbind clears.
 */
package ru.valvario.news.starter.view.recent_news

import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named
import ru.valvario.news.starter.database.dao.CategoriesDao
import ru.valvario.news.starter.database.entities.Category
import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.news.starter.presenter.main_screen.NewsListFragmentPresenter
import ru.valvario.news.starter.presenter.main_screen.NewsListPaginator
import ru.valvario.news.starter.repository.CommonNewsDataProvider
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import kotlinx.coroutines.runBlocking
import ru.valvario.news.starter.database.entities.CategorySubscribeUpdate

class RecentNewsPresenter @Inject constructor(
  private val commonNewsDataProvider: CommonNewsDataProvider,
  private val categoriesDao: CategoriesDao,
  @Named("FilterCategoriesPrefs")
  private val filterCategoriesPrefs: SharedPreferences,
) : IRecentNewsPresenter {

  private var news: MutableList<NewsItemViewData> = mutableListOf()
  private var view: RecentView? = null
  private val compositeSubscription = CompositeDisposable()
  private var paginator: NewsListPaginator? = null
  private var newsTags: String? = null
  /**
   * Set by reload and cleared by any successful feed fetch; while true, polling ticks are dropped
   * so no update is merged into a list being rebuilt.
   */
  private val blockAddNews = AtomicBoolean(false)
  private var category: Category? = null

  /**
   * The passed items are copied into a fresh list that replaces any earlier one; loadNextPage does
   * nothing until a paginator exists.
   */
  override fun bind(view: RecentView, news: Array<Item>, category: String?) {
    this.view = view
    this.news = news.map(::NewsItemViewData).toMutableList()
    this.newsTags = category
    initLoading()
    subscribeRecentUpdates()
  }

  private fun initLoading() {
    // With no items and no tag, the else branch shows an empty list and pages from an empty start.
    if (news.isEmpty() && newsTags != null) {
      loadCategory()
    } else {
      view?.showNews(news)
      initPaginator(news)
    }
  }

  private fun initPaginator(news: List<NewsItemViewData>) {
    // It is given this.news rather than the parameter, the same list the poll edits; only showData
    // reaches the view, and the other state callbacks are ignored.
    paginator = NewsListPaginator(
      this.news,
      { loadNewsRxSingle(it) },
      object : NewsListFragmentPresenter.INewsListPaginatorViewController {
        override fun showData(show: Boolean, data: List<NewsItemViewData>) {
          if (show) view?.showNews(data)
        }

        override fun showEmptyView(show: Boolean) {
        }

        override fun showPageProgress(show: Boolean) {
        }

        override fun showServerErrorWhilePagination(show: Boolean) {
        }

        override fun showNoConnectionErrorWhilePagination(show: Boolean) {
        }

        override fun showNoConnectionError(show: Boolean) {
        }

        override fun showServerError(show: Boolean) {
        }

        override fun showNoConnectionSnackBar() {
        }

        override fun showRefreshProgress(show: Boolean) {
        }

        override fun showEmptyProgress(show: Boolean) {

        }
      }
    )
  }

  private fun subscribeRecentUpdates() {
    compositeSubscription.add(
      Observable.interval(1, 1, TimeUnit.MINUTES)
        .filter { !blockAddNews.get() }
        .flatMap { commonNewsDataProvider.getNewsFeedUpdate(newsTags).toObservable().onErrorResumeNext(Observable.empty()) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // With an empty list the cutoff is 0; with the last item at 100, an update at 150 is
          // kept and one at 100 is dropped.
          val oldestLocalUpdatedAt = news.lastOrNull()?.timestamp ?: 0

          val deleted = it.deletedItems.map(::NewsItemViewData)
          // only items newer than the oldest one shown are merged in
          val updated = it.updatedItems
            .filter { updated -> updated.timestamp.toInt() > oldestLocalUpdatedAt }
            .map(::NewsItemViewData)

          // Updated ids are removed too, so an edited item replaces its old copy instead of
          // appearing twice.
          val toDeleteIds = (deleted + updated).map(NewsItemViewData::itemId).toSet()
          news.removeAll { toDeleteIds.contains(it.itemId) }

          news.addAll(updated)
          // Newest first, e.g. timestamps 300, 200, 100; the paginator shares this list, so it
          // sees the merged items.
          if (news.size > 1) news.sortByDescending { it.timestamp }

          view?.showNews(news)
        }, {
        })
    )
  }

  /**
   * Only reached when newsTags is non-null; any failure, including a missing category, shows the
   * error view and creates no paginator.
   */
  private fun loadCategory() {
    compositeSubscription.add(
      // The DAO is suspend now: run it blocking on the io scheduler below (a missing category errors).
      Single.fromCallable { runBlocking { categoriesDao.byNick(newsTags!!)!! } }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          category = it
          loadFeed()
        }, {
          view?.showError()
        })
    )
  }

  /**
   * Appends the fetched items to the empty list, shows the category if one was loaded, and only
   * then builds the paginator.
   */
  private fun loadFeed() {
    compositeSubscription.add(
      loadNewsRxSingle(null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          news.addAll(it)
          view?.showNews(news)
          category?.let { category -> view?.showCategory(category) }
          initPaginator(news)
        }, {
          view?.showError()
        })
    )
  }

  /**
   * Used for the initial page with a null start and by the paginator with its own start; each
   * success reopens polling.
   */
  private fun loadNewsRxSingle(from: String?): Single<List<NewsItemViewData>> {
    return commonNewsDataProvider.getNewsFeed(newsTags, from, null)
      .map { response -> response.items.map(::NewsItemViewData) }
      .doOnSuccess { blockAddNews.set(false) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
  }

  override fun loadNextPage() {
    paginator?.loadNewPage()
  }

  override fun unbind() {
    // clear, unlike dispose, leaves the container usable so a later bind can subscribe again.
    compositeSubscription.clear()
    this.view = null
  }

  /**
   * The view hears of the change only on success; failures are ignored.
   */
  override fun subscribe(category: String, subscribe: Boolean) {
    compositeSubscription.add(
      Single.fromCallable { runBlocking { categoriesDao.updateSubscription(CategorySubscribeUpdate(category, subscribe)) } }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          view?.updateSubscribed(subscribe)
        }, {})
    )
  }

  override fun reload() {
    // Polling is blocked before clearing; the old paginator stays until initLoading replaces it.
    blockAddNews.set(true)
    news.clear()
    view?.showSkeleton()
    initLoading()
  }
}
