/*
 * Subclassing TypeToken keeps ArrayList<PhotoreportItem> past erasure, so Gson knows the element
 * type of photoreport lists.
 */
package ru.valvario.news.starter.model.news.presentation

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import ru.valvario.news.starter.model.news.PhotoreportItem

class NewsModelPhotoreportItemsListTypeClosure internal constructor() : TypeToken<ArrayList<PhotoreportItem>>()
