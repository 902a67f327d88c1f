/*
 * Loads the central column news through the API on an io thread, turns each item into
 * NewsItemViewData and hands the list, or an error, to whichever ICentralView is bound. bind and
 * unbind only set or clear the view, so a result that arrives while no view is bound is dropped.
 */
package ru.valvario.news.starter.view.news_screen

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.valvario.news.starter.network.ApiInterface
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

class CentralPresenter @Inject constructor(private val apiInterface: ApiInterface) : ICentralPresenter {

    private var view: ICentralView? = null

    private var centralUpdater: Disposable? = null

    override fun bind(view: ICentralView) {
        this.view = view
    }

    override fun unbind() {
        this.view = null
    }

    override fun load() {
        // The view is read when the result reaches the main thread, not when load is called.
        centralUpdater = apiInterface.getCentralColumnNewsRx()
            .map { it.items }
            .map { news -> news.map(::NewsItemViewData) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { news -> view?.showCentralNews(news) },
                { view?.showError() }
            )
    }
}
