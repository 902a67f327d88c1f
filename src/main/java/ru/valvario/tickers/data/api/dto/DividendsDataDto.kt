package ru.valvario.tickers.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection and skips Kotlin null checks, so a field absent from the
 * JSON arrives here as null.
 */
data class DividendsDataDto(
    //прошлые выплаты по акции
    @SerializedName("list") val list: List<DividendsPaymentDataDto>,
    //валюта выплат
    @SerializedName("currency") val currency: String,
    //источник данных
    @SerializedName("source") val source: String,
)
