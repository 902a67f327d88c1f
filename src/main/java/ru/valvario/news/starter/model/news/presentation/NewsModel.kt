/*
 * Holds one news item whose fields come in parallel V3 and V4 variants, and exposes merged getters
 * that take the V4 value whenever it is non-null and otherwise fall back to V3. The raw items JSON
 * array is parsed on demand in two ways: photoreportItems reads it as photo report entries, while
 * getOnlineBodyParts goes through getOnlineItems, which parses it with a BodyPartDeserializer and
 * then flattens the entries into one body-part list. toNewsLink builds a navigation link from the
 * merged getters, so it follows the same V4-first rule.
 */
package ru.valvario.news.starter.model.news.presentation

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import java.util.Locale
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.news.starter.model.main_page.CategoryIconUrl
import ru.valvario.news.starter.model.main_page.RelatedNewsResponse
import ru.valvario.news.starter.model.news.Authors
import ru.valvario.news.starter.model.news.Marker
import ru.valvario.news.starter.model.news.Photo
import ru.valvario.news.starter.model.news.PhotoreportItem
import ru.valvario.news.starter.model.news.Video
import ru.valvario.news.starter.model.news.bodypart.BodyPart
import ru.valvario.news.starter.model.news.bodypart.BodyPartTypes
import ru.valvario.news.starter.network.BodyPartDeserializer
import ru.valvario.article.data.api.model.json.RbcAccess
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
    val timestampV4: Long?,

    val subtitle: String?,
    val anons: String?,
    val category: String?,
    val categoryUrl: String?,
    val categoryIconUrls: List<CategoryIconUrl>?,
    val photoUrl: String?,
    val authorsArray: List<String>?,
    val authorInvolvedArray: List<String>?,
    val video: Video?,

    val markers: ArrayList<Marker>?,

    val items: JsonArray?,
    val related: List<RelatedNewsResponse>?,

    val opinionAuthors: List<Authors>?,


    val showInBrowser: Boolean?,
    val rbcServiceRequired: String?,
    val rbcServiceNick: String?,
    val rbcServiceName: String?,
    val rbcAccess: RbcAccess?
) {
    companion object {
        /**
         * Type names are lowercased with Locale.ROOT so the result does not depend on the device
         * locale, then sorted so the comma-joined string stays stable whatever the enum
         * declaration order.
         */
        val allBodyParts = BodyPartTypes.values()
            .map { it.name.lowercase(Locale.ROOT) }
            .sorted()
            .joinToString(",")
    }

    val type
        get() = typeRaw

    /**
     * V4 wins on a plain null check, so an empty V4 string is returned over a filled V3 one; the
     * result is null only when both are null, and the getters below work the same way.
     */
    val fronturl
        get() = when {
            fronturlV4 != null -> fronturlV4
            else -> fronturlV3
        }

    val bodyParts
        get() = when {
            bodyPartsV4 != null -> bodyPartsV4
            else -> bodyPartsV3
        }

    val statUrl
        get() = when {
            statUrlV4 != null -> statUrlV4
            else -> statUrlV3
        }

    val image
        get() = when {
            imageV4 != null -> imageV4
            else -> imageV3
        }

    // The V4 timestamp is converted from milliseconds
    val timestamp
        get() = when {
            // Integer division truncates, so 1700000000999 ms becomes 1700000000 s; when both
            // timestamps are null the value is 0, never null.
            timestampV4 != null -> (timestampV4 / 1000).toInt()
            timestampV3 != null -> timestampV3
            else -> 0
        }

    val photoreportItems: java.util.ArrayList<PhotoreportItem>
        get() {
            val gPrettyPrinting = GsonBuilder().setPrettyPrinting().create()
            val listPhotoreportsType = NewsModelPhotoreportItemsListTypeClosure().type
            // The getter parses items again on every access and keeps no cache. A parse failure is
            // not caught here and propagates to the caller. A null items gives an empty list.
            return gPrettyPrinting.fromJson<java.util.ArrayList<PhotoreportItem>>(
                items,
                listPhotoreportsType
            ) ?: java.util.ArrayList()
        }

    fun getOnlineBodyParts(
        remoteConfig: RemoteConfig,
        rbcAnalytics: RbcAnalytics
    ): List<BodyPart> {
        val onlineItems = getOnlineItems(remoteConfig, rbcAnalytics)

        val onlineBodyParts = mutableListOf<BodyPart>()

        // Each online item's parts are preceded by a date part
        for (i in onlineItems.indices) {
            // An item without body parts still contributes its date part.
            val bodyParts = onlineItems[i].bodyParts ?: listOf()

            // The date part carries the item's publishDate2 in bodyV4 and has no other content set
            // here.
            val date = BodyPart().apply {
                type = BodyPartTypes.ONLINE_DATE
                bodyV4 = onlineItems[i].publishDate2
            }

            onlineBodyParts.add(date)
            onlineBodyParts.addAll(bodyParts)
        }

        return onlineBodyParts
    }

    /**
     * project is always empty, a null front URL becomes an empty string and a null showInBrowser
     * becomes false.
     */
    fun toNewsLink(): NewsLink =
        NewsLink(
            id = id,
            project = "",
            frontUrl = fronturl ?: "",
            showInBrowser = showInBrowser ?: false,
            type = type,
            title = title,
            category = category,
            pictureUrl = photoUrl,
            timestamp = timestamp,
            requiredRbcService = rbcServiceRequired,
            rbcmetrId = rbcmetrId
        )

    private fun getOnlineItems(
        remoteConfig: RemoteConfig,
        rbcAnalytics: RbcAnalytics
    ): List<OnlineItem> {
        // A new Gson instance is built on every call so that this call's remoteConfig and
        // rbcAnalytics reach the deserializer.
        val gsonItems = GsonBuilder()
            .registerTypeAdapter(
                NewsModelGetOnlineItemsGsonClosure().type,
                BodyPartDeserializer(remoteConfig, rbcAnalytics)
            )
            .create()

        // Every exception is swallowed, including the NullPointerException from the !! when Gson
        // returns null for null items. Bad or missing online data therefore gives an empty
        // body-part list, unlike photoreportItems, which lets parse errors propagate.
        return try {
            val listOnlineItemType = NewsModelGetOnlineItemsClosure().type
            gsonItems.fromJson<List<OnlineItem>>(items, listOnlineItemType)!!
        } catch (e: Exception) {
            mutableListOf()
        }
    }
}
