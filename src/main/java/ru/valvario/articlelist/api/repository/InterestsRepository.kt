package ru.valvario.articlelist.api.repository

interface InterestsRepository {

    /**
     * Interest identifiers for the pro feed.
     */
    val allProInterests: Set<String>

    /**
     * The same interests as a single string.
     */
    val proInterestsAsString: String
}
