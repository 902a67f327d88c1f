/*
 * Exposes a read-only StateFlow of whether onboarding should be shown.
 */
package ru.valvario.media.api

import kotlinx.coroutines.flow.StateFlow

public interface RadioOnboardingStorage {
    public val shouldShowOnboardingFlow: StateFlow<Boolean>
}
