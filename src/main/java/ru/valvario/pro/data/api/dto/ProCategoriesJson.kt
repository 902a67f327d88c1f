/*
 * Gson wrapper for the category list; a missing key leaves categories null.
 */
package ru.valvario.pro.data.api.dto

import com.google.gson.annotations.SerializedName

data class ProCategoriesJson(
    @SerializedName("categories")
    val categories: ArrayList<ProCategoryJson>?
)
