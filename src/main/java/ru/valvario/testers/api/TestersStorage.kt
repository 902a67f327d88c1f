/*
 * Read-only view of three boolean switches, exposed to other modules.
 */
package ru.valvario.testers.api

public interface TestersStorage {
    public val isSubscriptionDisabled: Boolean
    public val isOpenNativelyEnabled: Boolean
    public val isShowErrorEnabled: Boolean
}
