/*
 * Declares the profile screen's user-facing texts as interface properties whose getters return
 * Russian default strings. An implementation can override any getter to replace that text, and
 * every getter it does not override keeps its default. The companion supplies the shared
 * LocalizableStrings<Strings> instance.
 */
package ru.valvario.profile.ui

import ru.valvario.core.utils.strings.LocalizableStrings
import ru.valvario.core.utils.strings.localizable

interface Strings {

	/**
	 * The companion implements LocalizableStrings by delegating to localizable, passing an
	 * anonymous Strings that overrides nothing, so every property it starts from is the default
	 * below.
	 */
	companion object : LocalizableStrings<Strings> by localizable(object : Strings {})

	val profileTitle: String
		get() = "Профиль"

	/**
	 * The message ends with a newline, so any text appended after it starts on its own line.
	 */
	val profileAppShareMessage: String
		get() = "Читай новости в новом приложении РБК\n"

	val profileAppShareTitle: String
		get() = "Поделиться приложением РБК"

	val profileLogin: String
		get() = "Авторизуйтесь"

	val profileLoginMessage: String
		get() = "Объедините свой аккаунт в приложении и на сайте"

	val profileLoginButtonTitle: String
		get() = "Войти через РБК ID"

	/**
	 * The premium texts come in on/off pairs: the Off message and button title go with
	 * profilePremiumOnMessage and profilePremiumOnButtonTitle.
	 */
	val profilePremiumOffMessage: String
		get() = "Нет доступа к платным материалам"

	val profilePremiumOnButtonTitle: String
		get() = "Управлять подпиской"

	val profilePremiumOffButtonTitle: String
		get() = "Показать тарифы"

	val profilePremiumOnMessage: String
		get() = "Активна"

	val profileErrorLogoutNotificationTitle: String
		get() = "Ошибка"

	val profileErrorLogoutNotificationSubtitle: String
		get() = "Возникли проблемы попробуйте позже"

	val profileLogout: String
		get() = "Выйти"

	val profileSettings: String
		get() = "Настройки"

	val profileDisplayingNews: String
		get() = "Отображение новостей"

	val profileAppearance: String
		get() = "Внешний вид"

	val profileNotifications: String
		get() = "Уведомления"

	val profileInfo: String
		get() = "Информация"

	val profileShareApp: String
		get() = "Поделиться приложением"

	val profileRateAppTitle: String
		get() = "Оценить приложение"

	val profileEnterPromoCode: String
		get() = "Ввести промокод"

	val profileFavorites: String
		get() = "Избранное"

	val profileCategories: String
		get() = "Ваши интересы"

	val profileFeedback: String
		get() = "Обратная связь"

	val profilePurchaseOffer: String
		get() = "Активируйте подписку"

	val profileAboutApp: String
		get() = "О приложении"

	val profileSubscriptions: String
		get() = "Ваши подписки"
}
