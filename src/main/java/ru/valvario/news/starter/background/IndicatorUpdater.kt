/*
 * Fetches key indicators on a repeating schedule and publishes them to the app and the
 * exchange-rates widget. init builds a ScheduleTaskUtils that calls updateIndicators on each tick.
 * Each run tries the network first, saving any result to the database with its position in the
 * remote-config tag list. If the network gives nothing, it reads the stored indicators instead.
 * The chosen list goes to indicatorsLiveData and indicatorsSubject, and then the widget is
 * refreshed.
 */
package ru.valvario.news.starter.background

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapper
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapperList
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.toEntity
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.toWrapper
import ru.valvario.news.starter.repository.IndicatorRepository
import ru.valvario.news.starter.utils.ScheduleTaskUtils
import ru.valvario.news.starter.widget.ExchangeRatesWidget

class IndicatorUpdater(
    private val context: Context,
    remoteConfig: RemoteConfig,
    private val indicatorRepository: IndicatorRepository,
) {

    /**
     * True once init has built a schedule; the getter ignores the stored value.
     */
    var isRunning: Boolean = false
        get() = (scheduleUtils != null)
        private set

    private var scheduleUtils: ScheduleTaskUtils? = null

    /**
     * The order of these tags sets the index saved with each entity, and the same tags select the
     * rows read back from the database.
     */
    private val showIndicators = remoteConfig.indicatorsMainScreenArray
    /**
     * The Main dispatcher lets the launched block set LiveData.value directly. SupervisorJob keeps
     * one failed run from cancelling the scope for later runs.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun init() {
        // Calling init again replaces the reference to the earlier schedule.
        scheduleUtils = ScheduleTaskUtils.build(reportException = { RbcMetrics.reportException(it) }, interval = 20) {
            updateIndicators()
        }
    }

    private fun updateIndicators() {
        coroutineScope.launch {
            var indicators = indicatorsFromNetwork()

            // Fall back to the cached indicators when the network returned nothing
            indicatorsLiveData.value = if (indicators.keyIndicatorsModelWrapperList.isEmpty()) {
                indicatorsFromDatabase()
            } else {
                indicators
            }
            indicatorsLiveData.value?.let { indicatorsSubject.onNext(it.keyIndicatorsModelWrapperList) }

            // The widget is refreshed 200 ms after both observers have received the new list.
            delay(200)
            ExchangeRatesWidget.buildPendingIntent(context).send()
        }
    }

    /**
     * Holds null until the first update completes.
     */
    var indicatorsLiveData = MutableLiveData<KeyIndicatorsModelWrapperList>(null)

    /**
     * A BehaviorSubject replays the latest list to each new subscriber.
     */
    private val indicatorsSubject = BehaviorSubject.create<List<KeyIndicatorsModelWrapper>>()

    /** The same updates as an Rx stream, for the Dagger-era main-screen indicator row. */
    val indicatorsObservableForMainScreen: Observable<List<KeyIndicatorsModelWrapper>>
        get() = indicatorsSubject

    /**
     * A failed repository Result becomes an empty wrapped list rather than an exception.
     */
    private suspend fun indicatorsFromDatabase(): KeyIndicatorsModelWrapperList =
        indicatorRepository.mainScreenIndicators(showIndicators)
            .map { it.map { it.toWrapper() } }
            .getOrDefault(emptyList())
            .let { KeyIndicatorsModelWrapperList(it) }

    /**
     * A failed call yields an empty list, which makes updateIndicators fall back to the database.
     * A successful but empty list is saved as well.
     */
    private suspend fun indicatorsFromNetwork(): KeyIndicatorsModelWrapperList {
        indicatorRepository.getKeyIndicatorsCr().getOrNull()?.let {
            saveActualIndicatorData(it)
            return it
        }
        return KeyIndicatorsModelWrapperList(emptyList())
    }

    private suspend fun saveActualIndicatorData(indicatorWrapper: KeyIndicatorsModelWrapperList) {
        val list = unwrapIndicators(indicatorWrapper)
        indicatorRepository.saveIndicatorData(list)
    }

    private fun unwrapIndicators(indicatorWrapper: KeyIndicatorsModelWrapperList) =
        indicatorWrapper.keyIndicatorsModelWrapperList.map {
            it.toEntity(findIndexOf(it.tag))
        }

    /**
     * For example, with tags ["a","b"], tag "b" gives 1 and any tag not in the list gives -1.
     */
    private fun findIndexOf(tag: String): Int {
        showIndicators.forEachIndexed { index, indicatorTag ->
            if (tag == indicatorTag) return index
        }
        return -1
    }
}
