/*
 * All is the enum's only constant, so there is one header set.
 */
package ru.valvario.core.network.config

/**
 * Which set of headers the OkHttpClient of a Retrofit API adds; each mode names the client
 * registered under its qualifier.
 */
enum class HeaderSetMode {
    All,
}
