/*
 * Subclasses Gson's TypeToken so ArrayList<OnlineItem> keeps its element type for JSON parsing.
 */
package ru.valvario.article.domain.model

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import ru.valvario.article.data.api.model.OnlineItem

class NewsModelGetOnlineItemsClosure internal constructor() : TypeToken<ArrayList<OnlineItem>>()
