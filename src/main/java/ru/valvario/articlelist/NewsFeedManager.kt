/*
 * Keeps the user's news feed section switches in NewsFeedStorage and mirrors main, central, pro
 * and interests in state flows. Each guarded setter writes storage and its flow only when its
 * can...BeSwitched check passes; otherwise the call is silently ignored. Construction first
 * converts a legacy single-string mode into separate booleans, then refreshes the flows.
 */
package ru.valvario.articlelist

import kotlinx.coroutines.flow.MutableStateFlow
import ru.valvario.articlelist.data.storage.NewsFeedStorage
import ru.valvario.pro.api.domain.ProInteractor
import ru.valvario.remoteconfig.api.RemoteConfig

/**
 * Setter guards never turn off the last of main and interests, and let central or pro be turned on
 * only while main is on. Turning central or pro off is always allowed.
 */
class NewsFeedManager(
    private val storage: NewsFeedStorage,
    private val proInteractor: ProInteractor,
    private val rc: RemoteConfig,
) {
    /**
     * Example: with main on and interests off, setting false fails canMainBeSwitched, so storage
     * and the flow stay unchanged.
     */
    var isMainEnabled: Boolean
        get() = storage.isMainState
        set(isEnabled) {
            if (canMainBeSwitched(isEnabled)) {
                storage.isMainState = isEnabled
                stMainFlow.value = isEnabled
            }

        }

    /**
     * Reads true only when both the stored value and rc.centralColumnHolderActive are true. The
     * setter stores the requested value regardless of that flag.
     */
    var isCentralEnabled: Boolean
        get() = storage.isCentralState && rc.centralColumnHolderActive
        set(isEnabled) {
            if (canCentralBeSwitched(isEnabled)) {
                storage.isCentralState = isEnabled
                stCentralFlow.value = isEnabled
            }
        }

    /**
     * Reads true only when both the stored value and proInteractor.isProEnabled are true.
     */
    var isProEnabled: Boolean
        get() = storage.isProState && proInteractor.isProEnabled
        set(isEnabled) {
            if (canProBeSwitched(isEnabled)) {
                storage.isProState = isEnabled
                stProFlow.value = isEnabled
            }
        }

    /**
     * Derived from remote config and pro availability only; it is not stored and has no flow.
     */
    val isIncludeProNewsEnabled: Boolean
        get() = rc.allProCategoriesActive && proInteractor.isProEnabled

    var areInterestsEnabled: Boolean
        get() = storage.isInterestsState
        set(isEnabled) {
            if (canInterestsBeSwitched(isEnabled)) {
                storage.isInterestsState = isEnabled
                stInterestsFlow.value = isEnabled
            }
        }

    /**
     * Unguarded and without a flow; writes go straight to storage.
     */
    var isRadioEnabled: Boolean
        get() = storage.isRadioEnabled
        set(isEnabled) {
            storage.isRadioEnabled = isEnabled
        }

    /**
     * Seeded from storage at construction, before the init block below runs migration, so init
     * refreshes them once the migration has run.
     */
    private val stMainFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(isMainEnabled)
    private val stCentralFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(isCentralEnabled)
    private val stProFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(isProEnabled)
    private val stInterestsFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(areInterestsEnabled)

    /**
     * These are the same instances as the private flows, so observers see every setter and init
     * update.
     */
    val mainFlow: MutableStateFlow<Boolean> = stMainFlow
    val centralFlow: MutableStateFlow<Boolean> = stCentralFlow
    val proFlow: MutableStateFlow<Boolean> = stProFlow
    val interestsFlow: MutableStateFlow<Boolean> = stInterestsFlow

    /**
     * Turning main off needs interests on; turning it on always passes.
     */
    fun canMainBeSwitched(isEnabled: Boolean) = isEnabled || areInterestsEnabled

    fun canCentralBeSwitched(isEnabled: Boolean) = !isEnabled || isMainEnabled

    fun canProBeSwitched(isEnabled: Boolean) = !isEnabled || isMainEnabled

    /**
     * Turning interests off needs main on.
     */
    fun canInterestsBeSwitched(isEnabled: Boolean) = isEnabled || isMainEnabled

    init {
        migrateToNewSettings()
        stMainFlow.value = isMainEnabled
        stCentralFlow.value = isCentralEnabled
        stProFlow.value = isProEnabled
        stInterestsFlow.value = areInterestsEnabled
    }

    /**
     * A non-empty legacy name is parsed with valueOf, which throws IllegalArgumentException for an
     * unknown name. It is then expanded into four booleans written directly to storage, bypassing
     * the guards and flows.
     */
    private fun migrateToNewSettings() {
        val oldValue = storage.newsFeedStateValue
        if (oldValue.isNotEmpty()) {
            val state = NewsFeedState.valueOf(oldValue)
            // Example: MAIN_NO_CENTRAL gives main on, central off, pro on and interests off. Every
            // mode leaves main or interests on.
            when (state) {
                NewsFeedState.ALL -> {
                    storage.isMainState = true
                    storage.isCentralState = true
                    storage.isProState = true
                    storage.isInterestsState = true
                }

                NewsFeedState.ALL_NO_CENTRAL -> {
                    storage.isMainState = true
                    storage.isCentralState = false
                    storage.isProState = true
                    storage.isInterestsState = true
                }

                NewsFeedState.MAIN -> {
                    storage.isMainState = true
                    storage.isCentralState = true
                    storage.isProState = true
                    storage.isInterestsState = false
                }

                NewsFeedState.MAIN_NO_CENTRAL -> {
                    storage.isMainState = true
                    storage.isCentralState = false
                    storage.isProState = true
                    storage.isInterestsState = false
                }

                NewsFeedState.INTERESTS -> {
                    storage.isMainState = false
                    storage.isCentralState = false
                    storage.isProState = false
                    storage.isInterestsState = true
                }
            }

            // Clearing the legacy value makes later constructions skip migration, so later user
            // changes are kept.
            storage.newsFeedStateValue = ""
        }
    }
}
