package ru.valvario.news.starter.common

import com.google.gson.reflect.TypeToken

import ru.valvario.news.starter.common.remote_config.AnnounceTechMeta

/**
 * Type token for a single AnnounceTechMeta object parsed by Gson.
 */
class RemoteConfigGetBannerAnnounceTechMetaTypeClosure : TypeToken<AnnounceTechMeta>()
