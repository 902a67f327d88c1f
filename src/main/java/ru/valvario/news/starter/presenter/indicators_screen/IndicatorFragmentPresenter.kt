/*
 * Presents one market indicator, identified by a tag, to a view. fetchData starts two independent
 * streams: one re-reads the local row every 10 seconds, formats it with prepareData and colours
 * it, and the other asks the data provider for the ticket indicator, resubscribing through
 * RetryWithDelay on failure, and passes the response body to the view. The formatting depends on
 * the type passed to setType. setTag and init must be called before fetchData. onStop disposes the
 * streams, and unbind drops the view reference.
 */
package ru.valvario.news.starter.presenter.indicators_screen

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import ru.valvario.news.starter.common.IndicatorsUtils
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.components.subscriptions.RetryWithDelay
import ru.valvario.news.starter.database.dao.KeyIndicatorsDao
import ru.valvario.news.starter.database.entities.KeyIndicator
import ru.valvario.news.starter.network.ApiInterface
import ru.valvario.news.starter.model.indicators.view_model.TicketViewDataModel
import ru.valvario.news.starter.repository.CommonNewsDataProvider
import ru.valvario.news.starter.view.indicators_screen.IIndicatorFragmentView

class IndicatorFragmentPresenter @Inject constructor(private val keyIndicatorsDao: KeyIndicatorsDao,
                                                     private val dataProvider: CommonNewsDataProvider) : IIndicatorFragmentPresenter {
    private var tag: String? = null
    private var mView: IIndicatorFragmentView? = null
    /**
     * Selects the branch in prepareData, and a null type also enables sign prefixes in
     * addSignToMore.
     */
    private var type: String? = null
    private var dataSubscription: Disposable? = null
    private var indicatorSubscription: Disposable? = null
    private var subscriberTicketIndicator: Disposable? = null
    lateinit var apiInterface: ApiInterface

    override fun init(view: IIndicatorFragmentView) {
        mView = view
    }

    override fun fetchData() {
        mView?.showProgress()

        // The callable blocks on the suspend DAO call and runs again on every interval tick, so
        // each tick reads fresh data. A missing row fails the !! check, which ends the polling
        // stream through its error handler.
        val indicatorSingle = Single.fromCallable { runBlocking { keyIndicatorsDao.loadIndicator(tag!!)!! } }

        // The initial delay of 0 makes the first read happen at once, so the view does not wait 10
        // seconds for data.
        indicatorSubscription = Observable.interval(0, 10000, TimeUnit.MILLISECONDS)
                .flatMap { indicatorSingle.toObservable() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mView?.hideProgress()
                    mView?.showData(prepareData(it))
                    // Percentage tags are coloured by their percent change, and all other tags by
                    // their absolute change.
                    if (IndicatorsUtils.isPercentage(it.tag)) {
                        mView?.colorData(it.chgPercent)
                    } else {
                        mView?.colorData(it.chgAbs)
                    }
                }, {
                    RbcMetrics.reportException(it)
                })

        // tag!! requires setTag to have been called first. Failures are retried by RetryWithDelay
        // with Integer.MAX_VALUE and 3000 rather than reaching the error handler straight away.
        dataSubscription = dataProvider.getTicketIndicator(tag!!)
                .retryWhen(RetryWithDelay(Integer.MAX_VALUE, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    mView?.hideProgress()
                    // A response with a null body hides the progress indicator but leaves the data
                    // unchanged.
                    result.body()?.let { indicator -> mView?.updateData(indicator) }
                }, {
                    RbcMetrics.reportException(it)
                })
    }

    private fun prepareData(key: KeyIndicator): TicketViewDataModel {
        val name: String
        val value: String
        val chg: String
        when (type) {
            // A null type is formatted like "STD". A closed market shows the date and an open one
            // shows the time, and a null timestamp is treated as 0.
            null, "STD" -> {
                val date = if (key.closed) {
                    IndicatorsUtils.convertDate(key.timestamp ?: 0)
                } else {
                    IndicatorsUtils.convertTime(key.timestamp ?: 0)
                }
                name = "${IndicatorsUtils.getNameAndSub(key.tag)} - $date"
                value = IndicatorsUtils.convertAbsChg(key.value)
                chg = addSignToMore(key, percentAndAbsString(key.chgPercent, key.chgAbs))
            }
            "CASH" -> {
                name = IndicatorsUtils.getNameAndSub(key.tag)
                value = IndicatorsUtils.convertAbsChg(key.ask)
                chg = IndicatorsUtils.convertAbsChg(key.bid)
            }
            "CB" -> {
                name = IndicatorsUtils.getNameAndSub(key.tag)
                value = IndicatorsUtils.convertAbsChg(key.value)
                // Null changes count as 0.0, and the change text stays empty unless isAtLeastMin
                // accepts abs.
                val percents = key.chgPercent ?: 0.0
                val abs = key.chgAbs ?: 0.0
                chg = if (IndicatorsUtils.isAtLeastMin(abs)) {
                    addSignToMore(key, percentAndAbsString(percents, abs))
                } else {
                    ""
                }
            }
            else -> {
                // Any other type produces an empty model instead of an error.
                name = ""
                value = ""
                chg = ""
            }
        }

        return TicketViewDataModel(name, value, chg)
    }

    private fun percentAndAbsString(chgPercent: Double?, chgAbs: Double?): String {
        return "${IndicatorsUtils.convertAbsChgPercentage(chgPercent)} (${IndicatorsUtils.convertAbsChg(chgAbs)})"
    }

    /**
     * A sign is prepended only when type is null, so an explicit "STD" or "CB" type never gets
     * one. For example, with type null, a percentage tag and chgPercent 1.2, the text becomes "+"
     * followed by the formatted change.
     */
    private fun addSignToMore(key: KeyIndicator, more: String): String {
        val percents = key.chgPercent
        val abs = key.chgAbs
        val chg = StringBuilder(more)
        if (type == null) {
            if (IndicatorsUtils.isPercentage(key.tag)) {
                addSign(percents, chg)
            } else {
                addSign(abs, chg)
            }
        }
        return chg.toString()
    }

    private fun addSign(value: Double?, stringBuilder: StringBuilder) {
        if (value != null) {
            // Values between -0.005 and 0.005 (for example 0.004) and null values get no sign.
            if (value >= 0.005) {
                stringBuilder.insert(0, "+")
            } else if (value <= -0.005) {
                stringBuilder.insert(0, "-")
            }
        }
    }

    /**
     * Stops the streams but keeps the view reference, which unbind clears.
     */
    override fun onStop() {
        dataSubscription?.dispose()
        indicatorSubscription?.dispose()
        subscriberTicketIndicator?.dispose()
        dataSubscription?.dispose()
    }

    override fun getTag(): String? = tag

    override fun setTag(tag: String) {
        this.tag = tag
    }

    override fun setType(type: String) {
        this.type = type
    }

    override fun unbind() {
        mView = null
    }
}
