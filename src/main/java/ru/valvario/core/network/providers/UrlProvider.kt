/*
 * Maps each ApiUrl key to a base URL string.
 */
package ru.valvario.core.network.providers

import ru.valvario.core.network.config.ApiUrl

interface UrlProvider {
    operator fun get(base: ApiUrl): String
}
