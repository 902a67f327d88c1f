/*
 * Builds and maintains the state of the radio tab: the station player card, the program schedule
 * (EPG) and the announce showcase list, all rendered from one RadioTabScreenState that is replaced
 * through updateState. Setup happens in onStateInit, which returns at once when remote config
 * disables radio, and otherwise starts collectors on the player state, the selected station flow,
 * the schedule flow and read marks. Loads and refreshes each run as viewModelScope coroutines and
 * write their outcome back into the state. Station changes come from the selection dialog through
 * selectRadioStation and flow back through selectedStationFlow, which reloads the schedule and
 * showcases. Showcases are cached per story nick in loadedShowcases, so the list can be redrawn
 * when read marks change without another request.
 */
package ru.valvario.radio.ui.media

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Instant
import ru.valvario.articlelist.api.RadioAnnounceSectionUiModel
import ru.valvario.articlelist.api.RadioAnnounceSectionUiModel.SourceScreen
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.time.DateTimeFormat
import ru.valvario.core.time.format
import ru.valvario.material.api.MaterialRoute
import ru.valvario.material.api.domain.referer.Referer
import ru.valvario.material.api.domain.referer.RefererKind
import ru.valvario.player.api.MediaPlayer
import ru.valvario.player.api.PlayerMediaAnalyticsParams
import ru.valvario.radio.api.domain.model.RadioStation
import ru.valvario.radio.domain.interactor.RadioInteractorImpl
import ru.valvario.radio.domain.interactor.currentProgramTitle
import ru.valvario.radio.domain.model.AudioPlayerMedia
import ru.valvario.radio.domain.model.RadioProgramSchedule
import ru.valvario.radio.domain.model.RadioShowcase
import ru.valvario.radio.domain.model.RadioShowcaseItem
import ru.valvario.radio.ui.Strings
import ru.valvario.radio.ui.section.RadioSectionListState
import ru.valvario.radio.ui.stationselection.RadioStationSelectionDialogModel
import ru.valvario.radio.utils.isAudioLive
import ru.valvario.radio.utils.RadioAnalytics
import ru.valvario.radio.utils.toAudioModel
import ru.valvario.radio.utils.toSection
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.divider.DividerModel
import ru.valvario.uikit.component.divider.DividerPaddingSize
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.program.ProgramModel
import ru.valvario.uikit.component.program.ProgramType
import ru.valvario.uikit.component.radio.radioplayer.RadioPlayerModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.pauseMediumStroked
import ru.valvario.uikit.iconpack.icon.warningCircleMediumStroked
import ru.valvario.webview.api.CustomTabsRoute

/**
 * The interactor is the single source for the selected station, the station list and the schedule;
 * the player is shared, so its current media may belong to another screen or station.
 */
