/*
 * Extends MainAuthModel with two subscription sources that Gson fills from the "rat" and
 * "receipt_rat" keys, each held in a SubscriptionDataWrapper around a nullable list.
 * containsSubscription answers whether either source holds at least one subscription. The nested
 * SubscriptionService is Parcelable and is written as its name string followed by an int flag.
 */
package ru.valvario.news.starter.model.purchases

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.valvario.account.data.model.MainAuthModel

class ActiveSubscriptionModel : MainAuthModel() {
    typealias SubscriptionData = ru.valvario.news.starter.model.purchases.SubscriptionData
    typealias SubscriptionType = ru.valvario.news.starter.model.purchases.SubscriptionType

    @SerializedName("rat")
    var subsByRat: SubscriptionDataWrapper? = null

    @SerializedName("receipt_rat")
    var subsByReceipt: SubscriptionDataWrapper? = null

    data class SubscriptionDataWrapper(var subscriptions: List<SubscriptionData>? = null)

    data class SubscriptionService(@SerializedName("name") var name: String = "",
                                   @SerializedName("active") var isActive: Boolean = false) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeInt(if (this.isActive) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SubscriptionService> = object : Parcelable.Creator<SubscriptionService> {
                override fun createFromParcel(parcel: Parcel): SubscriptionService {
                    // Fields are read in the order writeToParcel writes them, and any non-zero int
                    // reads as active; a null name string throws here.
                    return SubscriptionService(parcel.readString()!!, parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<SubscriptionService?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    fun containsSubscription(): Boolean {
        // Null wrappers, null lists and empty lists all count as nothing, so an empty "rat" list
        // with one "receipt_rat" entry gives true.
        return !subsByRat?.subscriptions.isNullOrEmpty() || !subsByReceipt?.subscriptions.isNullOrEmpty()
    }
}
