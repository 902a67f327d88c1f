/*
 * Value holder pairing the auth URL with an application identifier; equality compares both.
 */
package ru.valvario.account.di

data class AuthConfig(
    val authUrl: String,
    val applicationId: String,
)
