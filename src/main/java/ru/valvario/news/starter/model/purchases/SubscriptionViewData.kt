/*
 * Pairs a SubscriptionData with a display title and a platform icon for showing a subscription in
 * the UI. The secondary constructor resolves the title from the store products, the tariff plan or
 * a title map. Parceling writes the wrapped data first and then the title, and CREATOR reads them
 * back in that order.
 */
package ru.valvario.news.starter.model.purchases

import android.os.Parcel
import android.os.Parcelable
import ru.valvario.news.starter.R

data class SubscriptionViewData(
    var data: SubscriptionData,
    var title: String? = null
) : Parcelable {

    /**
     * The title is chosen in order: the storeName of the product whose rawProductId matches, then
     * tariffPlan, then productTitles[productIdent]. If all of these are missing, the title is
     * null.
     */
    constructor(
        subscription: SubscriptionData,
        productTitles: Map<String, String>,
        inAppProducts: List<InAppProductModel>
    ) : this(
        data = subscription,
        title = inAppProducts.find { it.rawProductId == subscription.rawProductId }?.storeName
            ?: subscription.tariffPlan ?: productTitles[subscription.productIdent]
    )

    /**
     * AUTH and a null platform both fall through to the web icon.
     */
    fun getIconRes(): Int {
        return when (data.platform) {
            SubscriptionType.ANDROID -> R.drawable.ic_android
            SubscriptionType.IOS -> R.drawable.ic_ios
            else -> R.drawable.ic_web
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionViewData> {
            override fun createFromParcel(parcel: Parcel): SubscriptionViewData {
                return SubscriptionViewData(
                    SubscriptionData.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SubscriptionViewData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
