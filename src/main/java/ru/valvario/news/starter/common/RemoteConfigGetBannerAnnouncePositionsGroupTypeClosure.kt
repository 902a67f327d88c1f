/*
 * Lets Gson parse a JSON object into Map<String, AnnouncePositions> by keeping the generic type at
 * runtime.
 */
package ru.valvario.news.starter.common

import com.google.gson.reflect.TypeToken

import ru.valvario.news.starter.common.remote_config.AnnouncePositions

class RemoteConfigGetBannerAnnouncePositionsGroupTypeClosure : TypeToken<Map<String, AnnouncePositions>>()
