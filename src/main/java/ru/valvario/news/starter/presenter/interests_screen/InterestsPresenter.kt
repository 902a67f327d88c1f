/*
 * Loads news categories from the provider and marks each one selected according to a legacy JSON
 * filter in preferences. It writes them through the DAO, reads the stored rows back and shows
 * them, or shows an error when the list is empty or the load fails. changeSubscribe writes one
 * category's subscription flag and then calls a callback. Both operations add their disposables to
 * one CompositeDisposable. unbind clears that composite and drops the view.
 */
package ru.valvario.news.starter.presenter.interests_screen

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.runBlocking
import ru.valvario.news.starter.database.entities.CategorySubscribeUpdate
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Named
import ru.valvario.news.starter.database.dao.CategoriesDao
import ru.valvario.news.starter.database.entities.Category
import ru.valvario.news.starter.model.main_page.CategoryItem
import ru.valvario.news.starter.repository.CommonNewsDataProvider
import ru.valvario.news.starter.view.interests_screen.IInterestsView

class InterestsPresenter @Inject constructor(
        @param:Named("FilterCategoriesPrefs")
        private val filterCategoriesPrefs: SharedPreferences,
        private val commonNewsDataProvider: CommonNewsDataProvider,
        private val gson: Gson,
        internal val categoriesDao: CategoriesDao
) :

        IInterestsPresenter {
    private var view: IInterestsView? = null
    private val compositeSubscription = CompositeDisposable()

    override fun bind(view: IInterestsView) {
        this.view = view
    }

    override fun unbind() {
        view = null
        // clear disposes the running work but keeps the composite usable, so the presenter can be
        // bound again.
        compositeSubscription.clear()
    }

    override fun getAllCategories() {
        view?.showProgress()

        compositeSubscription.add(commonNewsDataProvider
                .getNewsCategories()
                .subscribeOn(Schedulers.io())
                .map { model ->
                    val type: Type = object : TypeToken<List<CategoryItem>>() {}.type
                    // When the key is absent, the string is null and Gson returns null, so
                    // isSelected treats every category as selected.
                    val selectedFilter = filterCategoriesPrefs
                            .getString("selected_filter", null)
                    val selectedCategoriesOld =
                            gson.fromJson<ArrayList<CategoryItem>>(selectedFilter, type)
                    val isMigrated = filterCategoriesPrefs
                            .getBoolean("migrated_to_db", false)
                    val items = model.items
                    val categories = ArrayList<Category>(items.size)
                    for (item in items) {
                        categories.add(Category
                                .fromItem(item, isSelected(isMigrated, selectedCategoriesOld, item.nick), false)
                        )
                    }

                    // The lambda receives the categories the DAO reports as already present and
                    // updates them with updateCategories.
                    categoriesDao.insertOrUpdate(categories) { existedCategories -> categoriesDao.updateCategories(existedCategories) }

                    model
                }
                // The DAO is suspend now: the rows are read once after the update (no live flowable).
                .map { runBlocking { categoriesDao.allCategories() } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // An empty list from the DAO is shown as an error, just like a failed
                            // stream.
                            categories ->
                            if (categories.isNotEmpty()) view?.showAllCategories(categories)
                            else view?.showError()
                        },
                        { view?.showError() }
                ))
    }

    /**
     * Before migration, a non-empty old list selects only the nicks it contains. For example, a
     * list of a and b leaves c unselected. After migration, or with no old list, every category is
     * selected.
     */
    private fun isSelected(isMigrated: Boolean, selectedCategoriesOld: ArrayList<CategoryItem>?, nick: String): Boolean {
        return if (!isMigrated && selectedCategoriesOld != null && selectedCategoriesOld.isNotEmpty()){
            selectedCategoriesOld.any { it.nick == nick }
        } else true
    }

    /**
     * Both schedulers are io, so afterUpdate runs on a background thread. On failure the error is
     * swallowed and afterUpdate is not called.
     */
    override fun changeSubscribe(category: String, subscribed: Boolean, afterUpdate: () -> Unit) {
        compositeSubscription.add(Single
                .fromCallable { runBlocking { categoriesDao.updateSubscription(CategorySubscribeUpdate(category, subscribed)) } }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ afterUpdate() }, {})
        )
    }
}
