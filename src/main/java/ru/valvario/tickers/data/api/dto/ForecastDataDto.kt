package ru.valvario.tickers.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses Kotlin constructors, so missing keys leave non-null Strings null and numbers zero.
 * Callers reading expirationDate get preformatted text, not a date; reliability is an integer, not
 * a fraction.
 */
data class ForecastDataDto(
    //id прогноза
    @SerializedName("forecastIdeaId") val id: String,
    //ссылка на веб-сайт
    @SerializedName("frontUrl") val frontUrl: String,
    //срок прогноза
    @SerializedName("expirationDateText") val expirationDate: String,
    //средняя цена акции по прогнозам аналитиков
    @SerializedName("sharePrice") val sharePrice: Double,
    //потенциал роста цены
    @SerializedName("potential") val potential: Double,
    //аналитический центр, предоставивший данные
    @SerializedName("analytic") val analytic: String,
    //вероятность достижения данного потенциала
    @SerializedName("reliability") val reliability: Int,
    //есть ли новости по данному прогнозу
    @SerializedName("isNews") val isNews: Boolean,
    //ссылка на описание достоверности
    @SerializedName("reliabilityDescribeUrl") val reliabilityDescribeUrl: String,
)
