/*
 * Groups reply messages into lists by the JSON key they came under; each list stays null when its
 * key is absent.
 */
package ru.valvario.account.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MessagesModel {

    @JvmField
    @Expose
    @SerializedName("new_password")
    var newPassword: List<MessagesItemModel>? = null

    /**
     * Its Kotlin name differs from the JSON key default, which it is read from.
     */
    @Expose
    @SerializedName("default")
    val messDefault: List<MessagesItemModel>? = null

    @JvmField
    @Expose
    @SerializedName("recaptcha")
    var recaptcha: List<MessagesItemModel>? = null

    @JvmField
    @Expose
    @SerializedName("email")
    var email: List<MessagesItemModel>? = null

    @JvmField
    @Expose
    @SerializedName("password")
    var password: List<MessagesItemModel>? = null

    @JvmField
    @Expose
    var manyRequest: ManyRequestModel? = null
}
