package ru.valvario.news.starter.model.indicators.data_model.indicator

import com.google.gson.annotations.SerializedName
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.IndicatorDataModel

/**
 * The quotes of one indicator over time, as the indicator endpoint returns them; points may lack
 * a timestamp or value.
 */
class TicketIndicator(
        @SerializedName("data")
        var data: List<IndicatorDataModel>
)
