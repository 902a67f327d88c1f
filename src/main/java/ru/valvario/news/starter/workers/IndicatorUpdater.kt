/*
 * Refreshes key market indicators on a schedule and publishes them through indicatorsLiveData.
 * init registers updateIndicators with ScheduleTaskUtils. Each run fetches indicators from the
 * repository and saves a successful result. If the fetched list is empty it uses the stored
 * indicators instead, then fires the widget's pending intent. The remote-config tag list is read
 * once at construction; it drives the stored-data query and supplies the order index saved with
 * each entity.
 */
package ru.valvario.news.starter.workers

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapperList
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.toEntity
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.toWrapper
import ru.valvario.news.starter.repository.IIndicatorRepository
import ru.valvario.news.starter.utils.ScheduleTaskUtils
import ru.valvario.news.starter.widget.ExchangeRatesWidget
import ru.valvario.remoteconfig.api.RemoteConfig

class IndicatorUpdater(
    private val context: Context,
    remoteConfig: RemoteConfig,
    private val indicatorRepository: IIndicatorRepository,
    private val rbcAnalytics: RbcAnalytics
) {

    /**
     * Null until init runs, so isRunning reports whether init has been called.
     */
    private var scheduleTaskUtils: ScheduleTaskUtils? = null
    val isRunning: Boolean
        get() = scheduleTaskUtils != null

    private val showIndicators = remoteConfig.indicatorsMainDefaultArray

    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    var indicatorsLiveData: MutableLiveData<KeyIndicatorsModelWrapperList?> = MutableLiveData(null)

    fun init() {
        scheduleTaskUtils = ScheduleTaskUtils.build(
            rbcAnalytics::reportException,
            interval = 20,
        ) {
            updateIndicators()
        }
    }

    private fun updateIndicators() {
        // Runs on the main dispatcher, so the LiveData value is assigned directly and the widget
        // intent is sent only after it is published.
        coroutineScope.launch {
            // Fall back to the cached indicators when the network gives nothing
            indicatorsLiveData.value = indicatorsFromNetwork().let {
                // Reached when the request failed and also when it succeeded with no items; in the
                // second case the empty list has already been saved.
                if (it.keyIndicatorsModelWrapperList.isEmpty()) {
                    indicatorsFromDatabase()
                } else {
                    return@let it
                }
            }
            delay(200)
            ExchangeRatesWidget.buildPendingIntent(context).send()
        }
    }

    private suspend fun indicatorsFromDatabase(): KeyIndicatorsModelWrapperList {
        val keyIndicators = indicatorRepository.mainScreenIndicators(showIndicators.toTypedArray())
        // A failed database read becomes an empty list, so the published value is never null after
        // a run.
        val wrappers = keyIndicators.getOrDefault(emptyList()).map { it.toWrapper() }
        return KeyIndicatorsModelWrapperList(wrappers)
    }

    private suspend fun indicatorsFromNetwork(): KeyIndicatorsModelWrapperList {
        val result = indicatorRepository.getKeyIndicatorsCr()
        // Only a successful fetch is persisted; a failure yields an empty wrapper, which sends the
        // caller to the database fallback.
        if (result.isSuccess) {
            val keyIndicatorsModelWrapper = result.getOrThrow()
            saveActualIndicatorData(keyIndicatorsModelWrapper)
            return keyIndicatorsModelWrapper
        }
        return KeyIndicatorsModelWrapperList(emptyList())
    }

    private suspend fun saveActualIndicatorData(indicatorWrapper: KeyIndicatorsModelWrapperList) {
        val indicators = unwrapIndicators(indicatorWrapper)
        indicatorRepository.saveIndicatorData(indicators)
    }

    /**
     * Converts each wrapper to an entity carrying its position in the shown-tags list.
     */
    private fun unwrapIndicators(indicatorWrapper: KeyIndicatorsModelWrapperList) =
        indicatorWrapper.keyIndicatorsModelWrapperList.map {
            it.toEntity(
                findIndexOf(it.tag)
            )
        }

    /**
     * Linear search over showIndicators: with tags ["USD", "EUR"], "EUR" gives 1, and a tag not
     * listed gives -1.
     */
    private fun findIndexOf(tag: String): Int {
        showIndicators.forEachIndexed { i, e ->
            if (tag == e) {
                return i
            }
        }
        return -1
    }

}
