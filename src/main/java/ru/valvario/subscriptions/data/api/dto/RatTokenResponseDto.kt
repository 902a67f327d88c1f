/*
 * Gson target for a response with two optional token wrappers, under "receipt" and "session"; each
 * getter unwraps data.token and returns null if any level is missing.
 */
package ru.valvario.subscriptions.data.api.dto

import com.google.gson.annotations.SerializedName

class RatTokenResponseDto {
    @SerializedName("receipt")
    var ratByReceipt: NoAdvertTokenModelWrapper? = null
        private set

    @SerializedName("session")
    var ratBySession: NoAdvertTokenModelWrapper? = null
        private set

    fun getReceiptToken(): String? {
        return ratByReceipt?.data?.token
    }

    fun getSessionToken(): String? {
        return ratBySession?.data?.token
    }

    data class NoAdvertTokenModelWrapper(
        @SerializedName("data") val data: NoAdvertTokenModel? = null
    )

    /**
     * Token, user and status default to null, so absent keys leave them null.
     */
    data class NoAdvertTokenModel(
        @SerializedName("token") val token: String? = null,
        @SerializedName("user") val user: SendInAppPurchasesResponseDto.User? = null,
        @SerializedName("status") val status: SendInAppPurchasesResponseDto.InAppPurchasesStatus? = null
    )
}
