/*
 * Wraps a list of KeyIndicatorsModelWrapper and returns that same list unchanged.
 */
package ru.valvario.news.starter.model.indicators.data_model.key_indicators

class KeyIndicatorsModelWrapperList(var keyIndicatorsModelWrapperList: List<KeyIndicatorsModelWrapper>) {

    fun getKeyIndicatorsModelWrapperListForKey(): List<KeyIndicatorsModelWrapper> {
        return keyIndicatorsModelWrapperList
    }
}
