/*
 * Declares a single contract for entities exposing a string id.
 */
package ru.valvario.news.starter.common

interface IdEntity {
    fun id(): String
}
