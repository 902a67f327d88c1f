/*
 * Pairs a service URL with its token for RedirAdmin configuration.
 */
package ru.valvario.sharing.api

data class RedirAdminServiceConfig(
    val url: String,
    val token: String
)
