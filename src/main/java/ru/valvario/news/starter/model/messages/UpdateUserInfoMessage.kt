/*
 * Declares a message class with no fields or behaviour of its own.
 */
package ru.valvario.news.starter.model.messages

class UpdateUserInfoMessage
