/*
 * Holds one prebuilt composable lambda that shows the about tab with a fixed Russian-language
 * company description. Because it is a val of an object, the lambda is created once and every
 * caller gets the same instance.
 */
package ru.valvario.news.starter.view.ticker_screen.tabs

import androidx.compose.runtime.Composable

/**
 * Вкладка «О компании» с заранее заданным текстом о компании Nike
 */
object `ComposableSingletons$AboutTickerTabKt` {
    /**
     * Takes no input and passes AboutTickerTab a single literal built from joined pieces, so
     * changing the text means editing this string. The text ends with two line breaks, which
     * leaves an empty line after the last paragraph.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        AboutTickerTab("Nike, Inc. — американская транснациональная компания, специализирующаяся на спортивной одежде и обуви. Штаб-квартира — в городе Бивертон. Почти вся продукция Nike производится сторонними компаниями-подрядчиками вне территории США, сама компания является правообладателем торговых марок, разрабатывает дизайн продукции и владеет сетью магазинов, а также торговых центров NikeTown. С 20 сентября 2013 года входит в Промышленный индекс Доу Джонса. " + "Nike является самым дорогим спортивным брендом в мире. " + "Компания, основанная 25 января 1964 года под названием Blue Ribbon Sports, официально стала Nike, Inc. в 1978 году. " + "Nike продаёт свою продукцию под собственным брендом, а также под марками Nike Golf, Nike Pro, Nike +, Air Jordan, Nike Blazers, Air Force 1, Nike Dunk, Air Max, Foamposite, Nike Skateboarding, Nike CR7, Hurley International, Converse. Nike также принадлежала Bauer Hockey в период между 1995 и 2008 годами. " + "Nike является спонсором многих спортсменов и спортивных команд по всему миру. " + "Начиная с 1990-х годов компания регулярно подвергается критике за то, что её продукция производится на фабриках, где нарушается трудовое законодательство.\n" + "\n" + "")
    }
}
