package ru.valvario.news.starter.metrics

import java.io.Serializable

import ru.valvario.news.starter.metrics.tools.IRbcAnalyticsTool
import ru.valvario.news.starter.metrics.user.IUserProperties

/**
 * Кастомная реализация работы с аналитикой.
 *
 * Рассылает события, свойства пользователя и исключения
 * во все добавленные IRbcAnalyticsTool
 */
abstract class DefaultRbcAnalytics{
    /**
     * Tools receive every report in the order they were added; adding the same tool twice makes it
     * report twice.
     */
    private val analyticsTools: MutableList<IRbcAnalyticsTool> = mutableListOf()

    /**
     * Добавляем аналитический инструмент. Название надо укоротить
     * */
    protected fun addAnalyticsTool(tool: IRbcAnalyticsTool){
        analyticsTools.add(tool)
    }

    /**
     * Удаляем аналитический инструмент. Название надо укоротить
     * */
    protected fun removeAnalyticsTool(tool: IRbcAnalyticsTool){
        // Removes only the first matching entry, so a tool added twice keeps receiving reports
        // once.
        analyticsTools.remove(tool)
    }

    /**
     * Рассылаем информацию об аналитическом событии
     * */
    protected fun reportEventToAnalyticsTools(event: String, params: Map<String, Serializable>) = analyticsTools.forEach {
        it.reportEvent(event, params)
    }

    /**
     * Рассылаем информацию о пользователе
     * */
    protected fun reportUserPropertiesToAnalyticsTools() = analyticsTools.forEach {
        // Sends the current userProperties snapshot; call again after properties change, tools do
        // not observe updates.
        it.reportUserProperties(userProperties)
    }

    /**
     * Рассылаем информацию об исключении
     * */
    protected fun reportExceptionToAnalyticsTools(exception: Throwable) = analyticsTools.forEach {
        // An exception thrown by one tool stops delivery to the tools after it in the list.
        it.reportException(exception)
    }

    /**
     * Информация о свойствах пользователя
     * */
    abstract val userProperties: IUserProperties
}
