/*
 * Gson maps each annotated JSON string to its constant, and a string that matches none becomes
 * null.
 */
package ru.valvario.news.starter.model.main_page

import com.google.gson.annotations.SerializedName

enum class CategoryIconNick {
    @SerializedName("pro_basic")
    BASIC,

    @SerializedName("pro_invest")
    INVEST,

    @SerializedName("pro_book")
    BOOK,

    @SerializedName("pro_wellbeing")
    WELLBEING,

    @SerializedName("pro_tech")
    TECH
}
