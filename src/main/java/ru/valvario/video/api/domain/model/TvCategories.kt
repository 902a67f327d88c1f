/*
 * Wraps a list of TV categories as a single VideosData item.
 */
package ru.valvario.video.api.domain.model

data class TvCategories(val categories: List<TvCategory>) : VideosData
