/*
 * Builds a request body from purchase receipts. The first Receipt is turned into pretty-printed
 * JSON, Base64-encoded by StringUtils, and stored under "receipt" → "receipt_data". The
 * constructor list is @Transient, so only the encoded form is serialized.
 */
package ru.valvario.news.starter.model.purchases

import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import ru.valvario.news.starter.utils.StringUtils

@Keep
class InAppPurchasesData(@Transient private val receiptsObject: ArrayList<Receipt>? = null) {

    @SerializedName("receipt")
    private var receipts: ReceiptsData? = null

    init {
        // A null or empty list leaves receipts null, so the "receipt" field is left empty.
        if (receiptsObject?.size ?: 0 > 0) {
            // Only the first receipt is sent
            val json =
                GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()
                    .toJson(receiptsObject!![0])
            receipts = ReceiptsData(StringUtils.base64Encode(json))
        }
    }

    @Keep
    class ReceiptsData(@SerializedName("receipt_data") private val receiptData: String)

    @Keep
    class Receipt(
        @SerializedName("purchase_info")
        private val purchaseInfo: String,
        private val signature: String
    )
}
