/*
 * Auth response model whose token comes from the "data" JSON object.
 */
package ru.valvario.news.starter.model.purchases

import com.google.gson.annotations.SerializedName

import ru.valvario.account.data.model.MainAuthModel

class NoAdvertTokenModel : MainAuthModel() {
    /**
     * Starts as null and stays null when the response has no "data" key.
     */
    @SerializedName("data")
    var data: NoAdvertTokenModel.ResponseData? = null

    data class ResponseData(

        @SerializedName("token")
        var token: String? = null
    )
}
