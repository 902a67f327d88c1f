/*
 * Holds where a news item came from, serializable through kotlinx and parcelable by hand.
 * writeToParcel and Creator.createFromParcel must keep the same field order: type, id, title.
 */
package ru.valvario.core.navigation.refactor

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class NewsSource(
   val sourceType: NewsSourceType,
   val sourceId: String? = null,
   val title: String? = null,
) : Parcelable {
   override fun describeContents(): Int = 0
   override fun writeToParcel(dest: Parcel, flags: Int) {
      // The enum is written by name, so createFromParcel's valueOf throws if that name no longer
      // matches a constant.
      dest.writeString(sourceType.name)
      dest.writeString(sourceId)
      dest.writeString(title)
   }

   class Creator : Parcelable.Creator<NewsSource> {
      override fun createFromParcel(parcel: Parcel): NewsSource {
         return NewsSource(
            sourceType = NewsSourceType.valueOf(parcel.readString()!!),
            sourceId = parcel.readString(),
            title = parcel.readString()
         )
      }

      override fun newArray(size: Int): Array<NewsSource?> = arrayOfNulls(size)
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<NewsSource> = Creator()
   }
}
