/*
 * Gson type token for a flat JSON object of string keys and string values.
 */
package ru.valvario.news.starter.common

import com.google.gson.reflect.TypeToken

class RemoteConfigGetBannerAnnounceMetasTypeClosure : TypeToken<Map<String, String>>()
