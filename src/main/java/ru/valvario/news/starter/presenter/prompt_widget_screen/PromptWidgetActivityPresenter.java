package ru.valvario.news.starter.presenter.prompt_widget_screen;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

import ru.valvario.news.starter.presenter.prompt_screen.IPromptActivityPresenter;
import ru.valvario.news.starter.view.prompt_widget_screen.IPromptWidgetActivityView;
import ru.valvario.news.starter.view.prompt_widget_screen.PromptWidgetActivityView;
import ru.valvario.news.starter.view.prompt_widget_screen.PromptWidgetFragmentView;

/**
 * Implements the prompt-screen interface, not the widget one, so it is used through
 * IPromptActivityPresenter.
 */
public class PromptWidgetActivityPresenter implements IPromptActivityPresenter {
    /**
     * Page count; also the denominator of each page's counter label.
     */
    private static final int SIZE = 4;
    private IPromptWidgetActivityView view;

    public PromptWidgetActivityPresenter(IPromptWidgetActivityView view) {
        this.view = view;
    }

    @Override
    public void setAdapter(){
        // The view must be a PromptWidgetActivityView or the cast throws.
        view.setAdapter(new FragmentStatePagerAdapter(((PromptWidgetActivityView)view).getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return SIZE;
            }

            @Override
            public Fragment getItem(int position) {
                // Each page gets a counter "position+1/SIZE", e.g. position 2 gives "3/4".
                // Positions beyond 3 return null, so SIZE must stay in step with these branches.
                return position ==0 ? PromptWidgetFragmentView.newInstance("Самый быстрый курс валют",
                        "Биржевые курсы валют, которые обновляются ежеминутно, чтобы вы могли оперативно принимать важные для вашего бизнеса решения",
                        String.valueOf(position+1) + "/" + String.valueOf(SIZE)) :
                        position == 1 ? PromptWidgetFragmentView.newInstance("Как добавить виджет с курсами валют",
                                "Долгим нажатием на главный экран вызовите меню управления и выберите в нем пункт \"Виджеты\"",
                        String.valueOf(position+1) + "/" + String.valueOf(SIZE)) :
                        position == 2 ? PromptWidgetFragmentView.newInstance("",
                                "Найдите в списке виджетов \"РБК Главное\". Нажмите на него и удерживайте для перемещения на главный экран",
                                String.valueOf(position+1) + "/" + String.valueOf(SIZE)) :
                        position == 3 ? PromptWidgetFragmentView.newInstance("",
                                "Переместите виджет в удобное вам место на главном экране. Все!",
                                String.valueOf(position+1) + "/" + String.valueOf(SIZE)) : null;
            }
        });


    }
}
