/*
 * The JSON keys "rat" and "receipt_rat" fill the two wrappers, and each is null when its key is
 * absent.
 */
package ru.valvario.news.starter.model.purchases

import com.google.gson.annotations.SerializedName

data class ServicesResponse(
    @SerializedName("rat") val bySession : ServiceWrapper?,
    @SerializedName("receipt_rat") val byReceipt: ServiceWrapper?

)
