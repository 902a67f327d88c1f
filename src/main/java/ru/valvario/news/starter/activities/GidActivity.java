/*
 * Shows the guide layout activity_gid as a full screen that closes when the close view is tapped.
 */
package ru.valvario.news.starter.activities;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import ru.valvario.news.starter.R;

/**
 * Экран с гидом по приложению.
 */
public class GidActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On phones the screen is locked to portrait before super.onCreate; in tablet mode it
        // follows the device orientation.
        if (!getResources().getBoolean(R.bool.tabletMode)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gid);

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
