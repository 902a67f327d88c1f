/*
 * Each text is an interface property whose getter returns a default, so an implementation
 * overrides only the texts it changes. The companion delegates to localizable with an anonymous
 * object that overrides nothing, so it holds every default. Screens read the texts through
 * Strings.localized().
 */
package ru.valvario.video.ui

import ru.valvario.core.utils.strings.LocalizableStrings
import ru.valvario.core.utils.strings.localizable

/**
 * Texts of the video screens; the defaults in the getters are the Russian texts.
 */
interface Strings {
    val videoTabTitle: String
        get() = "Видео"

    val titleTextLive: String
        get() = "Эфир"

    val liveNow: String
        get() = "Сейчас в эфире"

    /**
     * This returns the same text as liveStreamCategory, but the two are separate properties, so
     * either can change alone.
     */
    val liveStreamRbc: String
        get() = "Прямой эфир"

    val liveStreamCategory: String
        get() = "Прямой эфир"

    val popularNow: String
        get() = "Популярное сейчас"

    val lastVideos: String
        get() = "Последние видео"

    val allVideos: String
        get() = "Все видео"

    val videoModuleAll: String
        get() = "Все"

    val longreads: String
        get() = "Лонгриды"

    val otherVideos: String
        get() = "Другие видео"

    val channelsTitle: String
        get() = "Каналы"

    val search: String
        get() = "Поиск"

    val videoWatchingRelatedVideo: String
        get() = "Похожие видео"

    companion object : LocalizableStrings<Strings> by localizable(object : Strings {})
}
