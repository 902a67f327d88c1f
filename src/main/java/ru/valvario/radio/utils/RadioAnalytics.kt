/*
 * Turns radio and podcast UI actions into analytics events sent through analytics.report. The
 * public methods each fix a source or screen id and hand off to a few private helpers that fill in
 * the event fields. The player-button helpers read the player's current state flow value and throw
 * if there is no playable media. The news-item helpers look the item up in its showcase to get a
 * position and skip reporting when it is absent. The station-dialog and stream-change helpers read
 * the interactor's selected station and the stored auto-assignment flag, so they reflect whatever
 * is selected at the moment of the call.
 */
package ru.valvario.radio.utils

import kotlin.time.Instant
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.MediaStateSourceId
import ru.valvario.analytics.api.model.MediaTypeId
import ru.valvario.analytics.api.model.ScreenId
import ru.valvario.core.utils.list.findItemWithIndex
import ru.valvario.player.api.MediaPlayer
import ru.valvario.player.api.MediaPlayerState
import ru.valvario.player.api.PlayerMedia
import ru.valvario.radio.api.domain.model.RadioStation
import ru.valvario.radio.data.storage.RadioStationStorage
import ru.valvario.radio.domain.interactor.RadioInteractorImpl
import ru.valvario.radio.domain.model.RadioShowcase
import ru.valvario.radio.domain.model.RadioShowcaseItem
import ru.valvario.uikit.component.base.UiKitModel

/**
 * Holds no state of its own; every event is built from the injected player, interactor and storage
 * at the moment a report method runs.
 */
