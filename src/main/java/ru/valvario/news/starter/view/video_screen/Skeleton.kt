/*
 * Stateless singleton item that marks a placeholder slot in the videos list data.
 */
package ru.valvario.news.starter.view.video_screen

object Skeleton : VideosData()
