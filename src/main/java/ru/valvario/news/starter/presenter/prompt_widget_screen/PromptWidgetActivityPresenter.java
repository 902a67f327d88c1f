/*
 * Builds a four-page pager adapter for the widget prompt screen and passes it to the view. Each
 * page is a PromptWidgetFragmentView built from an optional header string resource, a body string
 * resource and a page counter label.
 */
package ru.valvario.news.starter.presenter.prompt_widget_screen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ru.valvario.news.starter.R;

import ru.valvario.news.starter.presenter.prompt_screen.IPromptActivityPresenter;
import ru.valvario.news.starter.view.prompt_widget_screen.IPromptWidgetActivityView;
import ru.valvario.news.starter.view.prompt_widget_screen.PromptWidgetActivityView;
import ru.valvario.news.starter.view.indicators_screen.PromptWidgetFragmentView;

public class PromptWidgetActivityPresenter implements IPromptActivityPresenter {
    /**
     * Page count, used both by getCount and as the denominator of each counter label.
     */
    private static final int SIZE = 4;
    private IPromptWidgetActivityView view;

    public PromptWidgetActivityPresenter(IPromptWidgetActivityView view) {
        this.view = view;
    }

    @Override
    public void setAdapter(){
        // The view must be a PromptWidgetActivityView, because its fragment manager is obtained by
        // a cast.
        view.setAdapter(new FragmentStatePagerAdapter(((PromptWidgetActivityView)view).getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return SIZE;
            }

            @Override
            public Fragment getItem(int position) {
                // Positions 0 and 1 get a header and a body, while positions 2 and 3 get only a
                // body with a null header. The label is one-based, so position 2 reads "3/4". A
                // position outside 0 to 3 returns null.
                return position ==0 ? PromptWidgetFragmentView.Companion.newInstance(R.string.prompt_widget_header_1,
                        R.string.prompt_widget_1,
                        String.valueOf(position+1) + "/" + String.valueOf(SIZE)) :
                        position == 1 ? PromptWidgetFragmentView.Companion.newInstance(R.string.prompt_widget_header_2,
                                R.string.prompt_widget_2,
                        String.valueOf(position+1) + "/" + String.valueOf(SIZE)) :
                        position == 2 ? PromptWidgetFragmentView.Companion.newInstance(null,
                                R.string.prompt_widget_3,
                                String.valueOf(position+1) + "/" + String.valueOf(SIZE)) :
                        position == 3 ? PromptWidgetFragmentView.Companion.newInstance(null,
                                R.string.prompt_widget_4,
                                String.valueOf(position+1) + "/" + String.valueOf(SIZE)) : null;
            }
        });


    }
}
