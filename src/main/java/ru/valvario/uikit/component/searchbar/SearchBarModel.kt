package ru.valvario.uikit.component.searchbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel

/**
 * Модель поисковой строки.
 */
data class SearchBarModel(
    /** Сохранённый пользователем ранее поисковый запрос (если есть). */
    val initialSearchText: String,
    /** Плейсхолдер строки. */
    val placeholderText: String = "Поиск",
    /** Текст кнопки отмены. */
    val cancelText: String = "Отменить",
    /** Признак доступности строки поиска. */
    val isInputEnabled: Boolean = true,
    /** Сфокусировать курсор на строке поиска сразу при открытии экрана. */
    val isFocusedInitially: Boolean = false,
    /** Коллбек вызываемый при изменении текста. */
    val onSearchTextChanged: (String) -> Unit,
) : UiKitModel {

    /**
     * The id is the hash of all constructor properties: texts, flags and the callback. Two models
     * that differ only in placeholder text or callback instance therefore get different ids. A
     * copy made with copy() gets its own id.
     */
    override val id: Int = hashCode()

    @Composable
    override fun Content(modifier: Modifier) {
        SearchBar(model = this, modifier = modifier)
    }
}
