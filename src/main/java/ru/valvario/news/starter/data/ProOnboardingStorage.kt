/*
 * Persists the pro onboarding flag in a key-value store, true until set, and mirrors it in a
 * StateFlow seeded from the stored value at construction. updateShouldShowOnboarding writes both
 * together, so collectors and later stored reads agree.
 */
package ru.valvario.news.starter.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider

class ProOnboardingStorage(
    provider: KeyValueStorageProvider,
) {

    private val storage = provider.create(name = "pro_onboarding")

    private var shouldShowOnboarding by storage.store(key = "should_show_onboarding", defaultValue = true)

    private val shouldShowOnboardingMutableFlow = MutableStateFlow(shouldShowOnboarding)
    val shouldShowOnboardingFlow: StateFlow<Boolean> = shouldShowOnboardingMutableFlow.asStateFlow()

    fun updateShouldShowOnboarding(value: Boolean) {
        shouldShowOnboarding = value
        shouldShowOnboardingMutableFlow.value = value
    }
}
