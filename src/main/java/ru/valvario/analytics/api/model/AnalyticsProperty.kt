/*
 * Names the properties that analytics can be given: two fixed enum sets, Common and RbcOnly, plus
 * open-ended Service properties whose key is built from a prefix. Every kind exposes a key string,
 * and normalizedKey derives a hyphen-free form of that key.
 */
package ru.valvario.analytics.api.model

sealed interface AnalyticsProperty {
    val key: String
    /**
     * Every hyphen is removed, so "a-b" becomes "ab". None of the enum keys here contain one, so
     * only Service keys can change.
     */
    val normalizedKey: String
        get() = key.replace("-", "")

    enum class Common(
        override val key: String
    ) : AnalyticsProperty {
        AppId("app_id"),
        Store("store"),
        AuthState("auth_state"),
        FontScale("font_scale"),
        ProNewsFeedEnabled("pro_newsfeed_filtered"),
        DarkRemoteState("dark_mode_remote_config_enabled"),
        DarkModeState("dark_mode_state"),
        DarkAutoState("dark_mode_auto_switch_state"),
        DarkModeSwitchState("dark_mode_switch_state"),
        SubsWeb("subs_web_state"),
        SubsIos("subs_ios_state"),
        SubsAndroid("subs_android_state")
    }

    enum class RbcOnly(
        override val key: String
    ) : AnalyticsProperty {
        RatToken("rat_token"),
        ReceiptRat("receipt_rat"),
        SessionId("session_id"),
        UserUuid("user_uuid")
    }

    data class Service(
        val name: String
    ) : AnalyticsProperty {
        override val key = "$prefix$name"

        companion object {
            const val prefix = "serv_"

            /**
             * Reverses the key building: "serv_news" gives Service("news"), while a key without
             * the prefix gives null.
             */
            operator fun invoke(key: String): Service? {
                if (!key.startsWith(prefix)) return null
                return Service(key.replaceFirst(prefix, ""))
            }
        }
    }
}
