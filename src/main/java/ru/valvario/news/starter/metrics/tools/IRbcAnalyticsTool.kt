package ru.valvario.news.starter.metrics.tools

import java.io.Serializable

import ru.valvario.news.starter.metrics.user.IUserProperties

/**
 * Стандартный интерфейс для работы с аналитикой
 * */
interface IRbcAnalyticsTool {

    /**
     * Репорт аналитического события
     * */
    fun reportEvent(event: String, params: Map<String, Serializable>)

    /**
     * Фиксация пользовательских данных
     * */
    fun reportUserProperties(user: IUserProperties)

    /**
     * Фиксация исключения
     * */
    fun reportException(exception: Throwable)
}
