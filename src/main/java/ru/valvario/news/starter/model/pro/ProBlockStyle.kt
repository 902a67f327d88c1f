/*
 * Gson maps the "horizontal_big" and "horizontal_mini" JSON strings onto these two style
 * constants.
 */
package ru.valvario.news.starter.model.pro

import com.google.gson.annotations.SerializedName

enum class ProBlockStyle {
    @SerializedName("horizontal_big") HORIZONTAL_BIG,
    @SerializedName("horizontal_mini") HORIZONTAL_MINI
}
