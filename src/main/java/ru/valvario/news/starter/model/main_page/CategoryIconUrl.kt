/*
 * Gson fills both icon URLs from dark_url and light_url, and either may be null. @Parcelize makes
 * the class Parcelable.
 */
package ru.valvario.news.starter.model.main_page

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryIconUrl(
    @SerializedName("dark_url")
    val darkUrl: String?,

    @SerializedName("light_url")
    val lightUrl: String?
): Parcelable
