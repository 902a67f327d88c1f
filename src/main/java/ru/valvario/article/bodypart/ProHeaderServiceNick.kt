/*
 * Maps the service nick strings of a pro header to enum constants, and each constant to the
 * drawable shown for that service.
 */
package ru.valvario.article.bodypart

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName

import ru.valvario.article.R

/**
 * serviceNick repeats each SerializedName value, so getServiceNick can match plain strings outside
 * Gson.
 */
enum class ProHeaderServiceNick(val serviceNick: String) {
    @SerializedName("rbcpro")
    BASIC("rbcpro") {
        override fun getDrawableRes(): Int = R.drawable.ic_pro_main
    },

    @SerializedName("rbcpro-invest")
    INVEST("rbcpro-invest") {
        override fun getDrawableRes(): Int = R.drawable.ic_pro_invest
    },

    @SerializedName("rbcpro-book")
    BOOK("rbcpro-book") {
        override fun getDrawableRes(): Int = R.drawable.ic_pro_book
    },

    @SerializedName("rbcpro-wellbeing")
    WELLBEING("rbcpro-wellbeing") {
        override fun getDrawableRes(): Int = R.drawable.ic_pro_wellbeing
    },

    @SerializedName("rbcpro-tech")
    TECH("rbcpro-tech") {
        override fun getDrawableRes(): Int = R.drawable.ic_pro_tech
    };

    /**
     * This is the default drawable. Every constant overrides it, so it is reached only if a
     * constant without an override is added.
     */
    @DrawableRes
    open fun getDrawableRes(): Int {
        return R.drawable.ic_pro_main
    }
}
