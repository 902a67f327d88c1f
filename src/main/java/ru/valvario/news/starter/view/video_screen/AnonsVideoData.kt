/*
 * Wraps announcement models as one VideosData row; AnonsHolder shows only the first.
 */
package ru.valvario.news.starter.view.video_screen

import ru.valvario.news.starter.model.video.AnonsModel

data class AnonsVideoData(val data: List<AnonsModel>) : VideosData()
