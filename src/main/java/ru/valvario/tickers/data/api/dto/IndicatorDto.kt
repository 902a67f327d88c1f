package ru.valvario.tickers.data.api.dto

import com.google.gson.annotations.SerializedName

//данные показателя
data class IndicatorDto (
    //значение показателя
    @SerializedName("value") val value: Double,
    //десятичная экспонента
    @SerializedName("measure") val measure: Long,
    //валюта
    @SerializedName("currency") val currency: String,
)