class RadioAnalytics(
    private val player: MediaPlayer,
    private val analytics: RbcAnalytics,
    private val interactor: RadioInteractorImpl,
    private val storage: RadioStationStorage,
) {

    /**
     * Each play/pause pair differs only in the MediaStateSourceId it passes, and all of them throw
     * through requirePlayable when the player has no media loaded.
     */
    fun reportMiniPlayerPlayButtonClicked() {
        reportPlayerPlayButtonClicked(sourceId = MediaStateSourceId.Mini)
    }

    fun reportMiniPlayerPauseButtonClicked() {
        reportPlayerPauseButtonClicked(sourceId = MediaStateSourceId.Mini)
    }

    fun reportEpgPlayerPlayButtonClicked() {
        reportPlayerPlayButtonClicked(sourceId = MediaStateSourceId.RadioEpg)
    }

    fun reportEpgPlayerPauseButtonClicked() {
        reportPlayerPauseButtonClicked(sourceId = MediaStateSourceId.RadioEpg)
    }

    fun reportPodcastArticlePlayerPlayButtonClicked() {
        reportPlayerPlayButtonClicked(sourceId = MediaStateSourceId.PodcastArticle)
    }

    fun reportPodcastArticlePlayerPauseButtonClicked() {
        reportPlayerPauseButtonClicked(sourceId = MediaStateSourceId.PodcastArticle)
    }

    fun reportFullscreenPlayerPlayButtonClicked() {
        reportPlayerPlayButtonClicked(sourceId = MediaStateSourceId.FullScreen)
    }

    fun reportFullscreenPlayerPauseButtonClicked() {
        reportPlayerPauseButtonClicked(sourceId = MediaStateSourceId.FullScreen)
    }

    /**
     * The root-screen variants leave categoryNick and parentRbcmetrId null, parentTitle empty and
     * parentModifiedTimestamp null through the private overload's defaults, since the root screen
     * has no parent item.
     */
    fun reportRadioRootNewsItemClicked(showcase: RadioShowcase, item: RadioShowcaseItem) {
        reportNewsItemClicked(item, screenId = ScreenId.RadioRoot, showcase = showcase)
    }

    fun reportRadioRootNewsItemViewed(uiKitModel: UiKitModel, showcase: RadioShowcase) {
        reportNewsItemViewed(uiKitModel, screenId = ScreenId.RadioRoot, showcase = showcase)
    }

    /**
     * Used for items shown inside a news item screen; it fixes ScreenId.NewsItem and passes the
     * parent item's context through unchanged.
     */
    fun reportNewsItemClicked(
        item: RadioShowcaseItem,
        categoryNick: String?,
        showcase: RadioShowcase,
        parentRbcmetrId: String?,
        parentTitle: String,
        parentModifiedTimestamp: Instant?
    ) {
        reportNewsItemClicked(
            item,
            categoryNick,
            screenId = ScreenId.NewsItem,
            showcase = showcase,
            parentRbcmetrId = parentRbcmetrId,
            parentTitle = parentTitle,
            parentModifiedTimestamp = parentModifiedTimestamp
        )
    }

    private fun reportNewsItemClicked(
        item: RadioShowcaseItem,
        categoryNick: String? = null,
        screenId: ScreenId,
        showcase: RadioShowcase,
        parentRbcmetrId: String? = null,
        parentTitle: String = "",
        parentModifiedTimestamp: Instant? = null
    ) {
        // The item is matched by equality against the showcase's items, and the match's index
        // becomes the reported position; if the item is not in this showcase the method returns
        // and no event is sent.
        val itemAtIndex = showcase.items.findItemWithIndex { it == item } ?: return
        analytics.report {

            newsItemClicked(
                rbcmetrId = itemAtIndex.item.rbcmetrId,
                title = itemAtIndex.item.title,
                categoryNick = categoryNick,
                screen = screenId,
                block = showcase.title,
                position = itemAtIndex.index,
                contentModifiedTimestamp = itemAtIndex.item.newsLink?.modifiedTimestamp,
                parentRbcmetrId = parentRbcmetrId,
                parentTitle = parentTitle,
                parentModifiedTimestamp = parentModifiedTimestamp
            )
        }
    }

    /**
     * Mirrors the click overload for view events, again fixing ScreenId.NewsItem.
     */
    fun reportNewsItemViewed(
        uiKitModel: UiKitModel,
        categoryNick: String?,
        showcase: RadioShowcase,
        parentRbcmetrId: String?,
        parentTitle: String,
        parentModifiedTimestamp: Instant?
    ) {
        reportNewsItemViewed(
            uiKitModel,
            categoryNick,
            screenId = ScreenId.NewsItem,
            showcase = showcase,
            parentTitle = parentTitle,
            parentRbcmetrId = parentRbcmetrId,
            parentModifiedTimestamp = parentModifiedTimestamp
        )
    }

    private fun reportNewsItemViewed(
        uiKitModel: UiKitModel,
        categoryNick: String? = null,
        screenId: ScreenId,
        showcase: RadioShowcase,
        parentRbcmetrId: String? = null,
        parentTitle: String = "",
        parentModifiedTimestamp: Instant? = null
    ) {
        // Views arrive as rendered UI models rather than showcase items, so the lookup compares
        // ids; an id not found in the showcase means nothing is reported.
        val itemAtIndex = showcase.items.findItemWithIndex { it.id == uiKitModel.id } ?: return
        analytics.report {
            newsItemViewed(
                rbcmetrId = itemAtIndex.item.rbcmetrId,
                title = itemAtIndex.item.title,
                categoryNick = categoryNick,
                screen = screenId,
                block = showcase.title,
                position = itemAtIndex.index,
                contentModifiedTimestamp = itemAtIndex.item.newsLink?.modifiedTimestamp,
                parentRbcmetrId = parentRbcmetrId,
                parentTitle = parentTitle,
                parentModifiedTimestamp = parentModifiedTimestamp
            )
        }
    }

    /**
     * These methods only choose between the RadioEpg and FullScreen sources; station details are
     * read later, inside the private helpers.
     */
    fun reportStreamListDialogOpenedFromEpg() {
        reportStreamListDialogOpened(MediaStateSourceId.RadioEpg)
    }

    fun reportStreamListDialogOpenedFromFullscreen() {
        reportStreamListDialogOpened(MediaStateSourceId.FullScreen)
    }

    fun reportStreamListDialogCancelledFromEpg() {
        reportStreamListDialogCancelled(MediaStateSourceId.RadioEpg)
    }

    fun reportStreamListDialogCancelledFromFullscreen() {
        reportStreamListDialogCancelled(MediaStateSourceId.FullScreen)
    }

    fun reportStreamChangedFromEpg(station: RadioStation) {
        reportStreamChanged(station, MediaStateSourceId.RadioEpg)
    }

    fun reportStreamChangedFromFullscreen(station: RadioStation) {
        reportStreamChanged(station, MediaStateSourceId.FullScreen)
    }

    /**
     * The seek, speed and mode-switch buttons are always reported with the FullScreen source,
     * whichever screen calls them.
     */
    fun reportSeekForwardButtonClicked() {
        analytics.report {
            mediaPlayerSeekForwardButtonClicked(source = MediaStateSourceId.FullScreen)
        }
    }

    fun reportSeekBackwardButtonClicked() {
        analytics.report {
            mediaPlayerSeekBackwardButtonClicked(source = MediaStateSourceId.FullScreen)
        }
    }

    fun reportSpeedButtonClicked(speed: Int) {
        analytics.report {
            mediaPlayerSpeedButtonClicked(source = MediaStateSourceId.FullScreen, speed = speed)
        }
    }

    fun reportToRadioButtonClicked() {
        analytics.report {
            mediaPlayerToRadioButtonClicked(source = MediaStateSourceId.FullScreen)
        }
    }

    fun reportToPodcastButtonClicked() {
        analytics.report {
            mediaPlayerToPodcastButtonClicked(source = MediaStateSourceId.FullScreen)
        }
    }

    fun reportFeedbackButtonClicked() {
        analytics.report {
            // A null playable is tolerated and mapped to "default".
            val playable = player.state.value.playable
            // isLive is a nullable Boolean here, so the when must cover three cases: live media
            // reports "radio", non-live reports "podcast", and a missing playable reports
            // "default".
            val source = when (playable?.isLive) {
                true -> "radio"
                false -> "podcast"
                null -> "default"
            }
            feedbackButtonClicked(contentType = source)
        }
    }

    /**
     * requirePlayable runs before report, so a missing state or playable throws
     * IllegalArgumentException and no event is sent. Title, subtitle and speed each call
     * requirePlayerState again, reading the flow's value at that moment.
     */
    private fun reportPlayerPlayButtonClicked(sourceId: MediaStateSourceId) {
        val media = requirePlayable()
        analytics.report {
            mediaPlayerPlayButtonClicked(
                source = sourceId,
                mediaType = MediaTypeId(
                    isVideo = media.isVideo,
                    isLive = media.isLive
                ),
                mediaUri = media.url,
                mediaTitle = requirePlayerState().actualMetadata?.title,
                mediaSubtitle = requirePlayerState().actualMetadata?.subtitle,
                speed = requirePlayerState().playbackSpeed,
                isOnAir = media.isLive,
                currentStationId = media.analyticsParams.radioStationId,
                currentStationTitle = media.analyticsParams.radioStationName,
            )
        }
    }

    /**
     * Builds the same fields as the play event, so a change to one payload usually belongs in the
     * other too.
     */
    private fun reportPlayerPauseButtonClicked(sourceId: MediaStateSourceId) {
        val media = requirePlayable()
        analytics.report {
            mediaPlayerPauseButtonClicked(
                source = sourceId,
                mediaType = MediaTypeId(
                    isVideo = media.isVideo,
                    isLive = media.isLive
                ),
                mediaUri = media.url,
                mediaTitle = requirePlayerState().actualMetadata?.title,
                mediaSubtitle = requirePlayerState().actualMetadata?.subtitle,
                speed = requirePlayerState().playbackSpeed,
                isOnAir = media.isLive,
                currentStationId = media.analyticsParams.radioStationId,
                currentStationTitle = media.analyticsParams.radioStationName,
            )
        }
    }

    /**
     * When no station is selected, getStringById and getStringName give empty strings, so the
     * event is still sent with blank station fields.
     */
    private fun reportStreamListDialogOpened(sourceId: MediaStateSourceId) {
        analytics.report {
            radioStreamListDialogOpened(
                source = sourceId,
                currentStationId = interactor.selectedStation.getStringById(),
                currentStationTitle = interactor.selectedStation.getStringName(),
                isCurrentStationAutoAssigned = storage.isRadioStationAutoAssigned
            )
        }
    }

    /**
     * Carries the same station snapshot as the opened event, so the two can be paired by source.
     */
    private fun reportStreamListDialogCancelled(sourceId: MediaStateSourceId) {
        analytics.report {
            radioStreamListDialogCanceled(
                source = sourceId,
                currentStationId = interactor.selectedStation.getStringById(),
                currentStationTitle = interactor.selectedStation.getStringName(),
                isCurrentStationAutoAssigned = storage.isRadioStationAutoAssigned
            )
        }
    }

    /**
     * The new station comes from the argument, while the interactor's current selection is
     * reported as the previous one. This holds only if the call happens before the interactor's
     * selection changes to the new station.
     */
    private fun reportStreamChanged(station: RadioStation, sourceId: MediaStateSourceId) {
        analytics.report {
            radioStreamChanged(
                source = sourceId,
                currentStationId = station.id,
                currentStationTitle = station.name,
                previousStationId = interactor.selectedStation.getStringById(),
                previousStationTitle = interactor.selectedStation.getStringName(),
                isPreviousStationAutoAssigned = storage.isRadioStationAutoAssigned
            )
        }
    }

    /**
     * Throws with a descriptive message if the state flow has no value yet.
     */
    private fun requirePlayerState(): MediaPlayerState {
        // requireNotNull throws IllegalArgumentException carrying the lambda's message.
        return requireNotNull(player.state.value) {
            "PlayerStateFlow was not initialized!"
        }
    }

    /**
     * Fails when the state exists but holds no media, for example if a button event is handled
     * after playback was cleared; both play and pause reporting depend on this.
     */
    private fun requirePlayable(): PlayerMedia {
        return requireNotNull(requirePlayerState().playable) {
            "Playable is null. Possible race condition has been met."
        }
    }

    /**
     * Returns an empty string both when the receiver is null and when its id is null. For example,
     * a null selectedStation yields "".
     */
    private fun RadioStation?.getStringById(): String {
        return this?.id.orEmpty()
    }

    private fun RadioStation?.getStringName(): String {
        return this?.name.orEmpty()
    }

}
