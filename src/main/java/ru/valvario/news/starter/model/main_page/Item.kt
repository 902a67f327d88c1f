/*
 * Item is one news entry that Android can pass between components as a Parcelable, written and
 * read by hand instead of by a generated implementation. The secondary constructors build an Item
 * from favorites, feedback UI models and feedback info, filling fields those sources lack with
 * empty strings, null or false. toNewsLink turns an Item into the navigation link used to open it.
 * writeToParcel and CREATOR must handle the same fields in the same order, and nullable objects
 * are preceded by a 0/1 presence flag.
 */
package ru.valvario.news.starter.model.main_page

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.core.navigation.refactor.NewsSource
import ru.valvario.feedback.api.ui.NewsItemViewDataUiModel
import ru.valvario.news.starter.view.main_screen.FeedbackInfo
import ru.valvario.articlelist.data.api.dto.FavoriteNews

//TODO Разбить на несколько структур, было бы хорошо разнести поля по соответствению результата запроса и функциональности, поддерживамой на клиенте
data class Item(
    val id: String,
    val rbcmetrId: String?,
    val project: String,
    val fronturl: String,
    val showInBrowser: Boolean = false,
    val timestamp: Int,
    val title: String?,
    //TODO Зона для переделки, непонятно что тут вообще делает
    val anons: String? = "",
    val titleHighlight: Boolean = false,
    val category: String = "",
    val categoryUrl: String,
    val categoryNick: String?,
    val categoryIconNick: CategoryIconNick? = null,
    val hasVideo: Boolean = false,
    val hasPhoto: Boolean = false,
    val photoUrl: String?,
    val stat_url: String?,
    val typeRaw: String?,
    val requiredRbcService: String? = null,
    //TODO ПЕРЕНЕСТИ В БД ЭТО ПОДЛЕЦУЮЩЕЕ
    val categoryIconUrls: List<CategoryIconUrl?>? = null

) : Parcelable {

    /**
     * Copies only the identity and routing fields. The link's type comes from the derived type
     * property, so a null typeRaw reaches the link as an empty string. source stays null unless
     * the caller passes one.
     */
    fun toNewsLink(source: NewsSource? = null): NewsLink {
        return NewsLink(
            id = this.id,
            project = this.project,
            frontUrl = this.fronturl,
            showInBrowser = this.showInBrowser,
            type = this.type,
            title = this.title,
            rbcmetrId = this.rbcmetrId,
            requiredRbcService = this.requiredRbcService,
            newsSource = source
        )
    }

    /**
     * Turns a null typeRaw into an empty string. For example, an Item built from FeedbackInfo
     * whose type is null reports type "".
     */
    val type: String
        get() = typeRaw ?: ""

    //TODO Перенести маппинг в слои старше
    constructor(favoriteNews: FavoriteNews) : this(
        id = favoriteNews.articleId,
        project = favoriteNews.project,
        title = favoriteNews.title,
        fronturl = favoriteNews.frontUrl,
        timestamp = favoriteNews.timestamp.toInt(),
        categoryUrl = "",
        categoryNick = favoriteNews.categoryNick,
        category = favoriteNews.category,
        photoUrl = favoriteNews.photoUrl,
        rbcmetrId = "",
        requiredRbcService = null,
        stat_url = null,
        categoryIconNick = favoriteNews.categoryIconNick?.let { CategoryIconNick.valueOf(it.name) },

        typeRaw = "article",

        showInBrowser = favoriteNews.showInBrowser,
        hasPhoto = false,
    )

    //TODO Перенести маппинг в слои старше
    constructor(model: NewsItemViewDataUiModel) : this(
        id = model.id.orEmpty(),
        project = "",
        title = model.title,
        fronturl = model.frontUrl,
        timestamp = model.timestamp?.toInt() ?: 0,
        categoryUrl = "",
        categoryNick = "",
        category = model.category.orEmpty(),
        photoUrl = model.photoUrl,
        rbcmetrId = "",
        requiredRbcService = null,
        stat_url = null,
        typeRaw = "article",

        showInBrowser = false,
        hasPhoto = false,
    )

    /**
     * Unlike the favorite and UI model constructors, this one takes project and type from its
     * source instead of fixing them. showInBrowser, hasPhoto and requiredRbcService keep their
     * defaults of false, false and null. A null timestamp becomes 0.
     */
    constructor(info: FeedbackInfo) : this(
        id = info.id.orEmpty(),
        project = info.project.orEmpty(),
        title = info.title,
        fronturl = info.frontUrl,
        timestamp = info.timestamp?.toInt() ?: 0,
        categoryUrl = "",
        categoryNick = "",
        category = info.category.orEmpty(),
        photoUrl = info.photoUrl,
        rbcmetrId = "",
        stat_url = null,
        typeRaw = info.type,
    )

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each write here is matched by a read at the same position in createFromParcel. A field
     * added, removed or reordered on one side only shifts every later value. Booleans are stored
     * as 1 or 0 ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(rbcmetrId)
            writeString(project)
            writeString(fronturl)
            writeInt(if (showInBrowser) 1 else 0)
            writeInt(timestamp)
            writeString(title)
            writeString(anons)
            writeInt(if (titleHighlight) 1 else 0)
            writeString(category)
            writeString(categoryUrl)
            writeString(categoryNick)
            // A presence flag comes first because the reader checks the int before it reads the
            // enum name.
            if (categoryIconNick == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The reader rebuilds the value with CategoryIconNick.valueOf, so only the
                // constant name is written.
                writeString(categoryIconNick.name)
            }
            writeInt(if (hasVideo) 1 else 0)
            writeInt(if (hasPhoto) 1 else 0)
            writeString(photoUrl)
            writeString(stat_url)
            writeString(typeRaw)
            writeString(requiredRbcService)

            // The list is stored as a flag, then the size, then a flag and data for each element.
            // For example, [a, null] is written as 1, 2, 1, a's fields, 0.
            if (categoryIconUrls == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(categoryIconUrls.size)
                categoryIconUrls.forEach {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        // CategoryIconUrl writes its own fields. The reader uses parcelableCreator
                        // for that type, so both sides must use its format.
                        it.writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return with(parcel) {
                    // Fields are read in the order writeToParcel wrote them. The !! reads are for
                    // non-null properties and throw if the parcel holds null at that spot.
                    Item(
                        id = readString()!!,
                        rbcmetrId = readString(),
                        project = readString()!!,
                        fronturl = readString()!!,
                        showInBrowser = readInt() != 0,
                        timestamp = readInt(),
                        title = readString(),
                        anons = readString(),
                        titleHighlight = readInt() != 0,
                        category = readString()!!,
                        categoryUrl = readString()!!,
                        categoryNick = readString(),
                        categoryIconNick = if (readInt() == 0) {
                            null
                        } else {
                            // valueOf throws IllegalArgumentException if the stored name matches
                            // no constant.
                            CategoryIconNick.valueOf(readString()!!)
                        },
                        hasVideo = readInt() != 0,
                        hasPhoto = readInt() != 0,
                        photoUrl = readString(),
                        stat_url = readString(),
                        typeRaw = readString(),
                        requiredRbcService = readString(),

                        categoryIconUrls = if (readInt() == 0) {
                            null
                        } else {
                            val size = readInt()
                            // The list is sized up front, and null entries are added in their
                            // positions, so a list with gaps comes back with the same length and
                            // order.
                            val result = ArrayList<CategoryIconUrl?>(size)
                            repeat(size) {
                                result += if (readInt() == 0) {
                                    null
                                } else {
                                    // Reads the element with the creator for CategoryIconUrl,
                                    // matching the element's own writeToParcel.
                                    parcelableCreator<CategoryIconUrl>().createFromParcel(this)
                                }
                            }

                            result
                        },
                    )
                }
            }

            // Creates an array of the requested size in which every slot starts as null.
            override fun newArray(size: Int) = arrayOfNulls<Item>(size)
        }
    }

}
