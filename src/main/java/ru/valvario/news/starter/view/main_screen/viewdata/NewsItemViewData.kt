/*
 * Holds one news list entry as the main screen shows it, built from a model Item and passable
 * between Android components as a Parcelable. The secondary constructor copies the model fields
 * and pre-formats the time strings once, so display code reads plain strings. writeToParcel and
 * CREATOR.createFromParcel use one hand-written field order, and the two must change together.
 * toNewsLink turns the entry into the navigation link used to open it.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.core.navigation.refactor.NewsSource
import ru.valvario.news.starter.model.main_page.CategoryIconNick
import ru.valvario.news.starter.model.main_page.CategoryIconUrl
import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.time.format
import ru.valvario.time.secondsToCurrentTimeZoneDateTime

data class NewsItemViewData (
    override val itemId: String,
    override val viewType: Int = MainScreenNewsViewTypes.NEWS_ITEM_SECTION.type,
    val title: String?,
    val pictureUrl: String,
    val hasVideo: Boolean,
    val hasPhoto: Boolean,
    val category: String?,
    val categoryNick: String?,
    val categoryIconNick: CategoryIconNick?,
    val anons: String?,
    val titleHighlight: Boolean,
    val timestamp: Int,
    val time: String,
    val categoryTime: String,
    val project: String,
    val frontUrl: String,
    val showInBrowser: Boolean,
    val type: String,
    val categoryIconUrls: List<CategoryIconUrl?>,
    val rbcmetrId: String?,
    val requiredRbcService: String?
) : MainScreenNewsViewType, Parcelable {

    /**
     * A null photoUrl becomes an empty pictureUrl, and null categoryIconUrls becomes an empty
     * list. The timestamp is read as seconds and converted to the current time zone. time is
     * formatted even when timestamp is 0 or negative. categoryTime adds the time only for a
     * positive timestamp. For example, category Sport with a positive timestamp gives Sport, a
     * bullet, then the formatted time, while a timestamp of 0 gives just Sport.
     */
    constructor(newsItem: Item): this(
        itemId = newsItem.id,
        title = newsItem.title,
        pictureUrl = newsItem.photoUrl.orEmpty(),
        hasVideo = newsItem.hasVideo,
        hasPhoto = newsItem.hasPhoto,
        category = newsItem.category,
        categoryNick = newsItem.categoryNick,
        categoryIconNick = newsItem.categoryIconNick,
        anons = newsItem.anons,
        titleHighlight = newsItem.titleHighlight,
        timestamp = newsItem.timestamp,
        time = newsItem.timestamp.secondsToCurrentTimeZoneDateTime().format(),
        categoryTime = newsItem.category + if (newsItem.timestamp <= 0) {
            ""
        } else {
            " • ${newsItem.timestamp.secondsToCurrentTimeZoneDateTime().format()}"
        },
        project = newsItem.project,
        frontUrl = newsItem.fronturl,
        showInBrowser = newsItem.showInBrowser,
        type = newsItem.type,
        categoryIconUrls = newsItem.categoryIconUrls ?: listOf(),
        rbcmetrId = newsItem.rbcmetrId,
        requiredRbcService = newsItem.requiredRbcService,
    )

    /**
     * Passes on only the fields the link needs, so the display-only fields (time, categoryTime,
     * icons, highlight flags) are dropped. newsSource is null unless the caller supplies one.
     */
    fun toNewsLink(newsSource: NewsSource? = null) =
        NewsLink(
            id = itemId,
            project = project,
            frontUrl = frontUrl,
            showInBrowser = showInBrowser,
            type = type,
            title = title,
            category = category,
            pictureUrl = pictureUrl,
            timestamp = timestamp,
            requiredRbcService = requiredRbcService,
            rbcmetrId = rbcmetrId,
            newsSource = newsSource,
        )


    /**
     * Reads values in exactly the order writeToParcel wrote them. Any mismatch shifts every later
     * read onto the wrong field.
     */
    companion object CREATOR : Parcelable.Creator<NewsItemViewData> {
        override fun createFromParcel(parcel: Parcel): NewsItemViewData {
            // The !! reads throw if the parcel holds null where a non-null field was written.
            // Writer and reader must stay in step for this to hold.
            val itemId = parcel.readString()!!
            // The written viewType is restored rather than the constructor default, so an entry
            // created with another type keeps it.
            val itemViewType = parcel.readInt()
            val title = parcel.readString()
            val pictureUrl = parcel.readString()!!
            val hasVideo = parcel.readInt() != 0
            val hasPhoto = parcel.readInt() != 0
            val category = parcel.readString()
            val categoryNick = parcel.readString()
            // A 0/1 presence flag comes first, and the enum name follows only when the flag is 1.
            // valueOf throws if the stored name no longer matches a constant.
            val categoryIconNick: CategoryIconNick? = if (parcel.readInt() == 0) {
                null
            } else {
                CategoryIconNick.valueOf(parcel.readString()!!)
            }
            val anons = parcel.readString()
            val titleHighlight = parcel.readInt() != 0
            val timestamp = parcel.readInt()
            val time = parcel.readString()!!
            val categoryTime = parcel.readString()!!
            val project = parcel.readString()!!
            val frontUrl = parcel.readString()!!
            val showInBrowser = parcel.readInt() != 0
            val type = parcel.readString()!!
            // A count prefixes the list, and each element then carries its own null flag, so null
            // entries survive the round trip in place.
            val categoryIconUrlsSize = parcel.readInt()
            val categoryIconUrls = mutableListOf<CategoryIconUrl?>().apply {
                repeat(categoryIconUrlsSize) {
                    val iconUrl = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Reads the element inline with the generated creator. This pairs with the
                        // direct writeToParcel call on the writing side.
                        parcelableCreator<CategoryIconUrl>().createFromParcel(parcel)
                    }
                    add(iconUrl)
                }
            }
            val rbcmetrId: String? = parcel.readString()
            val requiredRbcService: String? = parcel.readString()
            return NewsItemViewData(
                itemId,
                itemViewType,
                title,
                pictureUrl,
                hasVideo,
                hasPhoto,
                category,
                categoryNick,
                categoryIconNick,
                anons,
                titleHighlight,
                timestamp,
                time,
                categoryTime,
                project,
                frontUrl,
                showInBrowser,
                type,
                categoryIconUrls,
                rbcmetrId,
                requiredRbcService
            )
        }

        // Required by Parcelable.Creator. It returns an array of the given size filled with nulls.
        override fun newArray(size: Int): Array<NewsItemViewData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this order identical to createFromParcel. Adding a field means adding it at the same
     * position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemId)
        dest.writeInt(viewType)
        dest.writeString(title)
        dest.writeString(pictureUrl)
        // Booleans go out as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (hasVideo) 1 else 0)
        dest.writeInt(if (hasPhoto) 1 else 0)
        dest.writeString(category)
        dest.writeString(categoryNick)

        // The flag is needed because the reader must know whether an enum name follows.
        if (categoryIconNick == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(categoryIconNick.name)
        }

        dest.writeString(anons)
        dest.writeInt(if (titleHighlight) 1 else 0)
        dest.writeInt(timestamp)
        dest.writeString(time)
        dest.writeString(categoryTime)
        dest.writeString(project)
        dest.writeString(frontUrl)
        dest.writeInt(if (showInBrowser) 1 else 0)
        dest.writeString(type)
        // The size lets the reader know how many flag-and-element pairs to consume.
        dest.writeInt(categoryIconUrls.size)
        categoryIconUrls.forEach {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // Nullable strings are written directly, since readString on the other side gives null
        // back.
        dest.writeString(rbcmetrId)
        dest.writeString(requiredRbcService)

    }
}
