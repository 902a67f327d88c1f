/*
 * Builds the three-page pager adapter for the prompt screen and hands it back to the view through
 * setAdapter.
 */
package ru.valvario.news.starter.presenter.prompt_screen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ru.valvario.news.starter.view.prompt_screen.IPromptActivityView;
import ru.valvario.news.starter.view.prompt_screen.PromptActivityView;
import ru.valvario.news.starter.view.prompt_screen.PromptFragmentView_1;
import ru.valvario.news.starter.view.prompt_screen.PromptFragmentView_2;
import ru.valvario.news.starter.view.prompt_screen.PromptFragmentView_3;

public class PromptActivityPresenter implements IPromptActivityPresenter {
    private IPromptActivityView view;

    public PromptActivityPresenter(IPromptActivityView view) {
        this.view = view;
    }

    @Override
    public void setAdapter(){
        // The view must be a PromptActivityView, because its fragment manager is taken by a cast;
        // any other IPromptActivityView implementation throws a ClassCastException here.
        view.setAdapter(new FragmentStatePagerAdapter(((PromptActivityView)view).getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public Fragment getItem(int position) {
                // Positions 0 and 1 pick the first two fragments, and any other position yields
                // the third; each call creates a fresh fragment instance.
                return position ==0 ? new PromptFragmentView_1() :
                        position == 1 ? new PromptFragmentView_2() : new PromptFragmentView_3();
            }
        });


    }
}
