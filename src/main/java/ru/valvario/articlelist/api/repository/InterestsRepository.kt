/*
 * Provides pro interests either as a set of strings or as one nullable string.
 */
package ru.valvario.articlelist.api.repository

interface InterestsRepository {

    fun getAllProInterests(): Set<String>

    fun getProInterestsAsString(): String?
}
