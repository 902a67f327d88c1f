/*
 * Dialog that lets the user pick news categories as chips, with a leading All news chip that
 * stands for no filter. Categories come from the injected presenter, and chip index i maps to
 * mCategories[i-1] because index 0 is All news. Selecting or deselecting a chip updates the
 * presenter's selected list at once, while the apply button calls saveSelectedCategory and closes
 * the dialog. The presenter must be injected in onAttach before onCreateView reads it.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.adroitandroid.chipcloud.Chip
import com.adroitandroid.chipcloud.ChipCloud
import com.adroitandroid.chipcloud.ChipListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.RbcDialogFragment
import ru.valvario.news.starter.model.main_page.CategoryItem
import ru.valvario.news.starter.presenter.main_screen.INewsListFragmentPresenter

class FilterSelectionBottomDialogFragment : RbcDialogFragment() {
    @Inject
    lateinit var presenter: INewsListFragmentPresenter

    /**
     * Categories in chip order, filled in onCreateView, so any code that runs earlier cannot read
     * them.
     */
    private lateinit var mCategories: List<CategoryItem>
    private lateinit var categoryCloud: ChipCloud

    private fun getCategoryName(items: List<CategoryItem>): Array<String> {
        return Array(items.size) { i -> items[i].category }
    }

    /**
     * Mirrors the presenter's selection onto the chips: true selects them and false deselects
     * them. An empty selection maps to the All news chip, but only when selecting. For example, if
     * mCategories[2] is selected, chip 3 is the one changed.
     */
    private fun setCategoriesSelection(state: Boolean) {
        val categoriesList = presenter.selectedCategory

        // Default category selection (all news are chosen)
        if (categoriesList.size == 0) {
            if (state) {
                categoryCloud.setSelectedChip(CATEGORY_ALL_NEWS_INDEX)
            }
        } else {
            for (i in 0 until mCategories.size) {
                // indexOf relies on CategoryItem equality, so the selected items must compare
                // equal to those in categoryItems.
                if (categoriesList.indexOf(mCategories[i]) != -1) {
                    if (state) {
                        categoryCloud.setSelectedChip(i + 1)
                    } else {
                        (categoryCloud.getChildAt(i + 1) as Chip).deselect()
                    }
                }
            }
        }
    }

    /**
     * Injection comes first so that presenter is set before onCreateView uses it.
     */
    override fun onAttach(activity: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_news_filter, container, false)

        mCategories = presenter.categoryItems

        // initialize and create chipCloud and add configuration
        categoryCloud = view.findViewById(R.id.categoryCloud)!!
        categoryCloud.setTypeface(ResourcesCompat.getFont(context!!,R.font.graphic_regular))
        categoryCloud.addChip(getString(R.string.all_news)) // first element of category  list must be 'All news'
        categoryCloud.addChips(getCategoryName(mCategories))

        // chipListener which listen selected or deselected any chips
        categoryCloud.setChipListener(
                object : ChipListener {
                    // Deselecting the last category, or the All news chip itself, selects All news
                    // again, so the cloud always shows a choice.
                    override fun chipDeselected(i: Int) {
                        if (i != CATEGORY_ALL_NEWS_INDEX) {
                            presenter.removeSelectedCategory(mCategories[i-1])
                            if (presenter.selectedCategory.isEmpty()) {
                                categoryCloud.setSelectedChip(0)
                            }
                        } else { // Clicked on all news
                            categoryCloud.setSelectedChip(0)
                        }
                    }

                    override fun chipSelected(i: Int) {
                        if (i != CATEGORY_ALL_NEWS_INDEX)
                        {
                            // Choosing any category drops All news, because a specific filter
                            // replaces the unfiltered default.
                            presenter.addSelectedCategory(mCategories[i-1])
                            val allNews = categoryCloud.getChildAt(CATEGORY_ALL_NEWS_INDEX) as Chip
                            allNews.deselect()
                        } else {
                            // The order matters: chips are deselected while the presenter still
                            // lists them, since setCategoriesSelection reads
                            // presenter.selectedCategory. Clearing first would leave those chips
                            // highlighted.
                            setCategoriesSelection(false)
                            presenter.clearSelectedCategories()
                        }
                    }
                })

        // Turns off font padding on every chip that is a TextView so the chip text sits tightly.
        for (i in 0 until categoryCloud.getChildCount()) {
            val child = categoryCloud.getChildAt(i)
            if (child is TextView) {
                val tV = child

                tV?.setIncludeFontPadding(false)
            }
        }

        //Save selected categories in presenter and close the dialog
        val applyButton = view.findViewById<Button>(R.id.applyButton)!!
        applyButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                presenter.saveSelectedCategory()
                dismiss()
            }
        })

        // reset selected categories
        view.findViewById<Button>(R.id.resetButton)!!.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                // Reset only selects the All news chip. saveSelectedCategory is called only by the
                // apply button.
                val chipCloud = view.findViewById<ChipCloud>(R.id.categoryCloud)!!
                chipCloud.setSelectedChip(0)
            }
        })

        //Set default/restored selection
        setCategoriesSelection(true)

        return view
    }


    companion object {
        const val TAG = "filter_selection_dialog_fragment"
        /**
         * Every category chip sits one index above its position in mCategories.
         */
        const val CATEGORY_ALL_NEWS_INDEX = 0

        /**
         * The factory attaches the arguments bundle before the fragment is shown.
         */
        fun newInstance(): FilterSelectionBottomDialogFragment {
            val filterSelectionBottomDialogFragment = FilterSelectionBottomDialogFragment()
            val bundle = Bundle()
            bundle.putInt("mode_dialog", 1)
            filterSelectionBottomDialogFragment.arguments = bundle
            return filterSelectionBottomDialogFragment
        }
    }
}
