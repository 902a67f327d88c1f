/*
 * Gson type token carrying List<BodyPart>, built on java.util.List rather than Kotlin's List.
 */
package ru.valvario.article.domain.model

import com.google.gson.reflect.TypeToken

import java.util.List

import ru.valvario.article.api.BodyPart

class NewsModelGetOnlineItemsGsonClosure internal constructor() : TypeToken<List<BodyPart>>()
