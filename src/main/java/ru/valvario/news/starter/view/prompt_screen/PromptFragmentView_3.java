/*
 * Inflates fragment_test_3 without attaching it and leaves the fragment manager to add the view.
 * It has no fields and no injection, so its implicit no-argument constructor is all the fragment
 * framework needs.
 */
package ru.valvario.news.starter.view.prompt_screen;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.valvario.news.starter.R;

/**
 * Last page of the about-app prompt (PromptActivityPresenter's page 2).
 */
public class PromptFragmentView_3 extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_3, container, false);
    }
}
