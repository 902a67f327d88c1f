/*
 * Captures ArrayList<OnlineItem> so that Gson can deserialize that generic list type.
 */
package ru.valvario.news.starter.model.news.presentation

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class NewsModelGetOnlineItemsClosure internal constructor() : TypeToken<ArrayList<OnlineItem>>()
