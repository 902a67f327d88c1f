/*
 * Gives a one-off check for callers that poll and a flow for callers that observe.
 */
package ru.valvario.core.network.connectivity

import kotlinx.coroutines.flow.Flow

/**
 * Whether the device can reach the internet now, and as a flow of changes.
 */
interface NetworkConnectivityService {
    fun isOnline(): Boolean
    fun isOnlineFlow(): Flow<Boolean>
}
