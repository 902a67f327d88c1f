/*
 * Bundles every section of the video screen into one immutable value: announcement, live stream,
 * category list and three video lists.
 */
package ru.valvario.news.starter.model.video

import ru.valvario.news.starter.view.video_screen.AnonsVideoData
import ru.valvario.news.starter.view.video_screen.LiveVideoData
import ru.valvario.news.starter.view.video_screen.TvCategories
import ru.valvario.news.starter.view.video_screen.VideosData

/**
 * popular, last and other share the VideosData type, so only their property names tell them apart.
 */
data class MainScreenVideoData(
    val anonsModel: AnonsVideoData,
    val live: LiveVideoData,
    val popular: VideosData,
    val last: VideosData,
    val categories: TvCategories,
    val other: VideosData
)
