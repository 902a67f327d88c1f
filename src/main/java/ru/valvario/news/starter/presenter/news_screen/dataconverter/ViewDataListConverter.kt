package ru.valvario.news.starter.presenter.news_screen.dataconverter

/**
 * Конвертирует R в список T
 * @param R - тип для конвертации
 * @param T - тип вью данных
 * */
interface ViewDataListConverter <R, T>{
    /**
     * Null input may yield null instead of an empty list, so callers must handle both.
     */
    fun convert(dataToConvert: R): List<T>?
}
