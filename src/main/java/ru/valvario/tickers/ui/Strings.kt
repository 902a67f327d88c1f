/*
 * Supplies the Russian user-facing text for the ticker screens as default members of an interface.
 * Plural-dependent phrases are chosen through plural blocks keyed by the number's plural category.
 * The companion object delegates LocalizableStrings to localizable, wrapping an anonymous Strings
 * that keeps every default, and callers such as TickerCellModel read the text through
 * Strings.localized().
 */
package ru.valvario.tickers.ui

import ru.valvario.core.utils.strings.LocalizableStrings
import ru.valvario.core.utils.strings.localizable
import ru.valvario.core.utils.strings.plural.plural

interface Strings {

  /**
   * The non-breaking space keeps the number and its word on one line. The zero branch writes a
   * literal 0 instead of using number.
   */
  fun days(number: Int) = plural(number) {
    zero { "0\u00a0дней" }
    one { "$number\u00a0день" }
    two { "$number\u00a0дня" }
    few { "$number\u00a0дня" }
    many { "$number\u00a0дней" }
    other { "$number\u00a0дней" }
  }

  /**
   * Returns only the verb with a trailing space, so the text after it must be appended by the
   * caller. No two or many branches are given here, unlike days.
   */
  fun left(number: Int) = plural(number) {
    zero { "Осталось " }
    one { "Остался " }
    few { "Осталось " }
    other { "Осталось " }
  }

  val aboutCompany get() = "О компании"
  val nextPayment get() = "Ближайшая выплата"
  val nextCoupon get() = "Ближайший купон"
  val rates get() = "Показатели"
  val trades get() = "Торги"
  val coupons get() = "Купоны"
  val dividends get() = "Дивиденды"
  val news get() = "Новости"
  val about get() = "Обзор"

  val ps get() = "P/S"
  val pe get() = "P/E"
  val pbv get() = "P/BV"
  val roe get() = "ROE %"
  val debt get() = "DEBT/EBITDA"

  val pbvDescription get() = "Цена / Валюта баланса"
  val psDescription get() = "Цена / Выручка"
  val peDescription get() = "Потенциальный срок окупаемости\nбез учета долгов, лет"
  val roeDescription get() = "Рентальельность капитала"
  val debtDescription get() = "Долг / Собственный капитал"

  val redeemDate get() = "Дата погашения"
  val nominal get() = "Номинал"
  val nkd get() = "НКД"
  val nkdDescription get() = "Накопленный купонный доход"
  val openValue get() = "Открытие"
  val closeValue get() = "Закрытие"
  val dayRange get() = "Дневной диапазон"
  val yearRange get() = "Годовой диапазон"

  /**
   * Packs the five tab titles into one semicolon-separated string, in the same order and wording
   * as the five tickerListTab values below. Edit both together so they stay in step.
   */
  val tickersTabs get() =  "Избранное;Акции;Валюта;Облигации;Фьючерсы"
  val tickerListTabFavorite get() = "Избранное"
  val tickerListTabShare get() = "Акции"
  val tickerListTabCurrency get() = "Валюта"
  val tickerListTabBond get() = "Облигации"
  val tickerListTabGoods get() = "Фьючерсы"

  val tickersK get() = "K"
  val tickersEmpty get() = "—"
  val tickersFavoritesEmptyTitle get() = "Сейчас здесь пусто"
  val tickersFavoritesEmptyMessage get() = "Здесь будут отображаться котировки,\nкоторые вы решите добавить в избранное"
  val tickersSearchTitle get() = "Вы недавно искали"
  val tickersSearchClear get() = "Очистить"
  val tickersNotFoundMessage get() = "Попробуйте изменить запрос или\nвоспользуйтесь списком котировок"
  val tickersNotFoundTitle get() = "Ничего не найдено"

  val indicators get() = "Котировки"
  val share get() = "Поделиться"

  /**
   * Inserts ticker and shareUrl unchanged into a fixed sentence.
   */
  fun tickerShareText(ticker: String, shareUrl: String) =
    "Следи за стоимостью $ticker в приложении Пример Медиа: $shareUrl"

  companion object : LocalizableStrings<Strings> by localizable(object : Strings {})

}
