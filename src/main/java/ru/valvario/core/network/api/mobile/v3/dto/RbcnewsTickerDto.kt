package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

/**
 * Тикер rbcnews.
 *
 * @param emitbaseId Идентификатор.
 * @param name Полное наименование.
 * @param shortName Короткое наименование.
 * @param type Тип тикера.
 * @param typeName Тип тикера прописью.
 * @param price Последняя цена.
 * @param frontUrl Ссылка на страницу тикера.
 * @param logoUrl Ссылка на логотип компании.
 * @param currency Валюта.
 * @param isSession Флаг сессии.
 * @param sessionStart Начало сессии.
 * @param sessionStop Окончание сессии.
 * @param changeAbs Абсолютное изменение цены.
 * @param changeRel Относительное изменение цены.
 * @param openValue Цена открытия торгов.
 * @param closeValue Цена закрытия торгов.
 * @param timestampMillis Метка времени в миллисекундах.
 * @param delay Задержка торгов.
 * @param isBlueChips Флаг голубой фишки.
 * @param stockNick Короткое наименование.
 */
@Serializable
data class RbcnewsTickerDto(
    val emitbaseId: Int?,
    val name: String?,
    val shortName: String?,
    val type: String?,
    val typeName: String?,
    val price: Double?,
    val frontUrl: String?,
    val logoUrl: String?,
    val currency: String?,
    val isSession: Boolean?,
    val sessionStart: Int?,
    val sessionStop: Int?,
    val changeAbs: Double?,
    val changeRel: Double?,
    val openValue: Double?,
    val closeValue: Double?,
    val timestampMillis: Long?,
    val delay: Boolean?,
    val isBlueChips: Boolean?,
    val stockNick: String?,

    /**
     * Дивиденды.
     *
     * @param currency Валюта.
     * @param source Источник.
     * @param list Список.
     */
    val dividends: DividendsDto?,

    /**
     * Облигация.
     *
     * @param nominal Номинал.
     * @param yieldToMaturity Доходность к погашению.
     * @param accruedInterest Накоп. НКД.
     * @param datePaymentText Дата погашения.
     * @param offer Оферта.
     * @param coupon Купон.
     * @param default Дефолт.
     */
    val obligation: ObligationDto?,

    /**
     * Облигация, срок обращения.
     *
     * @param years Лет.
     * @param months Месяцев.
     * @param days Дней.
     */
    val obligationPeriod: ObligationPeriodDto?,

    /**
     * Прогнозы.
     *
     * @param forecastIdeaId Идентификатор.
     * @param frontUrl Ссылка на страницу.
     * @param expirationDateText Дата истечения прогноза.
     * @param sharePrice Цена акции.
     * @param potential Потенциал доходности.
     * @param analytic Аналитик.
     * @param reliability Надежность аналитика.
     * @param reliabilityDescribeUrl Ссылка на лейбл надежности.
     * @param isNews Флаг новостного прогноза.
     */
    val forecastsIdeas: List<ForecastsIdeaItemDto>?,

    /**
     * Компания.
     */
    val company: RbcnewsCompanyDto?,
) {

    /**
     * Every field is nullable with no default value, so kotlinx.serialization still expects each
     * key to be present, even if only as null. A missing key fails decoding unless the Json
     * instance is set up to treat absent keys as null.
     */
    @Serializable
    data class DividendsDto(
        val currency: String?,
        val source: String?,
        val list: List<DividendListItemDto>?,
    ) {

        /**
         * Dates come in as display text and are never parsed here, so their format is whatever the
         * server sends. The isPaid flag is how past payments are told apart from planned ones.
         */
        @Serializable
        data class DividendListItemDto(
            val amount: Double?,
            val dateText: String?,
            val datePaymentText: String?,
            val dividendsYield: Double?,
            val dateCloseText: String?,
            val isPaid: Boolean?,
        )
    }

    /**
     * The coupon, offer and default blocks are separate nullable objects, so any one of them can
     * be absent on its own while the rest of the bond data is present.
     */
    @Serializable
    data class ObligationDto(
        val nominal: Double?,
        val yieldToMaturity: Double?,
        val accruedInterest: Double?,
        val datePaymentText: String?,
        val offer: OfferDto?,
        val coupon: CouponDto?,
        val default: DefaultDto?,
    ) {

        @Serializable
        data class OfferDto(
            val price: Double?,
            val dateStartText: String?,
        )

        /**
         * The frequency is kept as the server's text and is not converted into a number of
         * payments.
         */
        @Serializable
        data class CouponDto(
            val amount: Double?,
            val datePaymentText: String?,
            val frequency: String?,
        )

        @Serializable
        data class DefaultDto(
            val typeName: String?,
            val dateDefaultText: String?,
        )
    }

    /**
     * The term is split into separate years, months and days fields, each of which may be null,
     * rather than given as one duration.
     */
    @Serializable
    data class ObligationPeriodDto(
        val years: Int?,
        val months: Int?,
        val days: Int?,
    )

    /**
     * The forecastIdeaId is kept as a string, unlike the integer emitbaseId on the ticker. The
     * reliability value is a bare integer with no range checked here.
     */
    @Serializable
    data class ForecastsIdeaItemDto(
        val forecastIdeaId: String?,
        val frontUrl: String?,
        val expirationDateText: String?,
        val sharePrice: Double?,
        val potential: Double?,
        val analytic: String?,
        val reliability: Int?,
        val reliabilityDescribeUrl: String?,
        val isNews: Boolean?,
    )
}
