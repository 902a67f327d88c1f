/*
 * Read-only flags; implementations decide each value, and callers only read them.
 */
package ru.valvario.testers.api

interface TesterConfig {

    val isSubscriptionDisabled: Boolean

    val isShowErrorEnabled: Boolean

    val isOpenNativelyEnabled: Boolean
}
