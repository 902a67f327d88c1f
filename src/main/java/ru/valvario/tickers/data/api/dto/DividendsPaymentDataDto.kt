package ru.valvario.tickers.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from JSON keys in several places, so renaming a property is safe but
 * changing a SerializedName string breaks parsing. The dates arrive as display text, not parsed
 * values.
 */
data class DividendsPaymentDataDto(
    //размер выплаты
    @SerializedName("amount") val amount: Double,
    //дата принятия решения о выплате
    @SerializedName("dateText") val date: String,
    //дата выплаты
    @SerializedName("datePaymentText") val datePayment: String,
    //дивидендная доходность
    @SerializedName("dividendsYield") val `yield`: Double,
    //дата закрытия реестра
    @SerializedName("dateCloseText") val dateClose: String,
    //выплачен ли дивиденд
    @SerializedName("isPaid") val paid: Boolean,
)
