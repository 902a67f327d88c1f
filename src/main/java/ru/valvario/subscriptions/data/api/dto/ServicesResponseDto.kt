/*
 * Service lists under the "rat" and "receipt_rat" keys; either is nullable.
 */
package ru.valvario.subscriptions.data.api.dto

import com.google.gson.annotations.SerializedName

data class ServicesResponseDto(
    @SerializedName("rat") val bySession: ServiceWrapperDto?,
    @SerializedName("receipt_rat") val byReceipt: ServiceWrapperDto?
)
