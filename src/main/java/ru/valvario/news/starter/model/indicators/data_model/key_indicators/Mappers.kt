/*
 * Converts between the stored KeyIndicator entity and a KeyIndicatorsModelWrapper, which pairs a
 * tag with an IndicatorDataModel. The quote fields are copied one to one in both directions. Only
 * toEntity adds the entity's order and show values. toWrapper drops them, so a round trip through
 * the wrapper loses the position.
 */
package ru.valvario.news.starter.model.indicators.data_model.key_indicators

import ru.valvario.news.starter.database.entities.KeyIndicator

/**
 * Map [KeyIndicator] to [KeyIndicatorsModelWrapper].
 */
fun KeyIndicator.toWrapper() = KeyIndicatorsModelWrapper(this.tag, this.toModel())

/**
 * Map [KeyIndicator] to [IndicatorDataModel].
 */
private fun KeyIndicator.toModel() = IndicatorDataModel(
        diffHigh = this.diffHigh,
        timestamp = this.timestamp,
        bid = this.bid,
        high = this.high,
        ask = this.ask,
        dt = this.dt,
        diffLow = this.diffLow,
        chgAbs = this.chgAbs,
        chgPercent = this.chgPercent,
        value = this.value,
        low = this.low,
        closed = this.closed
)

/**
 * Map [KeyIndicatorsModelWrapper] to [KeyIndicator].
 */
fun KeyIndicatorsModelWrapper.toEntity(order: Int): KeyIndicator {
    // Only -1 is special: it stores order Int.MAX_VALUE with show false, which puts the row after
    // every real position in an ascending sort. For example, toEntity(3) gives order 3 and show
    // true, while toEntity(-1) gives Int.MAX_VALUE and false.
    return KeyIndicator(
            tag = this.tag,
            diffHigh = this.indicatorDataModel.diffHigh,
            timestamp = this.indicatorDataModel.timestamp,
            bid = this.indicatorDataModel.bid,
            high = this.indicatorDataModel.high,
            ask = this.indicatorDataModel.ask,
            dt = this.indicatorDataModel.dt,
            diffLow = this.indicatorDataModel.diffLow,
            chgPercent = this.indicatorDataModel.chgPercent,
            chgAbs = this.indicatorDataModel.chgAbs,
            value = this.indicatorDataModel.value,
            low = this.indicatorDataModel.low,
            closed = this.indicatorDataModel.closed,
            order = if (order != -1) order else Int.MAX_VALUE,
            show = order != -1
    )
}
