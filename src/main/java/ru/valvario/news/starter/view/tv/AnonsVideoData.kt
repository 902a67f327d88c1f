/*
 * Wraps the announcement models as one item of the TV videos list.
 */
package ru.valvario.news.starter.view.tv

import ru.valvario.news.starter.model.video.AnonsModel

data class AnonsVideoData(
    val data: List<AnonsModel>
) : VideosData()
