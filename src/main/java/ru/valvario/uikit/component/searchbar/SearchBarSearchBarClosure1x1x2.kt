package ru.valvario.uikit.component.searchbar

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор текста поисковой строки, который принимает входящие тексты в поле поисковой строки и отдает их наверх через колбэк.
 */
internal class SearchBarSearchBarClosure1x1x2(
    private val onSearchTextChanged: (String) -> Unit,
) : FlowCollector<String> {

    /**
     * Every value is forwarded as is, with no filtering or deduplication. The callback runs in the
     * collecting coroutine.
     */
    override suspend fun emit(value: String) {
        // При получении нового значения - отдаем его на верхний уровень через публикацию события.
        onSearchTextChanged(value)
    }
}
