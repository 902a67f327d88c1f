package ru.valvario.news.starter.metrics.tools

import java.io.Serializable

import ru.valvario.news.starter.metrics.user.IUserProperties
import ru.valvario.news.starter.rbc_metrica.model.RbcEvent

/**
 * Стандартный интерфейс для работы с аналитикой
 * */
interface IRbcAnalyticsTool {

    /**
     * Репорт аналитического события
     * */
    fun reportEvent(event: String, params: Map<String, Serializable>)

    /**
     * Репорт готового события корпоративной метрики; инструменты без неё его пропускают
     * */
    fun reportEvent(event: RbcEvent) {}

    /**
     * Фиксация пользовательских данных
     * */
    fun reportUserProperties(user: IUserProperties) {}

    /**
     * Фиксация исключения
     * */
    fun reportException(exception: Throwable) {}
}
