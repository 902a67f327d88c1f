/*
 * Central set of analytics parameter keys, kept as compile-time string constants so callers attach
 * event parameters under the same names. Several constants share one key value: ID, PURCHASES_ID
 * and INDICATOR_TYPE are all "id"; TYPE, PURCHASES_TYPE and SHARE_TYPE are all "type"; the two
 * message keys and the two code keys also match. Parameters set under any of these names in one
 * event therefore land on the same key.
 */
package ru.valvario.analytics.api.model

/**
 * Key spelling is not uniform: most keys are camelCase, but several are snake_case (is_favorite,
 * banners_id, product_id, category_nick, list_size, notification_id). Each key must be copied
 * exactly as written here.
 */
data object ParameterType {
    const val ID = "id"
    const val INTENT = "intent"
    const val TYPE = "type"
    const val INDEX = "index"
    const val MATERIAL_POSITION = "materialPosition"
    const val POSITION = "position"
    const val WEBVIEW_MESSAGE = "message"
    const val FROM = "from"
    const val URL = "url"
    const val PURCHASES_ID = "id"
    const val PURCHASES_CODE = "code"
    const val PURCHASES_TYPE = "type"
    const val USER_PROFILE_ERROR_MESSAGE = "message"
    const val USER_PROFILE_ERROR_CODE = "code"
    const val RESPONSE_CODE = "responseCode"
    const val NETWORK_BODY = "body"
    const val EVALUATION = "evaluation"
    const val NICK = "nick"
    const val NICK_INTEREST = "nickInterest"
    const val NEWS_TYPE = "newsType"
    const val IS_FAVORITE = "is_favorite"
    const val IS_IN_PIP = "is_in_pip"
    const val SHARE_APP = "app"
    const val SHARE_TYPE = "type"

    const val PRO_CHANNEL = "proChannel"
    const val NICK_CHANNEL = "nick\u0421hannel"
    const val PRO_MASTER_TAG = "proMasterTag"

    const val INSTALL_SOURCE = "installSource"
    const val PURCHASE_RESPONSE = "purchaseResponse"
    const val BANNER_ID = "banners_id"
    const val PRODUCT_ID = "product_id"
    const val PROMO_PAGE = "page"

    const val PUSH_PROMOTING_IN_START = "pushPromotingInStart"

    const val NEWS_SETTINGS_FILTERS_FEED = "newsSettingsFiltersFeed"
    const val NEWS_SETTINGS_FILTERS_EDITORS_CHOICE = "newsSettingsFiltersEditorsChoice"
    const val NEWS_SETTINGS_FILTERS_PRO = "newsSettingsFiltersPro"
    const val NEWS_SETTINGS_FILTERS_MAIN_AND_EDITORS_CHOICE = "newsSettingsFiltersMainAndEditorsChoice"

    const val CATEGORY_NICK = "category_nick"
    const val SUBSCRIPTION_PATH = "subscriptionPath"
    const val PROJECT = "project"
    const val NAVIGATION = "navigation"

    const val LIST_SIZE = "list_size"

    /**
     * Uses the same "id" key as ID and PURCHASES_ID.
     */
    const val INDICATOR_TYPE = "id"

    const val NOTIFICATION = "notification_id"

    const val IS_SUBSCRIBED = "isSubscribed"

    const val PUSH_QUERY = "query"

    const val COLUMN_POSITION = "columnPosition"

    const val COLUMN_TYPE = "columnType"

    const val COLUMN_STYLE = "columnStyle"

    const val COMPONENT_NAME = "componentName"
}
