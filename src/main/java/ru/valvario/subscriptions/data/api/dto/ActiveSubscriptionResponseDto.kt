/*
 * Gson model of the merged-subscriptions response, with one optional wrapper per header token.
 */
package ru.valvario.subscriptions.data.api.dto

import com.google.gson.annotations.SerializedName

data class ActiveSubscriptionResponseDto(
    @SerializedName("rat") val subsByRat: SubscriptionDataWrapperDto? = null,
    @SerializedName("receipt_rat") val subsByReceipt: SubscriptionDataWrapperDto? = null
)
