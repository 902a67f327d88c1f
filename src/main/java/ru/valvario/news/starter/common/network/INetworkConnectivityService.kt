/*
 * Declares connectivity state as mutable flags for online status and each transport (Wi‑Fi,
 * cellular, Ethernet), plus Boolean flows that report those transports and the overall connection.
 */
package ru.valvario.news.starter.common.network

import kotlinx.coroutines.flow.Flow

interface INetworkConnectivityService {
    var isOnline: Boolean
    var isOverWifi: Boolean
    var isOverCellular: Boolean
    var isOverEthernet: Boolean
    fun checkWifi() : Flow<Boolean>
    fun checkCellular() : Flow<Boolean>
    fun checkEthernet() : Flow<Boolean>
    fun checkNetworkConnection() : Flow<Boolean>
}
