/*
 * Gson-mapped news category response holding an optional list of category items.
 */
package ru.valvario.articlelist.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewsCategoryJson(
    @Expose
    @SerializedName("items")
    val items: List<CategoryItemJson>?,
)
