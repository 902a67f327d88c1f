/*
 * Platforms and browsers a session icon can show, with Unknown as the fallback.
 */
package ru.valvario.account.api.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class AuthorizationSessionSource {
    Android,
    IPhone,
    SafariBrowser,
    FirefoxBrowser,
    OperaBrowser,
    ChromeBrowser,
    YandexBrowser,
    EdgeBrowser,
    SamsungBrowser,
    Unknown,
}
