/*
 * Carries the data for reporting a news link or video, built from either a NewsLink or a
 * VideoModel, and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order. The timestamp is written as a presence
 * flag, followed by the value only when it is present.
 */
package ru.valvario.news.starter.view.main_screen

import android.os.Parcel
import android.os.Parcelable
import ru.valvario.news.starter.model.NewsLink
import ru.valvario.news.starter.model.video.VideoModel

data class FeedbackInfo(
    val id: String? = null,
    val category: String? = null,
    val frontUrl: String,
    val photoUrl: String? = null,
    val timestamp: Long? = null,
    val title: String? = null,
    val project: String? = null,
    val type: String? = null
) : Parcelable {

    /**
     * Copies every field of the link; a null link timestamp stays null, otherwise it is converted
     * with toLong.
     */
    constructor(newsLink: NewsLink) : this(
        id = newsLink.id,
        category = newsLink.category,
        frontUrl = newsLink.frontUrl,
        photoUrl = newsLink.pictureUrl,
        timestamp = newsLink.timestamp?.toLong(),
        title = newsLink.title,
        project = newsLink.project,
        type = newsLink.type
    )

    /**
     * project and type are not set here and keep their null defaults; frontUrl takes the result of
     * bestQualityVideo.
     */
    constructor(videoModel: VideoModel) : this(
        id = videoModel.id,
        category = videoModel.category,
        frontUrl = videoModel.bestQualityVideo(),
        photoUrl = videoModel.cover,
        timestamp = videoModel.timestamp,
        title = videoModel.title
    )

    companion object CREATOR : Parcelable.Creator<FeedbackInfo> {
        override fun createFromParcel(parcel: Parcel): FeedbackInfo {
            // Reads fields in write order; frontUrl is asserted non-null because writeToParcel
            // writes the non-null property. The flag int decides whether a long follows: 0 yields
            // null.
            return FeedbackInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FeedbackInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(category)
            writeString(frontUrl)
            writeString(photoUrl)
            writeTimestamp(timestamp)
            writeString(title)
            writeString(project)
            writeString(type)
        }
    }

    /**
     * Example: null writes only 0, while 42 writes 1 then 42, so the reader consumes one or two
     * values.
     */
    private fun Parcel.writeTimestamp(timestamp: Long?) {
        if (timestamp == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(timestamp)
        }
    }
}
