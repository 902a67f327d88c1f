/*
 * Routes app startup straight to the main activity and then closes the splash screen. When
 * launched with the widget start action, it forwards the widget's tag extra to the main activity
 * under a second-stage action, with new-task and clear-top flags. Any other launch just starts the
 * main activity plainly.
 */
package ru.valvario.news.starter.view.splash_screen;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.annotation.Nullable;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.common.BaseActivity;
import ru.valvario.news.starter.di.components.IReaderAppComponent;
import ru.valvario.news.starter.view.main_screen.MainActivityView;

public class SplashActivityView extends BaseActivity implements ISplashActivityView {

    /**
     * Left empty, so this activity takes nothing from the app component.
     */
    @Override
    protected void setupComponent(IReaderAppComponent appComponent) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Phones are locked to portrait, while tablets keep free rotation; the request is made
        // before super.onCreate runs.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);

        // Each part of the intent is null-checked before the action is compared, so a launch with
        // no action takes the plain branch.
        if (getIntent() != null && getIntent().getAction() != null && getIntent().getAction().equals(getString(R.string.action_start_from_widget))) {
            Intent intent = new Intent(this, MainActivityView.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The widget's tag is read and re-sent under the same extra key, so the main activity
            // can tell which widget started it.
            String tag = getIntent().getExtras().getString(getString(R.string.tag_intent_start_from_widget));

            intent.setAction(getString(R.string.action_start_from_widget_second_stage));
            intent.putExtra(getString(R.string.tag_intent_start_from_widget), tag);
            startActivity(intent);
            // Finishing removes the splash from the back stack, so Back from the main activity
            // does not return here.
            finish();
        } else {
            Intent intent = new Intent(this, MainActivityView.class);
            startActivity(intent);
            finish();
        }
    }
}
