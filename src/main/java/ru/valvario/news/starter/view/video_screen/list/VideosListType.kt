/*
 * Kinds of video list the presenter loads, each with an integer code.
 */
package ru.valvario.news.starter.view.video_screen.list

enum class VideosListType(val type: Int) {

    LAST(0),
    OTHER(1),
    POPULAR(2),
    CATEGORY(3)

}
