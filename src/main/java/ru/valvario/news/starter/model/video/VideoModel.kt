/*
 * Represents one video item that can be passed between Android components through Parcelable.
 * Cover requests go through the CoverEntity defaults, and safeCover then substitutes a category
 * image or the "orig" image when no cover comes back. writeToParcel and Creator.createFromParcel
 * must handle the fields in exactly the same order. Each map is written as its size followed by
 * key/value string pairs, and the nullable categoryImage is preceded by a presence flag.
 */
package ru.valvario.news.starter.model.video

import android.os.Parcel
import android.os.Parcelable
import ru.valvario.news.starter.common.CoverEntity
import ru.valvario.news.starter.common.cover
import ru.valvario.news.starter.common.key
import java.util.LinkedHashMap

data class VideoModel(
    val id: String,
    val rbcmetrId: String?,
    val title: String,
    val cover: String?,
    val duration: Int,
    val type: String,
    val videoUrl: String? = null,
    val isLive: Boolean = false,
    val category: String?,
    val categoryId: String?,
    val videoResMap: Map<String, String>,
    val timestamp: Long,
    val categoryImage: Map<String, String>?,
    val frontUrl: String?,
    val images: Map<String, String>
) : Parcelable, CoverEntity {

    // Keys of videoResMap are numeric resolutions; the URL of the highest one wins.
    fun bestQualityVideo(): String {
        // With no resolutions, the plain videoUrl is returned, or an empty string if that is null
        // too.
        if (videoResMap.isEmpty()) return videoUrl.orEmpty()
        // Starting from Int.MIN_VALUE lets the first entry always win the first comparison. For
        // example, {"360":a, "720":b, "480":c} yields b. Because the comparison is strict, a tie
        // keeps the entry met first.
        return videoResMap.entries.fold(Int.MIN_VALUE to "") { acc, next ->
            val (res, url) = next
            // A key that is not a decimal integer makes toInt throw NumberFormatException, which
            // aborts the whole lookup.
            val resInt = res.toInt()
            if (resInt > acc.first) {
                resInt to url
            } else {
                acc
            }
        }.second
    }

    override fun horizontalCover(height: Int): Pair<String?, String> {
        val coverInfo = super.horizontalCover(height)
        return safeCover(coverInfo)
    }

    override fun squareCover(height: Int): Pair<String?, String> {
        val coverInfo = super.squareCover(height)
        return safeCover(coverInfo)
    }

    override fun images(): Map<String, String> = images

    private fun safeCover(coverInfo: Pair<String?, String>): Pair<String?, String> {
        // When the parent gives no cover, the category image under the same key is used; without
        // category images the "orig" image is used.
        return if (coverInfo.cover() == null) {
            if (categoryImage != null) {
                // If no category image exists under that key, the cover part is null, while the
                // key from the parent result is kept.
                categoryImage[coverInfo.key()] to coverInfo.second
            } else {
                images["orig"] to coverInfo.second
            }
        } else {
            coverInfo
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(rbcmetrId)
            writeString(title)
            writeString(cover)
            writeInt(duration)
            writeString(type)
            writeString(videoUrl)
            // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (isLive) 1 else 0)
            writeString(category)
            writeString(categoryId)
            // The count goes first so the reader knows how many key/value pairs follow.
            writeInt(videoResMap.size)
            videoResMap.entries.forEach { (k, v) ->
                writeString(k)
                writeString(v)
            }
            writeLong(timestamp)
            // The 0/1 flag lets the reader tell a null map apart from an empty one, which would
            // otherwise look the same.
            if (categoryImage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(categoryImage.size)
                categoryImage.entries.forEach { (k, v) ->
                    writeString(k)
                    writeString(v)
                }
            }

            writeString(frontUrl)

            writeInt(images.size)
            images.entries.forEach { (k, v) ->
                writeString(k)
                writeString(v)
            }
        }
    }

    class Creator : Parcelable.Creator<VideoModel> {
        override fun createFromParcel(parcel: Parcel): VideoModel {
            // Reads mirror the write order exactly; any shift would misread every later field. The
            // !! asserts fields that are never written as null.
            val id = parcel.readString()!!
            val rbcMetrId = parcel.readString()
            val title = parcel.readString()!!
            val cover = parcel.readString()
            val duration = parcel.readInt()
            val type = parcel.readString()!!
            val videoUrl = parcel.readString()
            val isLive = parcel.readInt() != 0
            val category = parcel.readString()
            val categoryId = parcel.readString()

            val size = parcel.readInt()
            // LinkedHashMap keeps the pairs in the order they were written.
            val videoResMap = LinkedHashMap<String, String>(size)
            repeat(size) {
                videoResMap += parcel.readString()!! to parcel.readString()!!
            }
            val timestamp = parcel.readLong()

            val hasCategoryImage = parcel.readInt() != 0

            val categoryImage = if (hasCategoryImage) {
                val categoryImageSize = parcel.readInt()
                val map = LinkedHashMap<String, String>(categoryImageSize)
                repeat(categoryImageSize) {
                    map += parcel.readString()!! to parcel.readString()!!
                }
                map
            } else {
                null
            }

            val frontUrl = parcel.readString()

            val imagesSize = parcel.readInt()
            val images = LinkedHashMap<String, String>(imagesSize)
            repeat(imagesSize) {
                images += parcel.readString()!! to parcel.readString()!!
            }

            return VideoModel(
                id, rbcMetrId, title, cover,
                duration, type, videoUrl, isLive,
                category, categoryId, videoResMap, timestamp,
                categoryImage, frontUrl, images
            )
        }

        /**
         * Supplies typed arrays for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<VideoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoModel> = Creator()
    }
}
