/*
 * Builds the in-app purchase request body that Gson serializes as one "receipt" object holding
 * "receipt_data". That value is the first receipt turned into pretty-printed JSON and then passed
 * through base64Encode; the receipt list itself is transient and not serialized.
 */
package ru.valvario.subscriptions.data.api.dto

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import ru.valvario.core.utils.strings.base64Encode

class InAppPurchasesRequestDto(receiptsObject: ArrayList<Receipt>? = null) {
    class ReceiptsData(
        @SerializedName("receipt_data")
        private val receiptData: String
    )

    class Receipt(
        @SerializedName("purchase_info")
        private val purchaseInfo: String,
        private val signature: String
    )

    @Transient
    private val receiptsObject: ArrayList<Receipt>? = receiptsObject

    @SerializedName("receipt")
    private var receipts: ReceiptsData? = null

    init {
        // Only the first receipt is sent; a null or empty list leaves receipts null.
        if (receiptsObject != null && receiptsObject.size > 0) {
            val receiptData: String =
                GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()
                    .toJson(receiptsObject.first()).base64Encode()
            receipts = ReceiptsData(receiptData)
        }
    }
}
