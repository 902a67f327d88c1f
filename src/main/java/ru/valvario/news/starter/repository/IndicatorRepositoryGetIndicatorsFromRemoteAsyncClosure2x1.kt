/*
 * Wraps IndicatorRepository as a suspend function of a coroutine scope that returns the remote
 * config's default main indicators converted to an Array<String>.
 */
package ru.valvario.news.starter.repository

import kotlinx.coroutines.CoroutineScope

internal class IndicatorRepositoryGetIndicatorsFromRemoteAsyncClosure2x1(
    private val repository: IndicatorRepository
) : suspend (CoroutineScope) -> Array<String> {
    override suspend fun invoke(scope: CoroutineScope): Array<String> =
        repository.remoteConfig.indicatorsMainDefaultArray.toTypedArray()
}
