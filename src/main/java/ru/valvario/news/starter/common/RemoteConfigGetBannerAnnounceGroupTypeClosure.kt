/*
 * Gson type token for a JSON object mapping string keys to AnnounceGroup values.
 */
package ru.valvario.news.starter.common

import com.google.gson.reflect.TypeToken

import ru.valvario.news.starter.common.remote_config.AnnounceGroup

class RemoteConfigGetBannerAnnounceGroupTypeClosure : TypeToken<Map<String, AnnounceGroup>>()
