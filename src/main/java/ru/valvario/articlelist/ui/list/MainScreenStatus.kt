package ru.valvario.articlelist.ui.list

/**
 * Статусы вывода данных главного экрана
 */
enum class MainScreenStatus {

    /**
     * Скелетон-лоадинг для первоначальной загрузки
     */
    SKELETON,

    /**
     * Вывод данных
     */
    CONTENT,

    /**
     * Ошибка вывода данных
     */
    ERROR,

    /**
     * Нет событий - ничего не отображаем
     */
    NONE,
}
