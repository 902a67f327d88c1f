/*
 * Holds one subscription record as Gson maps it from the server's JSON keys, and lets it pass
 * between Android components as a Parcelable. Getters derive display values: the product id
 * without its bundle prefix, the end date in milliseconds and a pro flag. writeToParcel and
 * CREATOR.createFromParcel share one field order and store no field names, so any added or moved
 * field must change both in step. Each nullable field that is not a string is preceded by an int
 * flag: 1 when a value follows, 0 when it does not.
 */
package ru.valvario.news.starter.model.purchases

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class SubscriptionData(
    @SerializedName("autoRenewal")
    var autoPayment: Boolean = false,
    @SerializedName("hasActiveServices")
    var hasActiveServices: Boolean = false,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("status")
    var status: SubscriptionStatus = SubscriptionStatus.ACTIVE,
    @SerializedName("inAppBundleId")
    private var bundleID: String? = null,
    @SerializedName("inAppProductId")
    var productId: String? = null,
    @SerializedName("nameTariffPlan")
    var tariffPlan: String? = null,
    @SerializedName("nextPaymentDate")
    var nextPaymentDate: String? = null,
    @SerializedName("paidUpToDate")
    var dateEndRaw: Long? = null,
    @SerializedName("platform")
    var platform: SubscriptionType? = null,
    @SerializedName("productIdent")
    var productIdent: String? = null,
    @SerializedName("user")
    var user: SendInAppPurchasesModel.User? = null,
    @SerializedName("services")
    var services: List<ActiveSubscriptionModel.SubscriptionService>? = null
) : Parcelable {

    // Product id without the "<bundleID>." prefix
    val rawProductId
        get() = productId?.drop(bundleID?.length?.plus(1) ?: 0)

    // End date in milliseconds; the raw value is in seconds
    val dateEnd get() = dateEndRaw?.times(1000)

    /**
     * Read-only view of the private bundleID, which rawProductId uses as the prefix to strip.
     */
    val bundleId get() = bundleID

    val subscriptionType get() = platform

    // Start of the paid period in milliseconds (the older answers carried it)
    @SerializedName("paidFromDate")
    var dateBegin: Long? = null

    /**
     * Case-insensitive substring test: "com.app.PRO_month" lowercases to "com.app.pro_month" and
     * gives true, while a null productId gives false.
     */
    val isPro
        get() = productId?.lowercase(Locale.ROOT)?.contains("pro") ?: false

    override fun describeContents(): Int = 0

    /**
     * Writes fields in constructor order so that createFromParcel can pass them positionally;
     * reordering only one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (autoPayment) 1 else 0)
        dest.writeInt(if (hasActiveServices) 1 else 0)
        dest.writeString(id)
        // Status is never null, so only its enum name is written, and valueOf restores it on read.
        dest.writeString(status.name)
        dest.writeString(bundleID)
        dest.writeString(productId)
        dest.writeString(tariffPlan)
        dest.writeString(nextPaymentDate)
        // A Parcel cannot hold a null long, so presence is marked either by a 1 flag followed by
        // the value or by a lone 0.
        if (dateEndRaw != null) {
            dest.writeInt(1)
            dest.writeLong(dateEndRaw!!)
        } else {
            dest.writeInt(0)
        }
        if (platform != null) {
            dest.writeInt(1)
            dest.writeString(platform!!.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(productIdent)
        // User writes its own fields inline here, and User.CREATOR must consume exactly those
        // values before the services flag is read.
        if (user != null) {
            dest.writeInt(1)
            user!!.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // The list is laid out as flag, size, then each service's own fields. An empty list writes
        // 1 and 0 and comes back empty rather than null.
        if (services != null) {
            dest.writeInt(1)
            dest.writeInt(services!!.size)
            for (service in services!!) {
                service.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionData> {
            override fun createFromParcel(parcel: Parcel): SubscriptionData {
                // Each argument reads the next value, and Kotlin evaluates arguments left to
                // right, so this list must follow the write order field by field.
                return SubscriptionData(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    SubscriptionStatus.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null
                    else SubscriptionType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null
                    else SendInAppPurchasesModel.User.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null
                    else {
                        val count = parcel.readInt()
                        val list = ArrayList<ActiveSubscriptionModel.SubscriptionService>(count)
                        for (i in 0 until count) {
                            list.add(ActiveSubscriptionModel.SubscriptionService.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                )
            }

            override fun newArray(size: Int): Array<SubscriptionData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
