/*
 * Converts a radio showcase into a UI section model picked by its type, turning each item into an
 * announce, podcast card or promo card model. The caller supplies each item's read state, the
 * button title for podcast cards, and the click and view callbacks. Every item click forwards the
 * showcase together with that item to onItemClick. A showcase with no items yields null, and the
 * private mappers below put empty strings in place of missing text.
 */
package ru.valvario.radio.utils

import ru.valvario.core.time.DurationFormat
import ru.valvario.core.time.format
import ru.valvario.radio.domain.model.RadioShowcase
import ru.valvario.radio.domain.model.RadioShowcaseItem
import ru.valvario.radio.domain.model.RadioShowcaseType
import ru.valvario.radio.ui.Strings
import ru.valvario.radio.ui.section.RadioSectionModel
import ru.valvario.radio.ui.section.collection.RadioCollectionSectionModel
import ru.valvario.radio.ui.section.grid.RadioGridSectionModel
import ru.valvario.radio.ui.section.podcast.RadioPodcastSectionModel
import ru.valvario.radio.ui.section.promo.RadioPromoSectionModel
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadataModel
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.button.ButtonSize
import ru.valvario.uikit.component.cover.CoverModel
import ru.valvario.uikit.component.cover.badge.CoverBadgeModel
import ru.valvario.uikit.component.radio.podcastcard.PodcastCardModel
import ru.valvario.uikit.component.selfpromocard.SelfPromoCardModel

fun RadioShowcase.toSection(
    podcastCardButtonTitle: String,
    isItemRead: (RadioShowcaseItem) -> Boolean,
    onItemClick: (RadioShowcase, RadioShowcaseItem) -> Unit,
    onItemViewed: (UiKitModel) -> Unit,
): RadioSectionModel? {
  // The when is used as an expression, so it must cover every showcase type. Adding a type
  // therefore needs a branch here. In every branch that shows a title, a missing title becomes an
  // empty string.
  val sectionModel =
      when (type) {
        // Collection items become medium announces, and each one carries its own badge title.
        RadioShowcaseType.Collection ->
            RadioCollectionSectionModel(
                title = title ?: "",
                subtitle = subtitle,
                items =
                    items.map { item ->
                      item.toAnnounce(
                          badgeTitle = item.badgeTitle,
                          size = AnnounceSize.M,
                          isRead = isItemRead(item)) {
                            // The click lambda has no receiver of its own, so this is the
                            // RadioShowcase receiver of toSection, not the item.
                            onItemClick(this, item)
                          }
                    },
                onItemViewed = onItemViewed,
            )
        // Grid items become small announces and never get a badge, even when the item has a badge
        // title.
        RadioShowcaseType.GridCollection ->
            RadioGridSectionModel(
                title = title ?: "",
                description = subtitle,
                items =
                    items.map { item ->
                      item.toAnnounce(
                          badgeTitle = null,
                          size = AnnounceSize.S,
                          isRead = isItemRead(item)) {
                            onItemClick(this, item)
                          }
                    },
                onViewed = onItemViewed,
            )
        // Only the first item becomes a promo card and the rest are ignored. An empty list gives
        // null here. The button title falls back to the localized listen title when the item has
        // none.
        RadioShowcaseType.PromoCard ->
            items.firstOrNull()?.let { item ->
              RadioPromoSectionModel(
                  item.toPromoCard(item.buttonTitle ?: Strings.localized().radioListenButtonTitle) {
                    onItemClick(this, item)
                  },
                  onViewed = onItemViewed,
              )
            }
        // Every podcast card in the section shares the one button title given by the caller.
        RadioShowcaseType.PodcastCard ->
            RadioPodcastSectionModel(
                title = title ?: "",
                description = subtitle,
                items =
                    items.map { item ->
                      item.toPodcastCard(podcastCardButtonTitle) { onItemClick(this, item) }
                    },
                onViewed = onItemViewed,
            )
      }
  // The model is built before this check, so an empty showcase still yields null whatever its
  // type, and callers never get a section without items.
  return if (items.isNotEmpty()) {
    sectionModel
  } else {
    null
  }
}

/**
 * The arguments to AnnounceModel are positional, so their order must match its constructor. The
 * cover shows a badge only when badgeTitle is non-null.
 */
private fun RadioShowcaseItem.toAnnounce(
    badgeTitle: String?,
    size: AnnounceSize,
    isRead: Boolean,
    onButtonClick: () -> Unit,
) =
    AnnounceModel(
        id,
        CoverModel(imageUrl, badge = badgeTitle?.let { CoverBadgeModel(title = it) }),
        title,
        isRead,
        size,
        AnnounceMetadataModel(subtitle),
        onButtonClick,
    )

/**
 * Duration is formatted as short hours and minutes, or left empty when absent. A missing subtitle
 * leaves the artist empty.
 */
private fun RadioShowcaseItem.toPodcastCard(buttonTitle: String, onButtonClick: () -> Unit) =
    PodcastCardModel(
        id = id,
        title = title,
        duration = duration?.format(DurationFormat.HourAndMinuteShort) ?: "",
        artist = subtitle ?: "",
        coverModel = CoverModel(imageUrl, false, false),
        buttonModel = ButtonModel(title = buttonTitle, onClickAction = onButtonClick),
    )

/**
 * The promo button is always medium size, and a missing subtitle becomes an empty string.
 */
private fun RadioShowcaseItem.toPromoCard(buttonTitle: String, onButtonClick: () -> Unit) =
    SelfPromoCardModel(
        id = id,
        cover = CoverModel(imageUrl, false, false),
        title = title,
        subtitle = subtitle ?: "",
        button =
            ButtonModel(
                title = buttonTitle,
                size = ButtonSize.M,
                onClickAction = onButtonClick,
            ),
    )
