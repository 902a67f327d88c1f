package ru.valvario.core.utils.pagination.updateable

/**
 * Данные для обновления
 * @param removedIds уникальные идентификаторы удаленных элементов
 * @param updatedItems обновленные/новые элементы
 * @param exception ошибка, во время обновления данных
 */
public data class UpdateLoadingResult<Id, Item>(
    val removedIds: List<Id>,
    val updatedItems: List<Item>,
    val exception: Throwable?
)
