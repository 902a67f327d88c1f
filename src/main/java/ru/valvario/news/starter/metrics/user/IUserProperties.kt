package ru.valvario.news.starter.metrics.user

import java.io.Serializable

/**
 * Данные пользователя
 * */
interface IUserProperties {
    /**
     * Метрика с данными пользователя
     * */
    val userPropertiesMap: Map<String, Serializable>

    /**
     * Получение информации о свойстве пользователя
     * */
    fun getUserProperty(name: String): Serializable?

    /**
     * Установка / перезапись информации о свойстве пользователя
     * */
    fun setUserProperty(name: String, value: Serializable)

    /**
     * Идентификатор пользователя
     * */
    var appId: Serializable
}
