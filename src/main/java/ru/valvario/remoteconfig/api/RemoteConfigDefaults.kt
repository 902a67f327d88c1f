/*
 * Builds the default value map for remote config by merging the defaults declared on each Key
 * entry with a hand-written table of extra keys. Values there are plain numbers or strings, and
 * several strings hold JSON text for list and map settings. getRemoteConfigDefaults joins the two
 * maps on each call, and the hand-written table takes precedence wherever a key string appears in
 * both.
 */
package ru.valvario.remoteconfig.api

/**
 * Maps each Key entry's key string to its defaultValue; if two entries share a key string,
 * associate keeps the later one.
 */
private val RemoteConfigDefaultsWithExplicitKeys: Map<String, Any?> = Key.entries.associate { it.key to it.defaultValue }

/**
 * Keys not described in Key; JSON arrays and objects are kept as raw strings, so a reader gets
 * text and has to parse it.
 */
private val RemoteConfigDefaultWithoutExplicitKeys: Map<String, Any?> = mapOf(
    "a_iap_nobanner_month1_product_id" to "nobanner.month1",
    "a_iap_nobanner_month1_price" to 99,
    "a_iap_nobanner_month1_price_currency" to "RUB",
    /**
     * Настройка позиций карточки подписки в ленте
     */
    "a_banner_news_list_subscribe_card_position_array" to "[8, 32, 64, 128, 256, 384]",
    "a_banner_news_list_subscribe_card_position_array_tablet" to "[8, 32, 64, 128, 256, 384]",

    "a_pro_interests_in_subscription_plan" to """{"premiumpro.month1":["basepro"],"premiumproinvest.month1":["basepro","rbcpro-invest"],"premiumproall.month1":["basepro","rbcpro-lib","rbcpro-invest","rbcpro-wellbeing"],"premiumproall.year1":["basepro","rbcpro-lib","rbcpro-invest","rbcpro-wellbeing"]}""",
    /**
     * Обьявления для новых разделов
     */
    "a_announce_nobanners_meta" to """
        {
        "id" : "announceNobanners",
        "title" : "Оформите подписку на РБК",
        "description" : "Получите уникальный контент, которого нет в открытом доступе"
        }
    """.trimIndent(),
    "a_announce_tech_1_meta" to """{"id" : "proAnnounceTech1", "title" : "Новый раздел на РБК Pro", "description" : "Будьте в курсе трендов и получите максимум от технологий"}""",
    "a_announce_tech_2_meta" to """{"id" : "proAnnounceTech2", "title" : "Новый раздел «Технологии»", "description" : "Подготовьтесь к вызовам цифрового будущего с РБК Pro"}""",
    // позиции для анонсов контента
    "a_announce_positions_techgroup" to """{
            "main": {"tablet":[11],"phone":[4]},
            "interests": {"tablet":[13,36,69,132,396,1188,3564,10692], "phone":[10,20,40,80,160,320,640,1280]}
            }""",
    "a_announce_positions_maingroup" to """{
            "main": {"tablet":[8],"phone":[8]},
            "interests": {"tablet":[32,64,128,256,384], "phone":[24,48,72,128,256]}
            }"""
)

/**
 * Значения по-умолчанию для RemoteConfig.
 *
 * Содержит значения по-умолчанию всех ключей из [Key],
 * дополненные значениями для ключей, которые не описаны в [Key].
 */
fun getRemoteConfigDefaults(): Map<String, Any?> {
    // Map plus returns a new map, and for a key present in both the right-hand value wins.
    return RemoteConfigDefaultsWithExplicitKeys + RemoteConfigDefaultWithoutExplicitKeys
}
