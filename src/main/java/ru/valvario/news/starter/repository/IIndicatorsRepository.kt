/*
 * Contract for loading key indicators selected by an array of names and for saving visibility
 * changes; both suspend and report failure through Result.
 */
package ru.valvario.news.starter.repository

import ru.valvario.news.starter.database.entities.KeyIndicator
import ru.valvario.news.starter.database.entities.KeyIndicatorVisibleUpdate

interface IIndicatorsRepository {
    suspend fun loadIndicators(availableIndicators: Array<String>): Result<List<KeyIndicator>>
    suspend fun updateIndicators(indicatorUpdates: List<KeyIndicatorVisibleUpdate>): Result<Int>
}
