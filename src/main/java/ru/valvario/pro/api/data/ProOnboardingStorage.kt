/*
 * Exposes, as a StateFlow holding a current value, whether Pro onboarding should show.
 */
package ru.valvario.pro.api.data

import kotlinx.coroutines.flow.StateFlow

public interface ProOnboardingStorage {

    public val shouldShowOnboardingFlow: StateFlow<Boolean>
}
