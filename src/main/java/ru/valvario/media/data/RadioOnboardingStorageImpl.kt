/*
 * Keeps the onboarding flag in key-value storage and mirrors it in a StateFlow, which starts from
 * the stored value and then changes only via updateShouldShowOnboarding.
 */
package ru.valvario.media.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.valvario.core.keyvaluestorage.KeyValueStorage
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider
import ru.valvario.media.api.RadioOnboardingStorage

public class RadioOnboardingStorageImpl(
    keyValueStorageProvider: KeyValueStorageProvider,
) : RadioOnboardingStorage {
    private val storage: KeyValueStorage = keyValueStorageProvider.create(name = "radio_onboarding")

    private var shouldShowOnboarding: Boolean by storage.store(
        key = "should_show_onboarding",
        defaultValue = true,
    )

    /**
     * Must stay below storage and the delegate, since initializers run in declaration order.
     */
    private val shouldShowOnboardingMutableFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(shouldShowOnboarding)

    override val shouldShowOnboardingFlow: StateFlow<Boolean> =
        shouldShowOnboardingMutableFlow.asStateFlow()

    public fun updateShouldShowOnboarding(value: Boolean) {
        shouldShowOnboarding = value
        // Setting an equal value emits nothing to collectors, since StateFlow conflates equal
        // values.
        shouldShowOnboardingMutableFlow.value = value
    }
}
