/*
 * Loads the user's favorite news page by page and pushes it to an attached IFavoritesView. bind
 * stores the view and, if the user was logged in when the presenter was created, refreshes the
 * paginator; otherwise it shows the empty screen. The paginator reports its state through the view
 * controller, which maps pages to NewsItemViewData or shows skeletons and empty screens. unbind
 * nulls the view and disposes pending removals, so later callbacks reach no view.
 */
package ru.valvario.news.starter.view.favorites

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder
import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.articlelist.data.api.dto.FavoriteNews
import ru.valvario.news.starter.utils.Paginator
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.repository.IReactionRepository
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

class FavoritesPresenter @Inject constructor(
    private val reactionsRepository: IReactionRepository,
    private val purchasesComponent: PurchasesComponent,
    private val shareLinkBuilder: ShareLinkBuilder
) : IFavoritesPresenter {

    private var view: IFavoritesView? = null

    private val compositeSubscription = CompositeDisposable()

    // Список избранных новостей, который заполняет пагинатор
    private val favoriteNews = mutableListOf<FavoriteNews>()

    /**
     * Read once at construction; a login or logout after that is not seen by bind or the
     * empty-view callback.
     */
    private val isLogin: Boolean = purchasesComponent.mAuthStorage.isLogin()

    /**
     * The paginator gets the favoriteNews list, a loader that unwraps the repository result with
     * getOrThrow so a failed request is thrown inside the paginator, this view controller and an
     * analytics instance fetched from Koin.
     */
    private val paginator =
        FavoriteNewsPaginator(
            favoriteNews,
            // The repository is suspend now; the coroutine paginator runs the request itself.
            { next -> reactionsRepository.getFavoritesNews(next).getOrThrow() },
            object : Paginator.IPaginatorViewController<FavoriteNews> {
                // The show flag is not checked, so the empty screen is requested on every call,
                // with the login state captured at construction.
                override fun showEmptyView(show: Boolean) {
                    view?.showEmptyScreen(isLogin)
                }

                // Nothing happens when show is false; skeletons stay until the view gets news or
                // an empty screen.
                override fun showEmptyProgress(show: Boolean) {
                    if (show) view?.showSkeletons()
                }

                override fun showRefreshProgress(show: Boolean) {
                    if (show) view?.showSkeletons()
                }

                override fun showPageProgress(show: Boolean) {

                }

                // Each FavoriteNews is wrapped in Item and then NewsItemViewData, e.g. a page of 3
                // gives 3 rows; an empty list shows the empty screen with true.
                override fun showData(show: Boolean, data: List<FavoriteNews>) {
                    if (show) {
                        if (data.isNotEmpty()) {

                            val favoritesNews = mutableListOf<NewsItemViewData>()

                            data.forEach {
                                favoritesNews.add(NewsItemViewData(Item(it)))
                            }

                            view?.showFavoriteNews(favoritesNews)
                        } else {
                            view?.showEmptyScreen(true)
                        }
                    }

                }

                // None of the four error callbacks shows anything to the user.
                override fun showServerError(show: Boolean) {}

                override fun showNoConnectionError(show: Boolean) {}

                override fun showServerErrorWhilePagination(show: Boolean) {}

                override fun showNoConnectionErrorWhilePagination(show: Boolean) {}

            }, KoinJavaComponent.get(RbcAnalytics::class.java))


    override fun bind(favoritesFragment: IFavoritesView) {
        /** В случае, если пользователь не вышел из аккаунта, то действуем штатно.
         * Иначе, если пользователь вышел, то сообщаем пользователю, что нужно авторизоваться.*/
        view = favoritesFragment
        if (isLogin) {
            paginator.refresh()
        } else {
            favoritesFragment.showEmptyScreen(false)
        }
    }

    override fun unbind() {
        view = null
        compositeSubscription.clear()
    }

    override fun loadNextPage() {
        paginator.loadNewPage()
    }

    override fun refresh() {
        paginator.refresh()
    }

    override fun removeArticleFromFavorite(article: NewsItemViewData) {
        // runBlocking turns the suspend repository call into a Callable run on the IO scheduler;
        // the result is observed on the main thread, where the item is dropped from the paginator
        // by itemId. Errors are swallowed, so a failed removal leaves the list unchanged.
        compositeSubscription.add(
            Single.fromCallable { runBlocking { reactionsRepository.setFavorite(article.itemId, article.project, favorite = false).getOrThrow() } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    paginator.removeItem(article.itemId)
                }, { })
        )
    }

    override fun shareArticle(article: NewsItemViewData) {
        // The callback goes through view?., so a URL delivered after unbind is dropped.
        shareLinkBuilder
            .build(article.frontUrl) { url -> view?.shareUrl(url) }
    }

}
