/*
 * Supplies the default share-sheet title through a localizable wrapper whose fallback uses these
 * default getters.
 */
package ru.valvario.sharing.ui

import ru.valvario.core.utils.strings.LocalizableStrings
import ru.valvario.core.utils.strings.localizable

interface Strings {

    val shareDefaultTitle: String get() = "Поделиться"

    companion object : LocalizableStrings<Strings> by localizable<Strings>(object : Strings {})
}
