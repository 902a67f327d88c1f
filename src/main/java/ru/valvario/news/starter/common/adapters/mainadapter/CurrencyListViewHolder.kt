/*
 * Hosts a horizontal nested list of indicators inside one row of an outer list and keeps it fed
 * from IndicatorUpdater. On creation it sets up the nested RecyclerView with an IndicatorsAdapter,
 * shows skeleton placeholders and subscribes to indicatorsObservableForMainScreen. Each emission
 * is mapped to IndicatorViewData and handed to the adapter on the main thread. The owner stops
 * updates with unsubscribeIndicators and restarts them with reSubscribeIndicatorUpdater.
 */
package ru.valvario.news.starter.common.adapters.mainadapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.news.starter.R
import ru.valvario.news.starter.background.IndicatorUpdater
import ru.valvario.news.starter.common.adapters.IndicatorsAdapter
import ru.valvario.news.starter.view.main_screen.viewdata.IndicatorViewData
import ru.valvario.news.starter.view.main_screen.viewdata.mapToIndicatorsViewData

class CurrencyListViewHolder(
    override val containerView: View,
    mainNewsAdapterListener: IMainNewsAdapterListener,
    private val indicatorUpdater: IndicatorUpdater
) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {


    private val indicatorsRecyclerView: RecyclerView =
        containerView.findViewById<RecyclerView>(
            R.id.indicators_recycler_view
        )!!

    private val indicatorNestedAdapter: IndicatorsAdapter =
        IndicatorsAdapter(
            mainNewsAdapterListener
        )
    /**
     * Assigned during init by subscribeIndicators, so it is set before either public method can
     * run.
     */
    private lateinit var indicatorsSubscription: Disposable

    init {
        indicatorsRecyclerView.layoutManager =
            LinearLayoutManager(containerView.context, RecyclerView.HORIZONTAL, false)
        indicatorsRecyclerView.adapter = indicatorNestedAdapter
        // Without an item animator, swapping skeletons for indicators and later data updates
        // change rows without animation.
        indicatorsRecyclerView.itemAnimator = null
        // Skeletons are submitted before subscribing, so the row shows placeholders until the
        // first emission reaches the main thread.
        bind()
        subscribeIndicators()
    }

    fun unsubscribeIndicators() {
        // Disposing an already disposed subscription has no further effect, so repeated calls do
        // nothing more.
        indicatorsSubscription.dispose()
    }

    fun reSubscribeIndicatorUpdater() {
        // The old subscription is disposed before it is replaced, so only one stream feeds the
        // adapter at a time.
        if (!indicatorsSubscription.isDisposed)
            indicatorsSubscription.dispose()
        subscribeIndicators()
    }

    private fun subscribeIndicators() {
        indicatorsSubscription = indicatorUpdater.indicatorsObservableForMainScreen
            .map { indicatorsWrappedList ->
                indicatorsWrappedList.map {
                    // Each wrapped element becomes one IndicatorViewData, so the nested row shows
                    // as many cards as the emitted list has elements.
                    mapToIndicatorsViewData(it)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ indicatorsViewDataList ->
                updateIndicators(indicatorsViewDataList)
            }, Throwable::printStackTrace)
    }

    private fun updateIndicators(viewData: List<IndicatorViewData>) {
        indicatorNestedAdapter.setAndUpdateIndicators(viewData)
    }

    private fun bind() {
        indicatorNestedAdapter.fillInitialData()
    }
}
