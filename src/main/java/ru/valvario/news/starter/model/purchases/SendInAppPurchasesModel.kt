/*
 * Holds the Gson-mapped reply to sending an in-app purchase. It adds to MainAuthModel an optional
 * data block with the status, store and receipt identifiers, checksum, subscription and user. User
 * is also a Parcelable, so its write and read code must keep the same field order. Status strings
 * map to enum constants by their lowercase names.
 */
package ru.valvario.news.starter.model.purchases

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.valvario.account.data.model.MainAuthModel

class SendInAppPurchasesModel : MainAuthModel() {

    /**
     * Stays null when the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    var data: InAppPurchasesData? = null

    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor and any key missing
     * from the JSON stays null.
     */
    data class InAppPurchasesData(
        @SerializedName("status") val status: InAppPurchasesStatus? = null,
        @SerializedName("system") val system: String? = null,
        @SerializedName("bundle_id") val bundleId: String? = null,
        @SerializedName("receipt_id") val receiptId: String? = null,
        @SerializedName("product_id") val productId: String? = null,
        @SerializedName("data_checksum") val checksum: String? = null,
        @SerializedName("subscription") val subscription: SubscriptionData? = null,
        @SerializedName("user") val user: User? = null
    )


    data class User(
        @SerializedName("uuid") val uuid: String? = null,
        @SerializedName("services") val services: ArrayList<String> = ArrayList(),
        @SerializedName("full_name") val fullName: String? = null,
        @SerializedName("display_name") val displayName: String? = null,
        @SerializedName("provider") val provider: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("anonymous") val anonymous: Boolean
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Order here must match createFromParcel. The Boolean is written as an Int, so true goes
         * as 1 and false as 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(uuid)
            writeStringList(services)
            writeString(fullName)
            writeString(displayName)
            writeString(provider)
            writeString(email)
            writeInt(if (anonymous) 1 else 0)
        }

        class Creator : Parcelable.Creator<User> {
            /**
             * A null services list read back becomes an empty list, which keeps the non-null
             * property type.
             */
            override fun createFromParcel(parcel: Parcel): User = User(
                parcel.readString(),
                parcel.createStringArrayList() ?: arrayListOf(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
             * machinery looks it up.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<User> = Creator()
        }
    }


    /**
     * Constants match lowercase JSON strings, for example "approved" maps to APPROVED.
     */
    enum class InAppPurchasesStatus {
        @SerializedName("pending") PENDING,
        @SerializedName("activated") ACTIVATED,
        @SerializedName("rejected") REJECTED,
        @SerializedName("approved") APPROVED
    }
}
