/*
 * Wraps a list of TV categories as a single VideosData item.
 */
package ru.valvario.tv.domain

import ru.valvario.video.api.domain.model.TvCategory

data class TvCategories(val categories: List<TvCategory>): VideosData
