/*
 * Holds the parameters that pick a news category, pro category or pro channel, and flattens them
 * into a Parcel so they can be restored later. writeToParcel and CREATOR must keep the same field
 * order, because the creator reads the values back by position.
 */
package ru.valvario.news.starter.view.category_news.viewData

import android.os.Parcel
import android.os.Parcelable

data class CategoryData(
        val categoryType: CategoryType,
        val categoryNick: String? = null,
        val proCategoryNick: String? = null,
        val proCategoryId: Int? = null,
        val proChannelNick: String? = null,
        val indexNumber: Int = 0,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name, and CREATOR rebuilds it with valueOf, which throws on a null
        // or unknown name.
        parcel.writeString(categoryType.name)
        parcel.writeString(categoryNick)
        parcel.writeString(proCategoryNick)
        // A presence flag precedes the nullable id
        if (proCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(proCategoryId)
        }
        parcel.writeString(proChannelNick)
        parcel.writeInt(indexNumber)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryData> {
            // Arguments are read in the order they were written. The id's flag comes first: 1
            // followed by 42 gives 42, and 0 gives null.
            override fun createFromParcel(parcel: Parcel) = CategoryData(
                    CategoryType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt()
            )

            override fun newArray(size: Int): Array<CategoryData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
