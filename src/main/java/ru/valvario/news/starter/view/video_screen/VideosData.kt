/*
 * Sealed base type for every row item of the video screen adapter.
 */
package ru.valvario.news.starter.view.video_screen

sealed class VideosData
