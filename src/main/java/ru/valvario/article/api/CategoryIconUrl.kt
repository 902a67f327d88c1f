/*
 * Carries nullable dark and light icon URLs, mapped by Gson from dark_url and light_url, and
 * parcels them so CREATOR can rebuild the pair.
 */
package ru.valvario.article.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryIconUrl(
    @SerializedName("dark_url")
    val darkUrl: String?,
    @SerializedName("light_url")
    val lightUrl: String?
) : Parcelable {
    class Creator : android.os.Parcelable.Creator<CategoryIconUrl> {
        override fun createFromParcel(parcel: Parcel) : CategoryIconUrl {
            // Reads must follow writeToParcel's order, darkUrl then lightUrl, or the two values
            // swap.
            return CategoryIconUrl(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: kotlin.Int) : kotlin.Array<CategoryIconUrl?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): kotlin.Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
        dest.writeString(darkUrl)
        dest.writeString(lightUrl)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<CategoryIconUrl> = Creator()
    }
}
