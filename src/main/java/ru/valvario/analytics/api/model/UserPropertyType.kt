/*
 * Holds the string keys for user properties (dark mode, auth, store, font scale, news feed
 * filtering, per-platform subscription states and the app id); UserProperties reads APP_ID from
 * here.
 */
package ru.valvario.analytics.api.model

object UserPropertyType {

    const val DARK_MODE_SWITCH_STATE = "dark_mode_switch_state"
    const val AUTH_STATE = "auth_state"
    const val STORE = "store"
    const val FONT_SCALE = "font_scale"

    const val DARK_MODE_STATE = "dark_mode_state"
    const val DARK_AUTO_STATE = "dark_mode_auto_switch_state"
    const val PRO_NEWS_FEED_ENABLED = "pro_newsfeed_filtered"

    const val DARK_REMOTE_STATE = "dark_mode_remote_config_enabled"
    const val SUBS_ANDROID = "subs_android_state"
    const val SUBS_WEB = "subs_web_state"
    const val SUBS_IOS = "subs_ios_state"

    const val APP_ID = "app_id"
    const val SERV_NAME = "serv_"
}
