/*
 * Turns network showcase DTOs into radio domain showcases, each holding a list of
 * RadioShowcaseItem cards. The public entry points take a showcase list or a material
 * announcement. Each showcase is sent by its concrete DTO subtype to a builder for that type, and
 * the builder maps the nested item and its cards. In the list path, errors are handled per
 * element: an exception from one showcase or one card is passed to analytics.reportException and
 * only that element is dropped. Link-check data attached to a card or button becomes an
 * article-list Item, or null when required fields are absent.
 */
package ru.valvario.radio.data.api.mapper

import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.model.Item
import ru.valvario.core.network.api.mobile.v3.dto.LinkCheckDataDto
import ru.valvario.core.network.api.mobile.v3.dto.MobileAppMaterialAnnouncementDto
import ru.valvario.core.network.api.mobile.v3.dto.ShowcaseDto
import ru.valvario.core.network.api.mobile.v3.dto.ShowcaseForMarketplacesDto
import ru.valvario.core.network.api.mobile.v3.dto.ShowcaseListDto
import ru.valvario.core.network.api.mobile.v3.dto.ShowcaseWithCollectionsDto
import ru.valvario.core.network.api.mobile.v3.dto.UnknownShowcaseDto
import ru.valvario.core.network.api.mobile.v3.dto.VideoShowcaseDto
import ru.valvario.core.network.api.mobile.v3.dto.WithButtonPromoCardDto
import ru.valvario.core.network.api.mobile.v3.dto.toMap
import ru.valvario.core.network.mapping.errorMappingDtoIsIllegal
import ru.valvario.core.network.mapping.notNull
import ru.valvario.radio.domain.model.RadioShowcase
import ru.valvario.radio.domain.model.RadioShowcaseItem
import ru.valvario.radio.domain.model.RadioShowcaseType
import ru.valvario.video.api.domain.model.VideoModel

/**
 * The opt-in is needed because kotlin.time.Instant, used below for video and news timestamps, is
 * experimental.
 */
@OptIn(ExperimentalTime::class)
class ShowcasesMapper(private val analytics: RbcAnalytics) {

    /**
     * This is a member extension, so callers need a ShowcasesMapper in scope as receiver, for
     * example inside with(mapper) { dto.toRadioShowcaseList() }.
     */
    fun ShowcaseListDto.toRadioShowcaseList(): List<RadioShowcase> {
        return items
            .notNull { "items" }
            .mapNotNull { showcase ->
                runCatching {
                    // runCatching catches any Throwable here, including the error thrown for
                    // marketplace showcases. For example, with three showcases where the second is
                    // a marketplace one, the result has two entries and one exception is reported.
                    showcase.toRadioShowcase()
                }.getOrElse { exception ->
                    analytics.reportException(exception)
                    null
                }
            }
    }

    /**
     * Only the first entry is mapped, and a null or empty items list yields null. Unlike the list
     * path, exceptions from the conversion are not caught here and reach the caller.
     */
    fun MobileAppMaterialAnnouncementDto.toRadioShowcase(): RadioShowcase? {
        return items?.firstOrNull()?.toRadioShowcase()
    }

    /**
     * The when has no else branch and is used as an expression, so it must cover every ShowcaseDto
     * subtype. Adding a subtype therefore needs a new branch here before the code compiles.
     */
    private fun ShowcaseDto.toRadioShowcase(): RadioShowcase = when (this) {
        is ShowcaseForMarketplacesDto -> {
            // The conversion runs but its result is discarded. This branch always ends in an
            // IllegalStateException from error, which toRadioShowcaseList reports before dropping
            // the showcase.
            toRadioShowcase()
            error("Showcase for marketplaces is forbidden")
        }
        is ShowcaseWithCollectionsDto -> toRadioShowcase()
        is VideoShowcaseDto -> toRadioShowcase()
        is WithButtonPromoCardDto -> toRadioShowcase()
        is UnknownShowcaseDto -> errorMappingDtoIsIllegal(UnknownShowcaseDto::class, this)
    }

    /**
     * Every card gets the same fixed duration: 3 hours plus 22 minutes, which is 12,120 seconds.
     * Unlike the collection builder, this one fills buttonTitle from the card's button text.
     */
    private fun ShowcaseForMarketplacesDto.Item.toRadioShowcase(): RadioShowcase {
        return RadioShowcase(
            id = id.notNull { "id" },
            title = blockTitleTxt,
            subtitle = blockSubtitleTxt,
            type = RadioShowcaseType.PromoCard,
            items = cards.mapNotNullCards { card ->
                RadioShowcaseItem(
                    id = card.inlineId.notNull { "inlineId" },
                    rbcmetrId = rbcmetrId,
                    title = card.titleTxt.notNull { "titleTxt" },
                    imageUrl = card.cardImage?.url.orEmpty(),
                    newsLink = card.urlCheck?.toItem(),
                    buttonTitle = card.buttonText,
                    url = card.url,
                    duration = 3.hours + 22.minutes,
                )
            },
        )
    }

    private fun ShowcaseForMarketplacesDto.toRadioShowcase(): RadioShowcase {
        return item.notNull { "item" }.toRadioShowcase()
    }

