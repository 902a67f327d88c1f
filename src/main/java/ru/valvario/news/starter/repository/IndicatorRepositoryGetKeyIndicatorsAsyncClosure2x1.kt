/*
 * Wraps IndicatorRepository as a suspend function of a coroutine scope that fetches key indicators
 * from the API.
 */
package ru.valvario.news.starter.repository

import kotlinx.coroutines.CoroutineScope

import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapperList

internal class IndicatorRepositoryGetKeyIndicatorsAsyncClosure2x1(
    private val repository: IndicatorRepository
) : suspend (CoroutineScope) -> KeyIndicatorsModelWrapperList {
    override suspend fun invoke(scope: CoroutineScope): KeyIndicatorsModelWrapperList {
        // The API result is returned unchanged, and any exception from the call reaches whoever
        // invokes this function.
        return repository.apiInterface.getKeyIndicatorsCr()
    }
}
