/*
 * Holds one statistics record parsed by Gson from JSON, with each property bound to its snake_case
 * key through @SerializedName.
 */
package ru.valvario.article.data.api.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StatJson(
    @Expose
    @SerializedName("click")
     val click: Int?,
    @Expose
    @SerializedName("date")
     val date: String?,
    @Expose
    @SerializedName("date_ts")
     val dateTs: Int?,
    @Expose
    @SerializedName("locked")
     val locked: Int?,
    @Expose
    @SerializedName("not_found")
     val notFound: Int?,
    @Expose
    @SerializedName("ok")
     val ok: Int?,
    @Expose
    @SerializedName("show")
     val show: Int?
)
