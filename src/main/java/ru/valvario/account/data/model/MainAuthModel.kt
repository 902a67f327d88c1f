/*
 * Base Gson model of an account API reply, with helpers that decide success and pick one message
 * text to show.
 */
package ru.valvario.account.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class MainAuthModel {

    @Expose
    @SerializedName("status")
    val status: String? = null

    @JvmField
    @Expose
    @SerializedName("code")
    var code = 0

    @JvmField
    @Expose
    @SerializedName("messages")
    var messages: MessagesModel? = null

    /**
     * Success means only that status is not "error", so a missing or any other status counts as
     * success.
     */
    fun isSuccessful() = !isError()

    fun isError() = status == "error"

    fun getMessagesText(): String? {
        // Takes the first non-null list in a fixed order: default, recaptcha, email, password,
        // then new password; manyRequest is not consulted.
        val messageList =
            if (messages?.messDefault != null) {
                messages?.messDefault
            } else if (messages?.recaptcha != null) {
                messages?.recaptcha
            } else if (messages?.email != null) {
                messages?.email
            } else if (messages?.password != null) {
                messages?.password
            } else if (messages?.newPassword != null) {
                messages?.newPassword
            } else {
                null
            }

        // A missing or empty list yields "", otherwise the first item's text, which may itself be
        // null.
        return if (messageList.isNullOrEmpty()) {
            ""
        } else {
            messageList.first().text
        }
    }

    fun isUnknownError(): Boolean {
        // True only when all six fields, manyRequest included, are null, so a present but empty
        // list still counts as known.
        return messages?.messDefault == null && messages?.recaptcha == null && messages?.email == null && messages?.password == null && messages?.manyRequest == null && messages?.newPassword == null
    }
}
