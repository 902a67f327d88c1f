package ru.valvario.news.starter.view.tv

/**
 * Sealed base for video list data; VideosSection is one subtype.
 */
sealed class VideosData
