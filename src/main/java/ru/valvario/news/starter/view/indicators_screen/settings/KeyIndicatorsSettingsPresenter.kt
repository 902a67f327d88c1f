/*
 * Loads the available key indicators and writes visibility updates through the DAO on the IO
 * scheduler, reporting loaded results to a bound view. bind must precede loadIndicators for
 * results to be shown. toggleEdit flips a local flag, logs a metrics event and tells the view.
 * unbind clears all subscriptions and drops the view.
 */
package ru.valvario.news.starter.view.indicators_screen.settings

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.database.dao.KeyIndicatorsDao
import ru.valvario.news.starter.database.entities.KeyIndicatorVisibleUpdate

class KeyIndicatorsSettingsPresenter @Inject constructor(private val keyIndicatorsDao: KeyIndicatorsDao,
                                                         private val remoteConfig: RemoteConfig) : IKeyIndicatorsSettingsPresenter {
    private var view: KeyIndicatorsSettingsView? = null
    /**
     * Starts false, so the first toggleEdit enters editing and reports tickersSettingsQuotes.
     */
    private var edit = false
    private val compositeDisposable = CompositeDisposable()

    override fun bind(view: KeyIndicatorsSettingsView) {
        this.view = view
    }

    override fun loadIndicators() {
        val indicators = remoteConfig.indicatorsMainScreenArray
        // runBlocking bridges the suspending DAO call on the IO thread, and firstElement takes the
        // single emitted list. Errors go to the empty handler and are ignored.
        compositeDisposable.add(Flowable.fromCallable { runBlocking { keyIndicatorsDao.loadAvailable(indicators) } }
            .firstElement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.showIndicators(it) }, {}))
    }

    override fun toggleEdit() {
        edit = !edit
        val event = if (edit) "tickersSettingsQuotes" else "tickersSettingsReady"
        RbcMetrics.reportEvent(event)
        view?.changeEditing(edit)
    }

    override fun updateIndicators(indicatorUpdates: List<KeyIndicatorVisibleUpdate>) {
        // A fire-and-forget write with no main-thread hop and no view callback; it is still
        // tracked so that unbind disposes it.
        compositeDisposable.add(Single.fromCallable { runBlocking { keyIndicatorsDao.updateVisibility(indicatorUpdates) } }
            .subscribeOn(Schedulers.io())
            .subscribe())
    }

    override fun unbind() {
        // clear rather than dispose keeps the container usable if bind and loadIndicators are
        // called again.
        compositeDisposable.clear()
        view = null
    }

}
