package ru.valvario.news.starter.view.web_screen

import ru.valvario.news.starter.common.LinkShare
import ru.valvario.news.starter.common.RbcMetrics

/**
 * Обработчик нажатия «Поделиться» для новости: отправляет событие в метрику
 * и делится полученной ссылкой
 */
internal class WebFragmentViewInitComponentsClosure2x1x1(private val view: WebFragmentView) : (String) -> Unit {
    override fun invoke(link: String) {
        // The metric is reported first, so the click is counted even if sharing below throws.
        RbcMetrics.reportEvent("newsShareClicked")
        // requireContext throws if the view is detached, so this must run only while it is
        // attached.
        view.share(view.requireContext(), link, LinkShare.LinkType.NEWS)
    }
}
