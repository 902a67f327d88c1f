package ru.valvario.tickers.data.api.dto

import com.google.gson.annotations.SerializedName

//финансовые показатели
data class FinIndicatorsDto (
    //чистая прибыль
    @SerializedName("netgain") val netgain: Map<String, Map<String, IndicatorDto>>,
    //рыночная капитализация
    @SerializedName("capitalization") val capitalization: Map<String, Map<String, IndicatorDto>>,
    //чистая прибыль вместе с миноритариями
    @SerializedName("profloss_net") val proflossNet: Map<String, Map<String, IndicatorDto>>,
    //ebitda, ключ в json - пустая строка
    @SerializedName("") val ebitda: Map<String, Map<String, IndicatorDto>>,
)
