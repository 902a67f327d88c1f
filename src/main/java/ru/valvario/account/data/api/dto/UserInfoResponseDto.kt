/*
 * Gson model of the user-info reply, adding to MainAuthModel's status, code and messages a nested
 * Profile read from the JSON key data.
 */
package ru.valvario.account.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.valvario.account.data.model.MainAuthModel

class UserInfoResponseDto : MainAuthModel() {

    /**
     * Private and read only through getData(); it stays null when the reply has no data object.
     */
    @Expose
    @SerializedName("data")
    private val data: Profile? = null

    fun getData(): Profile? {
        return data
    }

    class Profile {

        @Expose
        @SerializedName("uuid")
        val uuid: String? = null

        @Expose
        @SerializedName("display_name")
        val displayName: String? = null

        @Expose
        @SerializedName("full_name")
        val fullName: String? = null

        @Expose
        @SerializedName("email")
        val email: String? = null

        @Expose
        @SerializedName("provider")
        val provider: String? = null

        /**
         * Stays false when has_password is missing, because Gson builds Profile through its
         * no-argument constructor.
         */
        @Expose
        @SerializedName("has_password")
        val hasPassword: Boolean = false
    }
}
