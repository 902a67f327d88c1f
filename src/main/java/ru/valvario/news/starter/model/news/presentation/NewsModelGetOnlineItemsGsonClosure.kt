/*
 * Captures List<BodyPart> as a runtime type so that Gson keeps the element type.
 */
package ru.valvario.news.starter.model.news.presentation

import com.google.gson.reflect.TypeToken

import ru.valvario.news.starter.model.news.bodypart.BodyPart

class NewsModelGetOnlineItemsGsonClosure internal constructor() : TypeToken<List<BodyPart>>()
