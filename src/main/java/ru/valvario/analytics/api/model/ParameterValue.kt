/*
 * Fixed analytics parameter values, such as entry points, version tags and on/off flags, shared as
 * compile-time constants.
 */
package ru.valvario.analytics.api.model

data object ParameterValue {
    const val FROM_NEWS = "news"
    const val FROM_TAB_BAR_CLICKED = "tabBarClicked"
    const val FROM_START_APP = "startApp"
    const val V3 = "v3"
    const val V4 = "v4"
    const val FAVORITES_ON = "On"
    const val FAVORITES_OFF = "Off"
    const val VIDEO_FEED_ALL_CLICKED_COLLECTION = "collection"
}
