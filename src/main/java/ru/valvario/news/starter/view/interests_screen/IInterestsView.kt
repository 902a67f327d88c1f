/*
 * Calls a screen accepts for showing interest categories, loading progress or an error.
 */
package ru.valvario.news.starter.view.interests_screen

import ru.valvario.news.starter.database.entities.Category

interface IInterestsView {
    fun showProgress()
    fun showAllCategories(categories: List<Category>)
    fun showError()
}
