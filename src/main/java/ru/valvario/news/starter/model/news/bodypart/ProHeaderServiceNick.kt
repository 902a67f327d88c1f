/*
 * Maps each pro service nick from the JSON to an icon: Gson picks the constant by its
 * @SerializedName, and each constant overrides getDrawableRes to return its own drawable.
 */
package ru.valvario.news.starter.model.news.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.news.starter.R

/**
 * serviceNick repeats the serialized name, so getServiceNick can match raw strings against the
 * same values Gson reads.
 */
enum class ProHeaderServiceNick(val serviceNick: String) {
    @SerializedName("rbcpro") BASIC("rbcpro") {
        override fun getDrawableRes() = R.drawable.ic_pro_main
    },
    @SerializedName("rbcpro-invest") INVEST("rbcpro-invest") {
        override fun getDrawableRes() = R.drawable.ic_pro_invest
    },
    @SerializedName("rbcpro-book") BOOK("rbcpro-book") {
        override fun getDrawableRes() = R.drawable.ic_pro_book
    },
    @SerializedName("rbcpro-wellbeing") WELLBEING("rbcpro-wellbeing") {
        override fun getDrawableRes() = R.drawable.ic_pro_wellbeing
    },
    @SerializedName("rbcpro-tech") TECH("rbcpro-tech") {
        override fun getDrawableRes() = R.drawable.ic_pro_tech
    };

    open fun getDrawableRes() = R.drawable.ic_pro_main
}
