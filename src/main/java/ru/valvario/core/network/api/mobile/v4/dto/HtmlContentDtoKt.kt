/*
 * String alias; that it holds HTML is a convention the type does not check.
 */
package ru.valvario.core.network.api.mobile.v4.dto

internal typealias HtmlContentDto = String
