package ru.valvario.news.starter.model.messages

/**
 * Ошибка покупки.
 */

class PurchaseFailMessage
