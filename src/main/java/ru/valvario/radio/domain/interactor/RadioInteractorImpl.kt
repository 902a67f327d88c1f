/*
 * Loads radio stations, showcases and program schedules through the repository, tracks which
 * station is selected, and saves that choice in storage. loadRadioStations fetches the list, then
 * the private list overload restores the stored selection or falls back to the first station,
 * reporting an analytics event when the pick differs from the stored one. The selection and the
 * schedule live in two MutableStateFlows, which the selectedStation and radioProgramSchedule
 * properties read. Schedule polling runs as a single job on the lifetime scope, replaced on each
 * start and cancelled on stop. Both schedule paths do no fetching when the remote config program
 * guide flag is off.
 */
package ru.valvario.radio.domain.interactor

import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.utils.coroutines.lifetimeScope
import ru.valvario.radio.api.domain.RadioInteractor
import ru.valvario.radio.api.domain.model.RadioStation
import ru.valvario.radio.data.repository.RadioRepository
import ru.valvario.radio.data.storage.RadioStationStorage
import ru.valvario.radio.domain.model.RadioProgramSchedule
import ru.valvario.radio.domain.model.RadioShowcase
import ru.valvario.remoteconfig.api.RemoteConfig

class RadioInteractorImpl(
    private val repository: RadioRepository,
    private val storage: RadioStationStorage,
    private val remoteConfig: RemoteConfig,
    private val analytics: RbcAnalytics
) : RadioInteractor {

    private val scope: CoroutineScope = lifetimeScope()
    /**
     * Backed by selectedStationFlow, so observers of the flow see every change made through this
     * setter.
     */
    var selectedStation: RadioStation?
        get() = selectedStationFlow.value
        private set(value) {
            selectedStationFlow.value = value
        }
    private var radioStationProgramScheduleJob: Job? = null
    val radioProgramSchedule: RadioProgramSchedule?
        get() = radioProgramScheduleFlow.value
    var radioStations: List<RadioStation> = listOf()
    override val selectedStationFlow: MutableStateFlow<RadioStation?> = MutableStateFlow(null)
    val radioProgramScheduleFlow = MutableStateFlow<RadioProgramSchedule?>(null)
    var radioShowcaseInMaterial: RadioShowcase? = null
        private set

    fun tryLoadRadioStations() {
        scope.launch { loadRadioStations() }
    }

    fun tryLoadRadioShowcaseInMaterial() {
        scope.launch {
            repository.getRadioShowcaseInMaterial().onSuccess {
                // A successful response with null or empty items clears the showcase to null,
                // while a failed request leaves the previous value in place.
                radioShowcaseInMaterial = if (it?.items.isNullOrEmpty()) {
                    null
                } else {
                    it
                }
            }
        }
    }

    suspend fun loadRadioStations(): Result<List<RadioStation>> {
        // map runs the selection logic only on success, and that logic also updates
        // selectedStation and storage as side effects.
        val result = repository.getRadioStations().map { radioStations -> setSelectedRadioStation(radioStations) }
        result.onSuccess {
            radioStations = it
        }
        // On failure the list and the selection are cleared, but storage keeps the last saved
        // station.
        result.onFailure {
            radioStations = listOf()
            selectedStation = null
        }

        return result
    }

    suspend fun getRadioProgramSchedule(url: String): Result<RadioProgramSchedule> {
        // With the program guide disabled, an empty schedule is returned without a request and the
        // schedule flow is left unchanged.
        if (!remoteConfig.isRadioEpgEnabled) {
            return Result.success(
                RadioProgramSchedule(listOf(), null, listOf())
            )
        }

        val result = repository.getRadioProgramSchedule(url)
        result.onSuccess { radioProgramSchedule ->
            radioProgramScheduleFlow.value = radioProgramSchedule
        }
        result.onFailure { radioProgramScheduleFlow.value = null }
        return result
    }

    suspend fun getRadioShowcases(id: String): Result<List<RadioShowcase>> {
        return repository.getRadioShowcases(id)
    }

    fun setSelectedRadioStation(radioStation: RadioStation) {
        // The station is looked up in the current list. If it is absent, the selection becomes
        // null and the list becomes empty, while storage still records the passed station as
        // chosen by hand.
        val messageData = radioStations.firstOrNull { it.id == radioStation.id }?.copy(isSelected = true)
        saveSelectedStationToStorage(radioStation, false)
        selectedStation = messageData
        radioStations = messageData?.let {
            radioStations.map { existstation ->
                existstation.copy(isSelected = existstation.id == radioStation.id)
            }
        }.orEmpty()
    }

    fun startRadioStationProgramsScheduleUpdates(url: String) {
        if (!remoteConfig.isRadioEpgEnabled) {
            return
        }

        // Cancelling the previous job first keeps at most one polling loop running.
        radioStationProgramScheduleJob?.cancel()
        radioStationProgramScheduleJob = scope.launch {
            while (isActive) {
                // The first refresh comes one minute after start, not at once. Each pass updates
                // the schedule flow through getRadioProgramSchedule.
                delay(1.minutes)
                getRadioProgramSchedule(url)
            }
        }
    }

    fun stopRadioStationProgramsScheduleUpdates() = radioStationProgramScheduleJob?.cancel()

    private fun setSelectedRadioStation(stations: List<RadioStation>): List<RadioStation> {
        val selectedRadioStationId = storage.selectedRadioStationId
        // If the stored id matches no station, for example an empty id on first launch, the list
        // is returned unmarked and the first station is picked.
        val isNewStation = !stations.map { it.id }.contains(selectedRadioStationId)
        val list = if (isNewStation) {
            stations
        } else {
            stations.map { it.copy(isSelected = it.id == selectedRadioStationId) }
        }
        // Falls back to the first station, so station is null only when the list is empty.
        val station = list.firstOrNull { it.isSelected } ?: stations.firstOrNull()

        // The event fires only when the picked station differs from the stored id, for example
        // when stored "a" is missing from the list and the first station is "b".
        station
            ?.takeIf { it.id != selectedRadioStationId }
            ?.let { autoAssignedStation ->
                analytics.report {
                    radioStreamAutoAssigned(
                        autoAssignedStation.id,
                        autoAssignedStation.name,
                        previousStationId = selectedRadioStationId.takeIf { it.isNotEmpty() },
                        previousStationTitle = storage.selectedRadioStationName.takeIf { it.isNotEmpty() },
                    )
                }
            }

        selectedStation = station
        saveSelectedStationToStorage(
            station,
            when {
                station == null -> false
                selectedRadioStationId.isEmpty() || station.id != selectedRadioStationId -> true
                else -> storage.isRadioStationAutoAssigned
            }
        )

        return list
    }

    private fun saveSelectedStationToStorage(station: RadioStation?, isAutoAssigned: Boolean) {
        // A null station is stored as an empty id and name, which the next load treats as no
        // previous station.
        storage.selectedRadioStationId = station?.id.orEmpty()
        storage.selectedRadioStationName = station?.name.orEmpty()
        storage.isRadioStationAutoAssigned = isAutoAssigned
    }
}
