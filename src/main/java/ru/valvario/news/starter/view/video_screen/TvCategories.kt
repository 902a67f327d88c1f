/*
 * Wraps a list of TV categories as a single item of the videos list data.
 */
package ru.valvario.news.starter.view.video_screen

import ru.valvario.news.starter.model.video.TvCategory

data class TvCategories(val categories: List<TvCategory>) : VideosData()
