/*
 * Holds one news article as it arrives from the API in two format generations, V3 and V4, and
 * exposes merged values that prefer the V4 field and fall back to the V3 one. The raw `items` JSON
 * array is parsed lazily, either as photoreport items or as online items whose body parts go
 * through BodyPartDeserializer. getOnlineBodyParts flattens those online items into one body-part
 * list, and toNewsLink packs the merged values into a NewsLink for navigation.
 */
package ru.valvario.article.domain.model

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import java.lang.reflect.Type
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.article.api.BodyPart
import ru.valvario.article.api.BodyPartTypes
import ru.valvario.article.api.CategoryIconUrl
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.article.data.api.model.Authors
import ru.valvario.article.data.api.model.Marker
import ru.valvario.article.data.api.model.OnlineItem
import ru.valvario.article.data.api.model.Photo
import ru.valvario.article.data.api.model.PhotoreportItem
import ru.valvario.article.data.api.model.RelatedNewsResponse
import ru.valvario.article.data.api.model.Video
import ru.valvario.article.data.api.model.json.RbcAccess
import ru.valvario.article.deserializer.BodyPartDeserializer
import ru.valvario.remoteconfig.api.RemoteConfig

data class NewsModel(
    val id: String,
    val typeRaw: String,
    val title: String,
    val rbcmetrId: String?,
    val fronturlV3: String?,
    val fronturlV4: String?,
    val bodyPartsV3: List<BodyPart>?,
    val bodyPartsV4: List<BodyPart>?,
    val statUrlV3: String?,
    val statUrlV4: String?,
    val imageV3: Photo?,
    val imageV4: Photo?,
    val timestampV3: Int?,
    val modifiedV3: Int?,
    val timestampV4: Long?,
    val modifiedV4: Long?,
    val subtitle: String?,
    val anons: String?,
    val category: String?,
    val categoryUrl: String?,
    val categoryIconUrls: List<CategoryIconUrl>?,
    val photoUrl: String?,
    val authorsArray: List<String>?,
    val authorInvolvedArray: List<String>?,
    val video: Video?,
    val markers: java.util.ArrayList<Marker>?,
    val items: JsonArray?,
    val related: List<RelatedNewsResponse>?,
    val opinionAuthors: List<Authors>?,
    val isRadio: Boolean,
    val photoUrlV4: String?,
    val showInBrowser: Boolean?,
    val rbcServiceRequired: String?,
    val rbcServiceNick: String?,
    val rbcServiceName: String?,
    val rbcAccess: RbcAccess?,
) {
    /**
     * Evaluated once at construction, unlike the getters below, which recompute on every access.
     */
    val announcePhotoUrl: String? = photoUrlV4 ?: photoUrl

    val fronturl: String?
        get() = fronturlV4 ?: fronturlV3

    val bodyParts: List<BodyPart>?
        get() = bodyPartsV4 ?: bodyPartsV3

    val statUrl: String?
        get() = statUrlV4 ?: statUrlV3

    val image: Photo?
        get() = imageV4 ?: imageV3

    /**
     * V4 values are treated as milliseconds and cut to whole seconds, so 5500 becomes 5. Without
     * V4 the V3 value is used as is, and with neither the result is 0.
     */
    val timestamp: Int
        get() = timestampV4?.let { (it / 1000).toInt() } ?: timestampV3 ?: 0

    val modified: Int
        get() = modifiedV4?.let { (it / 1000).toInt() } ?: modifiedV3 ?: 0

    val photoreportItems: ArrayList<PhotoreportItem>
        get() {
            val gson = GsonBuilder().setPrettyPrinting().create()
            // The closure's type keeps the generic list element type that Gson needs, which a
            // plain class literal would lose to erasure.
            val listType: Type = NewsModelPhotoreportItemsListTypeClosure().type
            // Returns an empty list when items is null.
            return gson.fromJson<ArrayList<PhotoreportItem>>(items, listType) ?: ArrayList()
        }

    val type: String
        get() = this.typeRaw

    /**
     * Each online item contributes an ONLINE_DATE part carrying its publish date, followed by its
     * own parts. For example, items with 3 and 0 parts give 5 parts in total. The result is empty
     * when `items` cannot be parsed.
     */
    fun getOnlineBodyParts(
        remoteConfig: RemoteConfig,
        rbcAnalytics: RbcAnalytics,
    ): List<BodyPart> {
        val onlineItems = getOnlineItems(remoteConfig, rbcAnalytics)
        val bodyParts = ArrayList<BodyPart>()
        for (i in onlineItems.indices) {
            val onlineItem = onlineItems[i]
            // A null part list counts as empty, so the date entry is still emitted for that item.
            val itemParts = onlineItem.bodyParts ?: listOf<BodyPart>()
            val date = BodyPart().apply {
                type = BodyPartTypes.ONLINE_DATE
                bodyV4 = onlineItem.getPublishDate()
            }
            bodyParts.add(date)
            bodyParts.addAll(itemParts)
        }
        return bodyParts
    }

    /**
     * A missing fronturl becomes an empty string, and a null showInBrowser counts as false.
     */
    fun toNewsLink(projectId: String): NewsLink {
        return NewsLink(
            id,
            projectId,
            fronturl.orEmpty(),
            showInBrowser == true,
            type,
            title,
            category,
            announcePhotoUrl,
            timestamp.toInt(),
            rbcServiceRequired,
            rbcmetrId
        )
    }

    private fun getOnlineItems(remoteConfig: RemoteConfig, rbcAnalytics: RbcAnalytics): List<OnlineItem> {
        // Routes every value of the closure's type through BodyPartDeserializer, so nested body
        // parts get the remote config and analytics it is given.
        val gson = GsonBuilder()
            .registerTypeAdapter(
                NewsModelGetOnlineItemsGsonClosure().type,
                BodyPartDeserializer(remoteConfig, rbcAnalytics)
            )
            .create()
        return try {
            val listType: Type = NewsModelGetOnlineItemsClosure().type
            // Any failure falls into the catch and yields an empty list, including malformed JSON
            // and a null result rejected by `!!`.
            gson.fromJson<List<OnlineItem>>(items, listType)!!
        } catch (e: Exception) {
            listOf<OnlineItem>()
        }
    }

    companion object {
        /**
         * Lowercased names of every BodyPartTypes constant, sorted alphabetically and
         * comma-joined, built once per class load.
         */
        val allBodyParts = BodyPartTypes.values()
            .map { it.name.lowercase() }
            .sorted()
            .joinToString(",")
    }
}
