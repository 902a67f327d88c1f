/*
 * Converts a raw source key into an AuthorizationSessionSource; the annotation fixes the JVM class
 * name.
 */
@file:JvmName("AuthorizationSessionSourceKt")

package ru.valvario.account.api.domain.model

/**
 * Keys match exactly and case-sensitively, so "Chrome" gives ChromeBrowser while "chrome" or any
 * unlisted key gives Unknown.
 */
fun AuthorizationSessionSource(key: String): AuthorizationSessionSource = when (key) {
    "Android" -> AuthorizationSessionSource.Android
    "iPhone" -> AuthorizationSessionSource.IPhone
    "Samsung" -> AuthorizationSessionSource.SamsungBrowser
    "Chrome" -> AuthorizationSessionSource.ChromeBrowser
    "Edge" -> AuthorizationSessionSource.EdgeBrowser
    "Firefox" -> AuthorizationSessionSource.FirefoxBrowser
    "Opera" -> AuthorizationSessionSource.OperaBrowser
    "Yandex" -> AuthorizationSessionSource.YandexBrowser
    "Safari" -> AuthorizationSessionSource.SafariBrowser
    else -> AuthorizationSessionSource.Unknown
}
