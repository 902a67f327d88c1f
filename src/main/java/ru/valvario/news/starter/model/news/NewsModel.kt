/*
 * Models one news article as Gson reads it from JSON: required fields, nullable optional ones, and
 * an untyped items array. That array is parsed again on each access, either as photoreport entries
 * or as online-reader days. Reading the days uses a Gson that carries BodyPartDeserializer, which
 * gets two dependencies from the global Koin context. onlineBodyParts flattens the days into one
 * list and puts a date marker before each day. No parsed result is cached, so every read builds a
 * fresh Gson and parses again.
 */
package ru.valvario.news.starter.model.news

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import ru.valvario.news.starter.common.RemoteConfig
import org.koin.mp.KoinPlatformTools
import ru.valvario.news.starter.network.BodyPartDeserializer
import ru.valvario.news.starter.model.main_page.NewsType
import ru.valvario.news.starter.model.main_page.RelatedNewsResponse

/**
 * Gson fills fields reflectively, so a missing required key can still leave null in a property
 * declared non-null.
 */
data class NewsModel(
        // Обязательные поля
        @SerializedName("id")             val id: String,
        @SerializedName("fronturl")       val fronturl: String,
        @SerializedName("has_photo")      val hasPhoto: Boolean,
        @SerializedName("has_video")      val hasVideo: Boolean,
        @SerializedName("type")           val typeRaw: String,
        @SerializedName("timestamp")      val timestamp: Int,
        @SerializedName("modified")       val modified: Int,
        @SerializedName("title")          val title: String,
        @SerializedName("subtitle")       val subtitle: String,
        @SerializedName("anons")          val anons: String,
        @SerializedName("body")           val body: String,
        @SerializedName("category")       val category: String,
        @SerializedName("category_url")   val categoryUrl: String,
        // Необязательные поля (кроме statUrl)
        @SerializedName("photo_url")          val photoUrl: String?,
        @SerializedName("body_parts")         val bodyParts: List<BodyPart>?,
        @SerializedName("authors_array")      val authorsArray: List<String>?,
        @SerializedName("author_involved_array") val authorInvolvedArray: List<String>?,
        @SerializedName("image")              val image: Photo?,
        @SerializedName("video")              val video: Video?,
        @SerializedName("markers")            val markers: ArrayList<Marker>?,
        @SerializedName("items")              val items: JsonArray?,
        @SerializedName("related")            val related: List<RelatedNewsResponse>?,
        @SerializedName("opinion_authors")    val opinionAuthors: List<Authors>?,
        @SerializedName("guest_name")         val guestName: String?,
        @SerializedName("stat_url")           val statUrl: String,
        @SerializedName("feed")               val feed: ArrayList<InfinityItem>?
) {
    // The NewsType constants are the raw type names; an unknown raw type is passed on as it is.
    val type: String
        get() = typeRaw.lowercase()

    // There is no try here, so malformed items throws to the caller. Null items makes Gson return
    // null.
    val photoreportItems: ArrayList<PhotoreportItem>?
        get() = GsonBuilder()
                .setPrettyPrinting()
                .create().fromJson<ArrayList<PhotoreportItem>>(
                        items,
                        object : TypeToken<ArrayList<PhotoreportItem>>() {}.type
                )

    private val onlineItems: List<OnlineItem>
        get() {
            // The Koin lookups run before the try, so a failure to resolve either dependency is
            // not caught below.
            val gson = GsonBuilder()
                    .registerTypeAdapter(
                            object : TypeToken<List<BodyPart>>() {}.type,
                            BodyPartDeserializer(KoinPlatformTools.defaultContext().get().get(), KoinPlatformTools.defaultContext().get().get())
                    )
                    .create()
            return try {
                // The type adapter is registered for List<BodyPart>, so it handles the body_parts
                // list nested in each OnlineItem.
                gson.fromJson<ArrayList<OnlineItem>>(items, object : TypeToken<ArrayList<OnlineItem>>() {}.type)
            } catch (e: Exception) {
                // Any parse error becomes an empty list, which makes onlineBodyParts empty too.
                ArrayList()
            }
        }
    /**
     * Функция для слияния бодипартов из всех дней онлайн ридера в один список
     */
    val onlineBodyParts: List<BodyPart>
        get() {
            // The getter above parses on every read, so copying it to a local parses the items
            // only once for this call.
            val onlineItems = onlineItems
            val bodyParts = mutableListOf<BodyPart>()

            // Each day is emitted as an ONLINE_DATE marker whose body is the publish date,
            // followed by that day's parts; two days with 3 and 2 parts give 7 entries. A day
            // without body_parts gives its marker alone.
            for (i in onlineItems.indices) {
                val itemBodyParts = onlineItems[i].bodyParts ?: listOf()
                bodyParts.add(
                        BodyPart().apply {
                            type = BodyPartTypes.ONLINE_DATE
                            // The date string goes into body because a BodyPart has no separate
                            // date field.
                            body = onlineItems[i].publishDate
                        }
                )
                bodyParts.addAll(itemBodyParts)
            }
            return bodyParts
        }

    companion object {
        /**
         * Built once when the class loads. Names are lowercased before sorting, so ONLINE_DATE
         * appears as online_date in the comma-joined list.
         */
        val allBodyParts: String = BodyPartTypes.values().map { it.name.lowercase() }.sorted().joinToString(",")
    }
}
