package ru.valvario.core.utils.pagination.updateable

/**
 * Загрузчик данных для обновления
 */
public interface UpdateLoader<Id, Item> {

    /**
     * Загружает обновление данных
     */
    public suspend fun loadUpdate(): UpdateLoadingResult<Id, Item>
}
