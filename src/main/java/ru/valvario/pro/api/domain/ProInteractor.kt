/*
 * Reports whether Pro is enabled, both as a direct read and as a Flow.
 */
package ru.valvario.pro.api.domain

import kotlinx.coroutines.flow.Flow

public interface ProInteractor {

    public val isProEnabled: Boolean
    public val isProEnabledFlow: Flow<Boolean>
}
