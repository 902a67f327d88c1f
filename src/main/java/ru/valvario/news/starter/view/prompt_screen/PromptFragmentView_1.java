/*
 * Shows one introduction page, choosing a tablet or phone layout from the is_tablet boolean
 * resource. A tap on its add-widget text reports two analytics events and launches
 * PromptWidgetActivityView. It then sets the static ReaderApp.showWidget flag and finishes the
 * host activity, so going back from the widget screen does not return to the introduction.
 */
package ru.valvario.news.starter.view.prompt_screen;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yandex.metrica.YandexMetrica;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.app.ReaderApp;
import ru.valvario.news.starter.view.prompt_widget_screen.PromptWidgetActivityView;

/**
 * A simple {@link Fragment} subclass.
 */
public class PromptFragmentView_1 extends Fragment {

    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The same is_tablet resource that PromptActivityView uses for orientation picks the
        // layout here.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            view = inflater.inflate(R.layout.fragment_test_1_tablet, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_test_1, container, false);
        }

        TextView textView = (TextView) view.findViewById(R.id.add_widget);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YandexMetrica.reportEvent("aboutAppWidgetButtonPressed");
                openPrompt();
            }
        });

        return view;
    }

    private void openPrompt(){
        Intent intent = new Intent(getContext(), PromptWidgetActivityView.class);
        YandexMetrica.reportEvent("widgetPromptStarted");
        startActivity(intent);
        ReaderApp.showWidget = true;
        getActivity().finish();
    }

}
