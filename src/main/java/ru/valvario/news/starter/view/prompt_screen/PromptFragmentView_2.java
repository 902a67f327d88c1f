/*
 * Inflates fragment_test_2 and does nothing else. Its apiInterface field is package-private so
 * that PromptFragmentView_2_MembersInjector, in the same package, can set it.
 */
package ru.valvario.news.starter.view.prompt_screen;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.network.ApiInterface;

/**
 * Second page of the about-app prompt (PromptActivityPresenter's page 1); the API component
 * injects its ApiInterface.
 */
public class PromptFragmentView_2 extends Fragment {

    @Inject
    ApiInterface apiInterface;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here; the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_test_2, container, false);
    }
}
