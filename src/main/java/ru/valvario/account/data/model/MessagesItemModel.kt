/*
 * One message entry in a reply, with nullable text and id filled by Gson.
 */
package ru.valvario.account.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MessagesItemModel {

    @Expose
    @SerializedName("text")
    val text: String? = null

    @Expose
    @SerializedName("id")
    val id: String? = null
}
