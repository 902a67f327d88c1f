/*
 * Supplies default Russian interface texts as interface getters: the radio and video segment
 * labels, and the title, subtitle and button text of a radio onboarding screen.
 */
package ru.valvario.media.ui

import ru.valvario.core.utils.strings.LocalizableStrings
import ru.valvario.core.utils.strings.localizable

interface Strings {
    val multimediaSegmentRadio: String
        get() = "Радио"
    val multimediaSegmentVideo: String
        get() = "Видео"
    val radioOnboardingTitle: String
        get() = "Теперь РБК можно слушать"
    val radioOnboardingSubtitle: String
        get() = "В дороге, на прогулке или дома – оставайтесь в курсе главного, не отвлекаясь от дел"
    val radioOnboardingButtonTitle: String
        get() = "Отлично!"

    /**
     * The companion delegates LocalizableStrings to localizable, given an anonymous object that
     * keeps every default getter unchanged.
     */
    companion object : LocalizableStrings<Strings> by localizable(object : Strings {})
}