internal class RadioTabViewModel(
    private val player: MediaPlayer,
    internal val radioInteractor: RadioInteractorImpl,
    private val remoteConfig: RemoteConfig,
    private val materialReadMarkRepository: MaterialReadMarkRepository,
    private val radioAnalytics: RadioAnalytics
) : BaseViewModel<RadioTabScreenState>() {

    // loaded showcases cached by story nick
    internal val loadedShowcases = mutableMapOf<String?, List<RadioShowcase>>()

    // story nick of the station whose showcases are displayed
    internal var currentStoryNick: String? = radioInteractor.selectedStation?.storyNick

    /**
     * Is true only when all three hold: the player's media is an AudioPlayerMedia, its audioModel
     * equals the selected station's audio model, and the player is playing. Playing some other
     * media therefore counts as not playing here.
     */
    private val isPlaying: Boolean
        get() {
            val playable = player.state.value.playable
            return playable is AudioPlayerMedia &&
                playable.audioModel == radioInteractor.selectedStation?.toAudioModel() &&
                player.isPlaying
        }

    /**
     * The station list is treated as a choice whenever its size is not exactly one. An empty list
     * also enables the dialog.
     */
    private val isStationSelectionDialogEnabled: Boolean
        get() = radioInteractor.radioStations.size != 1

    /**
     * The first frame is built from whatever the interactor already holds. The spinner shows only
     * while no station is selected, and the "disabled" empty state appears only when remote config
     * turns radio off.
     */
    override fun initialState(): RadioTabScreenState {
        return RadioTabScreenState(
            isLoading = radioInteractor.selectedStation == null,
            emptyState = EmptyStateModel(
                icon = IconPack.pauseMediumStroked,
                title = Strings.localized().disabledRadioTitle,
                subtitle = Strings.localized().disabledRadioSubtitle,
                onButtonClick = {}
            ).takeUnless { remoteConfig.isRadioEnabled },
            content = RadioTabScreenState.Content(
                title = Strings.localized().radioTabTitle,
                radioCard = RadioPlayerModel(
                    false,
                    null,
                    content = RadioPlayerModel.Content(
                        selectedStationName = radioInteractor.selectedStation?.name.orEmpty(),
                        selectedStationFrequency = radioInteractor.selectedStation?.formattedFrequency?.let { Strings.localized().formatFrequency(it) },
                        title = radioInteractor.radioProgramSchedule?.current?.title ?: Strings.localized().radioLiveStream,
                        artist = radioInteractor.radioProgramSchedule?.current?.artist.orEmpty(),
                        isPlaying = isPlaying,
                        isLive = isPlaying,
                        shouldShowSelectedStationIcon = isStationSelectionDialogEnabled,
                        onPlayPauseClick = {
                            when {
                                // The pause branch only pauses and never unloads, so a later play
                                // can resume the same media.
                                isPlaying -> {
                                    radioAnalytics.reportEpgPlayerPauseButtonClicked()
                                    player.pause()
                                }

                                else -> {
                                    // The station is read once into a local so the null check and
                                    // the load use the same value.
                                    val selectedStation = radioInteractor.selectedStation
                                    // New media is loaded only when the player's current media is
                                    // not live audio and a station exists. Live audio that is
                                    // already loaded is simply resumed by play below.
                                    if (player.state.value.playable.isAudioLive.not() && selectedStation != null) {
                                        player.load(selectedStation.createAudioPlayerMedia())
                                    }
                                    // The play event is reported on every press that reaches this
                                    // branch, even when nothing is loaded because no station is
                                    // selected.
                                    radioAnalytics.reportEpgPlayerPlayButtonClicked()
                                    player.play()
                                }
                            }
                        },
                        onSelectedStationClick = ::showDialogIfNeeded,
                        onToLiveClick = {}
                    )
                ),
                schedule = RadioProgramScheduleState(
                    isLoading = remoteConfig.isRadioEpgEnabled,
                    programs = emptyList()
                ),
                radioSection = RadioAnnounceSectionUiModel(
                    shouldUseAlterTitle = true,
                    isNavigationButtonVisible = false,
                    sourceScreen = SourceScreen.Radio
                ),
                sectionListState = RadioSectionListState(
                    isLoading = true,
                    items = emptyList()
                ),
                dialog = null,
                onRefresh = {
                    loadRadioProgramSchedule()
                    loadRadioShowcases()
                }
            )
        )
    }

    /**
     * Nothing below runs when radio is disabled, so none of the flows are collected and the
     * disabled empty state from initialState stays on screen.
     */
    override fun onStateInit() {
        if (remoteConfig.isRadioEnabled.not()) return
        when {
            // Stations are fetched only when none is selected yet. Otherwise the initial spinner
            // is simply cleared.
            radioInteractor.selectedStation == null -> loadRadioStations()
            else -> updateState {
                it.copy(isLoading = false)
            }
        }
        // Each read-mark event redraws the cached showcases of the current story nick so read
        // flags refresh. If nothing is cached for that nick, the event is ignored.
        materialReadMarkRepository.materialMarkedAsRead
            .onEach {
                loadedShowcases[currentStoryNick]?.also(::displayShowcases)
            }
            .launchIn(viewModelScope)
        // The showcase load here uses the station selected at this moment. Later station changes
        // reload it through subscribeSelectedStation.
        loadRadioShowcases()
        subscribePlayerState()
        subscribeSelectedStation()
        subscribeRadioProgramSchedule()
    }

    /**
     * On success the screen leaves loading only if some station has isSelected set and a non-null
     * name. Otherwise, and on failure, the error empty state with a retry button replaces it.
     */
    private fun loadRadioStations() {
        viewModelScope.launch {
            radioInteractor.loadRadioStations()
                .onSuccess { stations ->
                    stations.firstOrNull { it.isSelected }?.name?.also { name ->
                        updateState {
                            // Only the name and frequency of the card change here. The schedule
                            // and showcases for that station load through the selected station
                            // flow.
                            it.copy(
                                isLoading = false,
                                emptyState = null,
                                content = it.content.copy(
                                    radioCard = it.content.radioCard.copy(
                                        content = it.content.radioCard.content.copy(
                                            selectedStationName = name,
                                            selectedStationFrequency = stations.firstOrNull { station ->
                                                station.isSelected
                                            }?.formattedFrequency?.let { frequency ->
                                                Strings.localized().formatFrequency(frequency)
                                            }
                                        )
                                    )
                                )
                            )
                        }
                    } ?: run {
                        // This path covers both a list with no selected station and a selected
                        // station without a name.
                        updateState {
                            it.copy(
                                isLoading = false,
                                emptyState = createEmptyState()
                            )
                        }
                    }
                }
                .onFailure {
                    // On failure the schedule is also cleared and its spinner stopped, since it
                    // may still show isLoading from initialState.
                    updateState {
                        it.copy(
                            isLoading = false,
                            emptyState = createEmptyState(),
                            content = it.content.copy(
                                schedule = it.content.schedule.copy(
                                    isLoading = false,
                                    programs = emptyList()
                                )
                            )
                        )
                    }
                }
        }
    }

    /**
     * Default arguments are evaluated at call time, so onRefresh always uses the station selected
     * at the moment of the pull.
     */
    private fun loadRadioProgramSchedule(
        metaUrl: String? = radioInteractor.selectedStation?.metaUrl,
        shouldShowLoading: Boolean = true
    ) {
        // A missing meta URL or an EPG disabled in remote config gives an empty, non-loading
        // schedule and skips the request.
        if (metaUrl == null || remoteConfig.isRadioEpgEnabled.not()) {
            updateState {
                it.copy(
                    content = it.content.copy(
                        schedule = it.content.schedule.copy(
                            isLoading = false,
                            programs = emptyList()
                        )
                    )
                )
            }
            // Without this return the request below would run with a null URL or against the
            // config flag.
            return
        }

        // Callers pass false for background refreshes, so the current programs stay visible
        // instead of being swapped for a spinner.
        if (shouldShowLoading) {
            updateState {
                it.copy(
                    content = it.content.copy(
                        schedule = it.content.schedule.copy(
                            isLoading = true,
                            programs = emptyList()
                        )
                    )
                )
            }
        }
        // The request runs in viewModelScope and is cancelled with the view model. Results of
        // overlapping calls are applied in the order they complete.
        viewModelScope.launch {
            // Exactly one of the two handlers runs, so their order in the chain does not matter.
            // Failure clears the list, and success replaces it with the mapped schedule.
            radioInteractor.getRadioProgramSchedule(metaUrl)
                .onFailure {
                    updateState {
                        it.copy(
                            content = it.content.copy(
                                schedule = it.content.schedule.copy(
                                    isLoading = false,
                                    programs = emptyList()
                                )
                            )
                        )
                    }
                }
                .onSuccess { schedule ->
                    updateState {
                        // Only the schedule block changes here. The card title and artist follow
                        // radioProgramScheduleFlow instead.
                        it.copy(
                            content = it.content.copy(
                                schedule = it.content.schedule.copy(
                                    isLoading = false,
                                    programs = schedule.mapToUiModelList()
                                )
                            )
                        )
                    }
                }
        }
    }

    /**
     * The default takes the selected station's nick when the call is made. The station flow passes
     * the new station's nick explicitly.
     */
    private fun loadRadioShowcases(storyNick: String? = radioInteractor.selectedStation?.storyNick) {
        viewModelScope.launch {
            // With no story nick there is nothing to load, so the announce section and list are
            // cleared without a network call.
            if (storyNick == null) {
                updateState { state ->
                    state.copy(
                        content = state.content.copy(
                            radioSection = null,
                            sectionListState = state.content.sectionListState.copy(false, emptyList())
                        )
                    )
                }
                return@launch
            }
            // The cache is not consulted before the request, so every call asks the interactor
            // again.
            val result = radioInteractor.getRadioShowcases(storyNick)
            // A failure hides the announce section and empties the list, so content from the
            // previous station does not linger.
            if (result.isFailure) {
                updateState { state ->
                    state.copy(
                        content = state.content.copy(
                            radioSection = null,
                            sectionListState = state.content.sectionListState.copy(false, emptyList())
                        )
                    )
                }
            }
            // currentStoryNick and the cache are written only on success, before drawing, so the
            // read-mark collector redraws the same list that is shown.
            result.onSuccess { showcases ->
                currentStoryNick = storyNick
                loadedShowcases[storyNick] = showcases
                displayShowcases(showcases)
            }
        }
    }

    /**
     * A fresh announce section model is created on every call, so a section hidden by an earlier
     * failed or empty load comes back.
     */
    internal fun displayShowcases(showcases: List<RadioShowcase>) {
        // Each showcase maps to one section, and mapNotNull drops those for which toSection
        // returns null. The read check runs against the repository while mapping.
        updateState {
            it.copy(
                content = it.content.copy(
                    radioSection = RadioAnnounceSectionUiModel(
                        shouldUseAlterTitle = true,
                        isNavigationButtonVisible = false,
                        sourceScreen = SourceScreen.Radio
                    ),
                    sectionListState = it.content.sectionListState.copy(
                        isLoading = false,
                        items = showcases.mapNotNull { showcase ->
                            showcase.toSection(
                                podcastCardButtonTitle = Strings.localized().radioListenButtonTitle,
                                isItemRead = { item -> item.isRead() },
                                onItemClick = ::openShowcaseItemLink,
                                onItemViewed = { item ->
                                    radioAnalytics.reportRadioRootNewsItemViewed(item, showcase)
                                }
                            )
                        }
                    )
                )
            )
        }
    }

    /**
     * Every player state emission refreshes the card's title, artist and playing flags from the
     * current schedule and the stream metadata, then switches periodic schedule updates off while
     * playing and on otherwise.
     */
    private fun subscribePlayerState() {
        player.state
            .onEach { playerState ->
                val isAudioLive = playerState.playable.isAudioLive
                // The fallback title and artist come from the current scheduled program, or from
                // the live-stream string and an empty artist when there is none.
                updateState {
                    val program = radioInteractor.radioProgramSchedule?.current
                    val title = program?.title ?: Strings.localized().radioLiveStream
                    val artist = program?.artist.orEmpty()
                    it.copy(
                        content = it.content.copy(
                            radioCard = it.content.radioCard.copy(
                                content = it.content.radioCard.content.copy(
                                    // display station metadata only while live is playing
                                    title = when {
                                        // While live audio plays, a stream title beats the
                                        // schedule title. For other media the shown title is kept
                                        // unchanged.
                                        isAudioLive -> playerState.actualMetadata?.title ?: title
                                        else -> it.content.radioCard.content.title
                                    },
                                    artist = when {
                                        // A stream artist equal to the localized radioArtist
                                        // string is discarded in favour of the schedule artist.
                                        // For example, a generic station artist gives way to the
                                        // program host.
                                        isAudioLive -> playerState.actualMetadata?.artist.takeIf { str ->
                                            str != Strings.localized().radioArtist
                                        } ?: artist
                                        else -> it.content.radioCard.content.artist
                                    },
                                    isPlaying = isPlaying,
                                    isLive = isPlaying
                                )
                            )
                        )
                    )
                }
                when {
                    // Periodic schedule updates stop while this station plays. When it is not
                    // playing they start for the selected station's meta URL, and nothing starts
                    // if there is no URL.
                    isPlaying -> radioInteractor.stopRadioStationProgramsScheduleUpdates()
                    else -> radioInteractor.selectedStation?.metaUrl?.also { metaUrl ->
                        radioInteractor.startRadioStationProgramsScheduleUpdates(metaUrl)
                    }
                }
            }
            .let { RadioTabViewModelSubscribePlayerStateInlinedFilterClosure(it) }
            .let { RadioTabViewModelSubscribePlayerStateInlinedMapClosure(it) }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach {
                // Each new non-null value that differs from the previous one reloads the schedule
                // quietly, with no spinner.
                loadRadioProgramSchedule(
                    metaUrl = radioInteractor.selectedStation?.metaUrl,
                    shouldShowLoading = false
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Reacts to every change of the selected station. A null station shows the error empty state,
     * and any other station reloads the schedule and showcases and updates the card's name and
     * frequency.
     */
    private fun subscribeSelectedStation() {
        radioInteractor.selectedStationFlow
            .onEach { station ->
                when (station) {
                    // Stopping the spinner matters here because initialState starts in loading
                    // when no station is selected.
                    null -> updateState {
                        it.copy(
                            isLoading = false,
                            emptyState = createEmptyState()
                        )
                    }

                    else -> {
                        // This call keeps the default shouldShowLoading, so switching stations
                        // briefly empties the schedule and shows a spinner.
                        loadRadioProgramSchedule(metaUrl = station.metaUrl)
                        loadRadioShowcases(storyNick = station.storyNick)
                        // The name and frequency are set right away, without waiting for either
                        // load above.
                        updateState {
                            it.copy(
                                content = it.content.copy(
                                    radioCard = it.content.radioCard.copy(
                                        content = it.content.radioCard.content.copy(
                                            selectedStationName = station.name,
                                            selectedStationFrequency = station.formattedFrequency?.let { frequency ->
                                                Strings.localized().formatFrequency(frequency)
                                            }
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Mirrors the interactor's schedule into the card and the schedule list. A null schedule only
     * clears the list and leaves the card text alone.
     */
    private fun subscribeRadioProgramSchedule() {
        radioInteractor.radioProgramScheduleFlow
            .onEach { schedule ->
                when (schedule) {
                    // This null branch empties the program list but leaves the card's title and
                    // artist as they were.
                    null -> updateState {
                        it.copy(
                            content = it.content.copy(
                                schedule = it.content.schedule.copy(
                                    isLoading = false,
                                    programs = emptyList()
                                )
                            )
                        )
                    }

                    else -> updateState {
                        // A missing current program keeps the card's existing title. A current
                        // program with a null title does the same.
                        it.copy(
                            content = it.content.copy(
                                radioCard = it.content.radioCard.copy(
                                    content = it.content.radioCard.content.copy(
                                        title = schedule.current?.title ?: it.content.radioCard.content.title,
                                        artist = when {
                                            // When the current program has a title, its artist (or
                                            // empty) is shown with it, so an old artist never
                                            // stays next to a new title. Without a title, a
                                            // non-null artist still replaces the old one.
                                            schedule.current?.title != null -> schedule.current?.artist.orEmpty()
                                            else -> schedule.current?.artist ?: it.content.radioCard.content.artist
                                        }
                                    )
                                ),
                                schedule = it.content.schedule.copy(
                                    isLoading = false,
                                    programs = schedule.mapToUiModelList()
                                )
                            )
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Called from the card's station label. Nothing opens unless the station list size differs
     * from one.
     */
    internal fun showDialogIfNeeded() {
        if (isStationSelectionDialogEnabled.not()) return
        // The open event is reported before the dialog is placed in state, and only when the
        // dialog actually opens.
        radioAnalytics.reportStreamListDialogOpenedFromEpg()
        // The dialog gets the interactor's station list as it stands now. Cancelling clears the
        // dialog, and choosing a station goes to selectRadioStation.
        updateState {
            it.copy(
                content = it.content.copy(
                    dialog = RadioStationSelectionDialogModel(
                        radioStations = radioInteractor.radioStations,
                        onDismissRequest = {
                            radioAnalytics.reportStreamListDialogCancelledFromEpg()
                            updateState {
                                // Dismissal only clears the dialog and leaves the selected station
                                // untouched.
                                it.copy(
                                    content = it.content.copy(
                                        dialog = null
                                    )
                                )
                            }
                        },
                        onSelectedRadioStationChange = ::selectRadioStation
                    )
                )
            )
        }
    }

    /**
     * The dialog is cleared first in every case. Choosing the station that is already selected and
     * playing live does nothing else, while any other choice, including the same station when
     * paused, selects it, loads fresh media and starts playback.
     */
    internal fun selectRadioStation(station: RadioStation) {
        updateState {
            it.copy(
                content = it.content.copy(
                    dialog = null
                )
            )
        }
        when {
            // All three checks are needed. The same station that is paused, or that is playing
            // non-live media, still goes to the reload branch.
            station == radioInteractor.selectedStation &&
                player.state.value.isPlaying &&
                player.state.value.playable.isAudioLive -> {
                return
            }

            else -> {
                radioAnalytics.reportStreamChangedFromEpg(station)
                // Setting the station updates selectedStationFlow, so subscribeSelectedStation
                // reloads the schedule and showcases for it.
                radioInteractor.setSelectedRadioStation(station)
                // The media is built from the station argument, not from the interactor, so it
                // does not depend on when the selection is applied.
                player.load(station.createAudioPlayerMedia())
                radioAnalytics.reportEpgPlayerPlayButtonClicked()
                player.play()
            }
        }
    }

    /**
     * A news link takes priority and opens a material screen. Otherwise a plain URL opens in
     * custom tabs. An item with neither navigates nowhere, but its click is still reported.
     */
    internal fun openShowcaseItemLink(showcase: RadioShowcase, item: RadioShowcaseItem) {
        item.newsLink
            ?.also {
                // Every route fields comes from the news link. A null title becomes an empty
                // string, and the referer is always the general kind.
                navigateTo(
                    MaterialRoute(
                        id = it.id,
                        project = it.project,
                        frontUrl = it.fronturl,
                        showInBrowser = it.showInBrowser,
                        type = it.type,
                        title = it.title.orEmpty(),
                        category = it.category,
                        null,
                        timestamp = it.timestamp,
                        requiredRbcService = it.requiredRbcService,
                        rbcmetrId = it.rbcmetrId,
                        referer = Referer(kind = RefererKind.General)
                    )
                )
            }
            ?: item.url?.also {
                // This is reached only when newsLink is null and url is not.
                navigateTo(
                    CustomTabsRoute(
                        url = it
                    )
                )
            }
        // This runs after the navigation attempt, whichever branch was taken, including when none
        // was.
        radioAnalytics.reportRadioRootNewsItemClicked(showcase, item)
    }

    /**
     * The retry button repeats the whole station load, not only the failed step.
     */
    private fun createEmptyState() =
        EmptyStateModel(
            icon = IconPack.warningCircleMediumStroked,
            title = Strings.localized().radioTabErrorTitle,
            subtitle = Strings.localized().radioTabErrorSubtitle,
            buttonTitle = Strings.localized().radioTabErrorButtonTitle,
            onButtonClick = {
                loadRadioStations()
            }
        )

    /**
     * Items without a news link always count as unread. Otherwise the repository is asked by id,
     * project and modified timestamp.
     */
    private fun RadioShowcaseItem.isRead(): Boolean {
        val newsLink = newsLink ?: return false
        return materialReadMarkRepository.isMaterialRead(
            materialId = newsLink.id,
            materialProject = newsLink.project,
            materialModified = newsLink.modifiedTimestamp
        )
    }

    /**
     * The media title is the interactor's current program title at load time, and analytics get
     * the station's id and name.
     */
    private fun RadioStation.createAudioPlayerMedia(): AudioPlayerMedia {
        return AudioPlayerMedia(
            audioModel = toAudioModel(),
            title = radioInteractor.currentProgramTitle,
            analyticsParams = PlayerMediaAnalyticsParams(
                radioStationId = id,
                radioStationName = name
            )
        )
    }

    /**
     * Builds the schedule rows: the current program as Online, then up to three next programs as
     * Disabled, with dividers only between rows. A current program plus three next programs gives
     * seven items, and no current program with two next programs gives three.
     */
    private fun RadioProgramSchedule.mapToUiModelList(): List<UiKitModel> {
        val list = mutableListOf<UiKitModel>()
        // Row ids join the program id and its start time, so repeats of one program at different
        // times stay distinct.
        current?.also { program ->
            list.add(
                ProgramModel(
                    id = program.id.toString() + program.startTime.toString(),
                    title = program.title,
                    startTime = program.startTime.toProgramFormat(),
                    endTime = program.startTime.plus(program.runtime).toProgramFormat(),
                    type = ProgramType.Online
                )
            )
        }
        // The "next" tag goes only to the first upcoming program, whether or not a current program
        // is shown.
        next.take(n = 3).forEachIndexed { i, program ->
            val programTag = Strings.localized().radioNextProgramTag.takeIf { i == 0 }
            // A divider goes before a row only when something is already in the list, so the list
            // never starts with a divider.
            if (list.isNotEmpty()) {
                list.add(
                    DividerModel(
                        paddingSize = DividerPaddingSize.M
                    )
                )
            }
            // The end time is the start time plus the program's runtime, formatted the same way as
            // the start.
            list.add(
                ProgramModel(
                    id = program.id.toString() + program.startTime.toString(),
                    title = program.title,
                    startTime = program.startTime.toProgramFormat(),
                    endTime = program.startTime.plus(program.runtime).toProgramFormat(),
                    type = ProgramType.Disabled(tag = programTag)
                )
            )
        }
        // An empty schedule gives an empty list, and the screen shows no program rows.
        return list
    }

    /**
     * Times show in the device's current default time zone in short format without seconds, so the
     * same schedule can read differently across zones.
     */
    private fun Instant.toProgramFormat(): String {
        return toLocalDateTime(TimeZone.currentSystemDefault())
            .format(DateTimeFormat.ShortTimeWithoutSeconds)
    }
}
