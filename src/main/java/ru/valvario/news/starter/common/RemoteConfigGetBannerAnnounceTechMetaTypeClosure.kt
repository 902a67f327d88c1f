/*
 * Gson type token wrapping the single non-generic type AnnounceTechMeta.
 */
package ru.valvario.news.starter.common

import com.google.gson.reflect.TypeToken

import ru.valvario.remoteconfig.api.model.AnnounceTechMeta

class RemoteConfigGetBannerAnnounceTechMetaTypeClosure : TypeToken<AnnounceTechMeta>()
