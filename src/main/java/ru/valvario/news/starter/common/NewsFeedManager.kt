/*
 * Holds the on/off state of four news feeds, reading stored flags from settings and gating central
 * and pro by remote config. Each setter calls its canXBeSwitched check first, then writes the
 * setting and pushes the new value into that feed's StateFlow; a rejected change leaves both
 * untouched. Construction must first convert any legacy combined feed state into the four flags,
 * then re-seed the flows from the migrated values.
 */
package ru.valvario.news.starter.common

import kotlinx.coroutines.flow.MutableStateFlow

import ru.valvario.news.starter.common.INewsFeedSettings.NewsFeedState
import ru.valvario.remoteconfig.api.RemoteConfig

class NewsFeedManager(
    private val settings: INewsFeedSettings,
    private val rc: RemoteConfig,
) : INewsFeedManager {

    /**
     * These initialise before init runs, so init refreshes them once the migration has run.
     */
    private val stMainFlow = MutableStateFlow(isMainEnabled)
    private val stCentralFlow = MutableStateFlow(isCentralEnabled)
    private val stProFlow = MutableStateFlow(isProEnabled)
    private val stInterestsFlow = MutableStateFlow(areInterestsEnabled)

    init {
        migrateToNewSettings()
        stMainFlow.value = isMainEnabled
        stCentralFlow.value = isCentralEnabled
        stProFlow.value = isProEnabled
        stInterestsFlow.value = areInterestsEnabled
    }

    override var isMainEnabled: Boolean
        get() = settings.mainState
        set(isEnabled) {
            if (canMainBeSwitched(isEnabled)) {
                settings.mainState = isEnabled
                stMainFlow.value = isEnabled
            }
        }

    /**
     * Reads true only if both the stored flag and the remote-config switch are on; the setter
     * pushes the requested value into the flow, not this gated result.
     */
    override var isCentralEnabled: Boolean
        get() = settings.centralState && rc.centralColumnHolderActive
        set(isEnabled) {
            if (canCentralBeSwitched(isEnabled)) {
                settings.centralState = isEnabled
                stCentralFlow.value = isEnabled
            }
        }

    override var isProEnabled: Boolean
        get() = settings.proState && rc.proFeaturesWithSubscriptionEnabled
        set(isEnabled) {
            if (canProBeSwitched(isEnabled)) {
                settings.proState = isEnabled
                stProFlow.value = isEnabled
            }
        }

    /**
     * Depends only on remote config, with no stored user setting.
     */
    override val isIncludeProNewsEnabled: Boolean
        get() = rc.allProCategoriesActive && rc.proFeaturesWithSubscriptionEnabled

    override var areInterestsEnabled: Boolean
        get() = settings.interestsState
        set(isEnabled) {
            if (canInterestsBeSwitched(isEnabled)) {
                settings.interestsState = isEnabled
                stInterestsFlow.value = isEnabled
            }
        }

    /**
     * Main and interests may not both be off: turning main off is allowed only while interests is
     * on, so main=true with interests=false rejects main=false.
     */
    override fun canMainBeSwitched(isEnabled: Boolean): Boolean = isEnabled || areInterestsEnabled

    /**
     * Central can always be turned off, but can be turned on only while main is on.
     */
    override fun canCentralBeSwitched(isEnabled: Boolean): Boolean = !isEnabled || isMainEnabled

    override fun canProBeSwitched(isEnabled: Boolean): Boolean = !isEnabled || isMainEnabled

    /**
     * Mirror of the main rule: interests can go off only while main is on.
     */
    override fun canInterestsBeSwitched(isEnabled: Boolean): Boolean = isEnabled || isMainEnabled

    override fun getMainFlow() = stMainFlow
    override fun getCentralFlow() = stCentralFlow
    override fun getProFlow() = stProFlow
    override fun getInterestsFlow() = stInterestsFlow


    /**
     * Writes the four flags directly, bypassing the switch checks, then deletes the legacy key so
     * later constructions see null and skip this; null does nothing.
     */
    private fun migrateToNewSettings() {
        settings.newsFeedState?.let {
            when (it) {
                NewsFeedState.ALL -> {
                    settings.mainState = true
                    settings.centralState = true
                    settings.proState = true
                    settings.interestsState = true
                }
                NewsFeedState.ALL_NO_CENTRAL -> {
                    settings.mainState = true
                    settings.centralState = false
                    settings.proState = true
                    settings.interestsState = true
                }
                NewsFeedState.MAIN -> {
                    settings.mainState = true
                    settings.centralState = true
                    settings.proState = true
                    settings.interestsState = false
                }
                // Example: MAIN_NO_CENTRAL leaves main and pro on, and central and interests off.
                NewsFeedState.MAIN_NO_CENTRAL -> {
                    settings.mainState = true
                    settings.centralState = false
                    settings.proState = true
                    settings.interestsState = false
                }
                NewsFeedState.INTERESTS -> {
                    settings.mainState = false
                    settings.centralState = false
                    settings.proState = false
                    settings.interestsState = true
                }
            }

            settings.removeNewsFeedState()
        }
    }
}
