/*
 * Gson maps the JSON strings "allowed" and "denied" to these two constants.
 */
package ru.valvario.article.data.api.model.json

import com.google.gson.annotations.SerializedName

@Suppress("EnumEntryName")
enum class RbcAccess {
    @SerializedName("allowed")
    ALLOWED,

    @SerializedName("denied")
    DENIED,
}
