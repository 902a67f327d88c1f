/*
 * Supplies Russian default texts for the screen title, tabs, tariff block and interest selection,
 * each as an interface getter or function with a body that an implementation may override. The
 * companion delegates LocalizableStrings to localizable, built from an anonymous object that keeps
 * every default.
 */
package ru.valvario.pro.ui

import ru.valvario.core.utils.strings.LocalizableStrings
import ru.valvario.core.utils.strings.localizable
import ru.valvario.core.utils.strings.plural.plural

interface Strings {
    
    
    val proScreenTitle: String
        get() = "Подписка на РБК"
    
    val proTabMain: String
        get() = "Главное"
    val proTabFeed: String
        get() = "Моя лента"
    val proTabInterests: String
        get() = "Интересы"


    val proTariffBlockTitle: String
        get() = "Эксклюзивы, аналитика и экспертные материалы — в единой подписке"
    
    val proTariffBlockButtonTitle: String
        get() = "Получить доступ"
    
    val proTariffBlockSecondaryActionTitle: String
        get() = "Уже есть доступ? Тогда"
    
    val proTariffBlockSecondaryActionUnderlinedTitle: String
        get() = "войдите"
    

    val proTitle: String
        get() = "Интересы"
    val proApply: String
        get() = "Применить"
    val proDeselectAll: String
        get() = "Отписаться от всех"
    val proSelectAll: String
        get() = "Выбрать все"



    /**
     * Joins the counts and the given word into one line; for 3 and 10 it yields the selected and
     * total numbers followed by pluralChannels.
     */
    fun proSelected(
        selectedCount: Int,
        totalCount: Int,
        pluralChannels: String
    ) : String =
        "Выбрано $selectedCount из $totalCount $pluralChannels"

    /**
     * Each form starts with a no-break space, so the word stays on one line with the number before
     * it.
     */
    fun proChannels(count: Int): String = plural(count) {
            zero { "\u00A0каналов" }
            one { "\u00A0канал" }
            two { "\u00A0канала" }
            few { "\u00A0канала" }
            many { "\u00A0каналов" }
            other { "\u00A0каналов" }
        }

companion object: LocalizableStrings<Strings> by localizable(object : Strings {})
}
