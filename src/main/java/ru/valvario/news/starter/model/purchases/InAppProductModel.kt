/*
 * Holds one store product's details as read by Gson from JSON keys such as "price_amount_micros",
 * and derives display values from them. Micro amounts are divided by 1,000,000 and formatted by
 * RBCUtils.toPriceFormat. The ISO currency code maps to a symbol, and the product id can be read
 * without its application-id prefix.
 */
package ru.valvario.news.starter.model.purchases

import com.google.gson.annotations.SerializedName

import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.utils.app.builds.applicationId

data class InAppProductModel(

    @SerializedName("productId")
    var productId: String,

    @SerializedName("type")
    var type: String,

    @SerializedName("title")
    var storeName: String? = null,

    @SerializedName("description")
    var storeDescription: String? = null,

    @SerializedName("price")
    var price: String? = null,

    @SerializedName("price_amount_micros")
    var priceAmountMicros: Long? = null,

    @SerializedName("price_currency_code")
    var currencyIsoCode: String? = null,

    @SerializedName("introductoryPriceAmountMicros")
    var introductoryPrice: Long? = null,

    @SerializedName("introductoryPricePeriod")
    var introductoryPricePeriod: String? = null,

    @SerializedName("freeTrialPeriod")
    var freeTrialPeriod: String? = null,

    @SerializedName("subscriptionPeriod")
    var subscriptionPeriod: String? = null,

    ) {

    // Micros converted to whole currency units
    val priceAmount: String? get() = priceAmountMicros?.let {
        // For example, 149000000 micros becomes 149.0 before formatting.
        RBCUtils.toPriceFormat(it.toDouble() / 1000000)
    }

    /**
     * Known codes give a bare symbol and null gives an empty string. Any other code is returned
     * with a trailing space, for example "GBP ".
     */
    val currencySymbol: String get() =
        when (currencyIsoCode) {
            CURRENCY_RUB -> "₽"
            "USD" -> "$"
            "EUR" -> "€"
            "KZT" -> "₸"
            "GEL" -> "ლ"
            null -> ""
            else -> "$currencyIsoCode "
        }

    /**
     * Uses the same micros conversion as priceAmount, and is null when there is no introductory
     * price.
     */
    val introductoryPriceAmount: String? get() =
        introductoryPrice?.let {
            RBCUtils.toPriceFormat(it.toDouble() / 1000000)
        }

    // Strips the "<applicationId>." prefix
    val rawProductId: String get() = productId.drop(applicationId.length + 1)

    /**
     * True only for the exact string "P1M", so weekly, yearly or null periods give false.
     */
    val isMonthlyPayment get() = subscriptionPeriod == PERIOD_MONTH

    /**
     * The period strings use ISO 8601 duration notation.
     */
    companion object {
        const val CURRENCY_RUB = "RUB"
        const val PERIOD_WEEK = "P1W"
        const val PERIOD_MONTH = "P1M"
        const val PERIOD_YEAR = "P1Y"
    }
}
