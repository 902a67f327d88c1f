/*
 * Supplies a fixed four-page pager of prompt pages, each a PromptWidgetFragmentView built with its
 * own string resources and a "n/4" position label. Pages 0 and 1 pass a header resource, while
 * pages 2 and 3 pass null, so those fragments show an empty header.
 */
package ru.valvario.news.starter.view.indicators_screen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import ru.valvario.news.starter.R

class PromptAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment =
        when (position) {
            0 -> PromptWidgetFragmentView.newInstance(
                R.string.prompt_widget_header_1,
                R.string.prompt_widget_1,
                "${position + 1}/4"
            )
            1 -> PromptWidgetFragmentView.newInstance(
                R.string.prompt_widget_header_2,
                R.string.prompt_widget_2,
                "${position + 1}/4"
            )
            2 -> PromptWidgetFragmentView.newInstance(
                null,
                R.string.prompt_widget_3,
                "${position + 1}/4"
            )
            3 -> PromptWidgetFragmentView.newInstance(
                null,
                R.string.prompt_widget_4,
                "${position + 1}/4"
            )
            else -> Fragment()
        }

    /**
     * Must stay equal to the number of when branches and to the "/4" in the labels.
     */
    override fun getCount(): Int = 4
}
