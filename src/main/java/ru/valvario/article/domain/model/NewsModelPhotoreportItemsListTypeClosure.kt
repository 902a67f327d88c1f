/*
 * Subclasses Gson's TypeToken so the generic type ArrayList<PhotoreportItem> stays readable at
 * runtime for parsing.
 */
package ru.valvario.article.domain.model

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import ru.valvario.article.data.api.model.PhotoreportItem

class NewsModelPhotoreportItemsListTypeClosure internal constructor() : TypeToken<ArrayList<PhotoreportItem>>()
