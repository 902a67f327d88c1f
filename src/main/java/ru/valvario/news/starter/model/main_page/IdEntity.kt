/*
 * Declares one contract: implementers expose a string identifier through id().
 */
package ru.valvario.news.starter.model.main_page

interface IdEntity {
    fun id(): String
}
