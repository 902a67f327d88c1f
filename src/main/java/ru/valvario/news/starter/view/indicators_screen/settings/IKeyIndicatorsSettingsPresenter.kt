/*
 * Declares the presenter contract for the key indicators settings screen: view binding, loading,
 * applying visibility updates and toggling edit mode.
 */
package ru.valvario.news.starter.view.indicators_screen.settings

import ru.valvario.news.starter.database.entities.KeyIndicatorVisibleUpdate

interface IKeyIndicatorsSettingsPresenter {
    fun bind(view: KeyIndicatorsSettingsView)
    fun unbind()
    fun loadIndicators()
    fun updateIndicators(indicatorUpdates: List<KeyIndicatorVisibleUpdate>)
    fun toggleEdit()
}