    /**
     * Builds a Collection showcase. Each card may carry a badge title taken from its plate text.
     */
    private fun ShowcaseWithCollectionsDto.Item.toRadioShowcase(): RadioShowcase {
        return RadioShowcase(
            id = id.notNull { "id" },
            title = blockTitleTxt,
            subtitle = blockSubtitleTxt,
            type = RadioShowcaseType.Collection,
            items = cards.mapNotNullCards { card ->
                RadioShowcaseItem(
                    id = card.inlineId.notNull { "inlineId" },
                    rbcmetrId = rbcmetrId,
                    title = card.titleTxt.notNull { "titleTxt" },
                    imageUrl = card.cardImage?.url.orEmpty(),
                    badgeTitle = card.cardPlate?.plateText,
                    newsLink = card.urlCheck?.toItem(),
                    url = card.url,
                )
            },
        )
    }

    private fun ShowcaseWithCollectionsDto.toRadioShowcase(): RadioShowcase {
        return item.notNull { "item" }.toRadioShowcase()
    }

    /**
     * Only cards whose isAnonsCard is exactly true are kept; false or null drops the card. When
     * cards is null, the filter yields null, which reaches the "cards" notNull check in
     * mapNotNullCards. The image URL comes from image, then defaultCardImage, then an empty
     * string.
     */
    private fun VideoShowcaseDto.Item.toRadioShowcase(): RadioShowcase {
        return RadioShowcase(
            id = id.notNull { "id" },
            title = blockTitleTxt,
            subtitle = blockSubtitleTxt,
            type = RadioShowcaseType.Collection,
            items = cards?.filter { card ->
                card.isAnonsCard == true
            }.mapNotNullCards { card ->
                RadioShowcaseItem(
                    id = card.inlineId.notNull { "inlineId" },
                    rbcmetrId = rbcmetrId,
                    title = card.titleTxt.notNull { "titleTxt" },
                    imageUrl = card.image?.url ?: card.defaultCardImage?.url.orEmpty(),
                    video = card.videoRbc?.run {
                        // Anything thrown while building this VideoModel leaves the card's block,
                        // so mapNotNullCards reports it and skips only that card. The duration is
                        // read as whole seconds, so 95 becomes 1m35s. The timestamp treats
                        // modifiedAt as epoch seconds.
                        VideoModel(
                            id = id.notNull { "id" },
                            rbcmetrId = rbcmetrId,
                            title = title.notNull { "title" },
                            cover = cover,
                            duration = duration.notNull { "duration" }.toInt().seconds,
                            type = type.notNull { "type" },
                            null,
                            false,
                            category = categoryTitle,
                            categoryId = categoryId,
                            videoResMap = video.orEmpty(),
                            timestamp = Instant.fromEpochSeconds(modifiedAt.notNull { "timestamp" }.toLong()),
                            categoryImage = categoryImage?.toMap(),
                            frontUrl = frontUrl,
                            images = images?.toMap().orEmpty(),
                        )
                    },
                    newsLink = card.urlCheck?.toItem(),
                    url = card.url,
                )
            },
        )
    }

    private fun VideoShowcaseDto.toRadioShowcase(): RadioShowcase {
        return item.notNull { "item" }.toRadioShowcase()
    }

    /**
     * Produces a PromoCard showcase with exactly one item built from the DTO item itself. That
     * item reuses the showcase id, and the showcase-level title and subtitle stay null.
     */
    private fun WithButtonPromoCardDto.Item.toRadioShowcase(): RadioShowcase {
        return RadioShowcase(
            id = id.notNull { "id" },
            title = null,
            subtitle = null,
            type = RadioShowcaseType.PromoCard,
            items = listOf(
                RadioShowcaseItem(
                    id = id.notNull { "id" },
                    rbcmetrId = rbcmetrId,
                    title = titleTxt.notNull { "titleTxt" },
                    subtitle = descriptionTxt,
                    buttonTitle = button?.title,
                    imageUrl = imageBackgroundMobile?.url.orEmpty(),
                    url = button?.url,
                    newsLink = button?.urlCheck?.toItem(),
                ),
            ),
        )
    }

    private fun WithButtonPromoCardDto.toRadioShowcase(): RadioShowcase {
        return item.notNull { "item" }.toRadioShowcase()
    }

    /**
     * Each return null inside the argument list makes the whole function return null when id,
     * project, frontUrl or showInBrowser is missing. modifiedTimestamp prefers newsItem.modified
     * and falls back to the publication timestamp: with timestamp 1000 and modified null, both
     * fields become the instant at 1000 epoch seconds. A missing type defaults to "article".
     */
    private fun LinkCheckDataDto.toItem(): Item? {
        return Item(
            id = id ?: return null,
            rbcmetrId = newsItem?.rbcmetrId,
            project = project ?: return null,
            fronturl = frontUrl ?: return null,
            showInBrowser = showInBrowser ?: return null,
            timestamp = newsItem?.timestamp?.let { Instant.fromEpochSeconds(it) },
            modifiedTimestamp = newsItem?.modified?.let { modified ->
                Instant.fromEpochSeconds(modified)
            } ?: newsItem?.timestamp?.let { publication ->
                Instant.fromEpochSeconds(publication)
            },
            title = newsItem?.title,
            category = "",
            categoryNick = null,
            photoUrl = newsItem?.photoUrl,
            type = type ?: "article",
            requiredRbcService = newsItem?.rbcServiceRequired,
            isRadio = false,
        )
    }

    /**
     * The card list itself goes through the "cards" notNull check, but each card is isolated. With
     * four cards where one block throws, three items come back and one exception is reported, and
     * the showcase survives even if every card fails and items ends up empty.
     */
    private fun <T> List<T>?.mapNotNullCards(block: (T) -> RadioShowcaseItem): List<RadioShowcaseItem> {
        return notNull { "cards" }.mapNotNull { card ->
            runCatching { block(card) }
                .getOrElse { exception ->
                    analytics.reportException(exception)
                    null
                }
        }
    }
}
