/*
 * Describes a route to a feedback screen whose optional subject, an article, ticker, audio item or
 * video, travels as one JSON string, so the route itself holds only a String. The factory below
 * builds that string from a Source.
 */
package ru.valvario.feedback.api

import kotlin.time.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import ru.valvario.core.navigation.Route

/**
 * sourceJson defaults to null, giving a route with no subject attached.
 */
@Serializable
data class FeedbackRoute(
    val sourceJson: String? = null
) : Route {

    /**
     * Being sealed, each case is encoded polymorphically with a type discriminator; encoding
     * through Source, as the factory does, writes that discriminator, so the string decodes back
     * to the right case.
     */
    @Serializable
    sealed interface Source {
        @Serializable
        data class Article(
            val id: String?,
            val category: String?,
            val frontUrl: String,
            val photoUrl: String?,
            val timestamp: Instant?,
            val title: String?,
            val project: String?,
            val articleType: String?,

            ) : Source

        @Serializable
        data class Ticker(
            val id: Int,
            val name: String,
            val coverUrl: String?,
            val backgroundColorIndex: Int,
            val priceText: String,
            val changeText: String,
            val metadata1Text: String?,
            val metadata2Text: String?,
            val isRaising: Boolean,
            val isFalling: Boolean,
        ) : Source

        @Serializable
        data class Audio(
            val id: String,
            val title: String,
            val category: String,
            val photoUrl: String,
            val isLive: Boolean,
        ) : Source

        @Serializable
        data class Video(
            val id: String?,
            val category: String?,
            val frontUrl: String,
            val photoUrl: String?,
            val timestamp: Instant?,
            val title: String?
        ) : Source
    }
}

/**
 * A route for feedback on the given source; the source travels encoded as JSON in sourceJson.
 */
fun FeedbackRoute(source: FeedbackRoute.Source): FeedbackRoute =
    FeedbackRoute(sourceJson = Json.encodeToString<FeedbackRoute.Source>(source))
