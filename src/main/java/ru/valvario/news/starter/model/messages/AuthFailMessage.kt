/*
 * Declares a message class with no fields; instances compare by identity.
 */
package ru.valvario.news.starter.model.messages

class AuthFailMessage
