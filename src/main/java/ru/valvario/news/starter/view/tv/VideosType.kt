package ru.valvario.news.starter.view.tv

/**
 * Video list item kinds with distinct integer codes 0 to 8; four have skeleton counterparts.
 */
enum class VideosType(val type:Int) {
    LIVE(0),
    HORIZONTAL_VIDEOS(1),
    CATEGORIES(2),
    VERTICAL_VIDEOS(3),
    SKELETON_LIVE(4),
    SKELETON_HORIZONTAL_VIDEOS(5),
    SKELETON_CATEGORIES(6),
    SKELETON_VERTICAL_VIDEOS(7),
    ANONS(8)
}
