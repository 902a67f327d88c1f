/*
 * Holds a short summary of one ticker and makes it Parcelable, so it can be passed between Android
 * components. The secondary constructor copies the shared fields out of a fuller TickerInfoData.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order. Each
 * nullable number is preceded by a 0/1 flag, so adding or reordering a field means changing both
 * methods together.
 */
package ru.valvario.news.starter.model.ticker

import android.os.Parcel
import android.os.Parcelable

data class TickerGeneralInfoData(
    val name: String?,
    val emitbaseId: Int,
    val shortName: String?,
    val price: Double?,
    val logoUrl: String?,
    val refinedName: String,
    val stockNick: String?,
    val change: Double?,
    val timestamp: Long?,
    val currency: String?,
    val isFavorite:Boolean = false
) : Parcelable {
    /**
     * Copies ten fields from the fuller record, while isFavorite comes from the caller and
     * defaults to false.
     */
    constructor(fullTickerInfo: TickerInfoData, isFavorite:Boolean = false):this(fullTickerInfo.name,
        fullTickerInfo.emitbaseId,
        fullTickerInfo.shortName,
        fullTickerInfo.price,
        fullTickerInfo.logoUrl,
        fullTickerInfo.refinedName,
        fullTickerInfo.stockNick,
        fullTickerInfo.change,
        fullTickerInfo.timestamp,
        fullTickerInfo.currency,
        isFavorite)

    // Nullable numbers are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(emitbaseId)
        parcel.writeString(shortName)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(logoUrl)
        parcel.writeString(refinedName)
        parcel.writeString(stockNick)
        if (change == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(change)
        }
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
        parcel.writeString(currency)
        // The Boolean is stored as an Int with 1 for true, and the reader treats any nonzero value
        // as true.
        parcel.writeInt(if(isFavorite) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TickerGeneralInfoData> {
        override fun createFromParcel(parcel: Parcel): TickerGeneralInfoData {
            // Arguments are read in exactly the write order. If refinedName comes back null, the
            // non-null assertion on it throws a NullPointerException.
            return TickerGeneralInfoData(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size in which every slot is null.
         */
        override fun newArray(size: Int): Array<TickerGeneralInfoData?> {
            return arrayOfNulls(size)
        }
    }

}
