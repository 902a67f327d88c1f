/*
 * Video list item that carries the TV categories to show.
 */
package ru.valvario.news.starter.view.tv

import ru.valvario.news.starter.model.video.TvCategory

data class TvCategories(val categories: List<TvCategory>) : VideosData()
