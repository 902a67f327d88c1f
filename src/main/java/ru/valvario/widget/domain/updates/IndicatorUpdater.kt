/*
 * Keeps the key indicators fresh and tells ExchangeRatesWidget to redraw, on a timer that starts
 * in init. Every 20 seconds it fetches indicators from the backend and stores them in the
 * database. When the fetch gives nothing, it uses the stored copy instead. The timer ticks on a
 * background dispatcher, but each refresh is launched in the Main scope, so indicators is assigned
 * from the main thread.
 */
package ru.valvario.widget.domain.updates

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.database.tickers.indicator.KeyIndicator
import ru.valvario.core.network.api.mobile.v3.dto.IndicatorsKeyIndicatorsOkResponseItemDto
import ru.valvario.widget.data.IndicatorRepository
import ru.valvario.widget.data.toList
import ru.valvario.widget.domain.receiver.ExchangeRatesWidget

class IndicatorUpdater(
    private val context: Context,
    private val repository: IndicatorRepository,
    private val analytics: RbcAnalytics,
) {
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Null until init runs, and isRunning reports only whether it has been set.
     */
    private var scheduleTaskUtils: ScheduleTaskUtils? = null
        private set

    var isRunning = false
        get() = scheduleTaskUtils != null
        private set

    var indicators: List<KeyIndicator>? = null

    fun init() {
        // build starts the loop at once, so the first refresh follows init immediately; the 20
        // here means seconds and becomes 20000 ms inside build.
        scheduleTaskUtils = ScheduleTaskUtils.build(
            reportException = analytics::reportException,
            interval = 20L,
        ) {
            updateIndicators()
        }
    }

    private fun updateIndicators() {
        coroutineScope.launch {
            // A failed fetch and an empty successful one both come back as an empty list, so
            // either falls through to the database copy, which is itself empty if that read fails.
            indicators = backendIndicators().ifEmpty { databaseIndicators() }
            delay(200)
            ExchangeRatesWidget.update(context, false)
        }
    }

    private suspend fun databaseIndicators(): List<KeyIndicator> =
        repository.databaseKeyIndicators().getOrDefault(emptyList())

    private suspend fun backendIndicators(): List<KeyIndicator> =
        repository
            .backendKeyIndicators()
            .fold({ saveActualIndicatorData(it) }, { emptyList() })

    private suspend fun saveActualIndicatorData(indicators: Map<String, IndicatorsKeyIndicatorsOkResponseItemDto>): List<KeyIndicator> =
        indicators.toList().also { repository.saveToDatabase(it) }
}
