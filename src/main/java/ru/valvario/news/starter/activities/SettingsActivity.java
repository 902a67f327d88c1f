/*
 * Settings screen: buttons open the font chooser and a video-quality dialog, and two toggles write
 * image and cache switches to mPrefs. The guide row clears the "guide shown" flag and restarts
 * this screen. On create, when the flag is unset, the screen sets it and launches GidActivity.
 * onResume refreshes the font-size label, so a size picked in ChooseFontActivity shows on return.
 */
package ru.valvario.news.starter.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import ru.valvario.news.starter.R;

public class SettingsActivity extends BaseActivityWithWidgets {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        if (actionBar != null) actionBar.setTitle("НАСТРОЙКИ");

        findViewById(R.id.btnSize).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseFontActivity.display(SettingsActivity.this);
            }
        });

        findViewById(R.id.btnVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoQualityDlg();
            }
        });

        final ToggleButton btnImg = (ToggleButton) findViewById(R.id.btnImageCheck);
        // Each toggle is set from prefs before its listener is attached, so restoring the state
        // does not write it back.
        btnImg.setChecked(mPrefs.getImageSwitch());
        btnImg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPrefs.setImageSwitch(isChecked);
            }});

        findViewById(R.id.btnImage).setOnClickListener(new View.OnClickListener() {
            @Override   public void onClick(View v) {
                // toggle() goes through setChecked, which fires the listener above and saves the
                // new value.
                btnImg.toggle();
            }});

        findViewById(R.id.btnGid).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Clearing the flag makes the restarted screen's onCreate set it again and open
                // GidActivity with request code 101.
                mPrefs.setGidShowed(false);
                finish();

                Intent intent = new Intent(SettingsActivity.this, SettingsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityNormal(intent);
            }
        });

        final ToggleButton btnCache = (ToggleButton) findViewById(R.id.btnCacheCheck);
        btnCache.setChecked(mPrefs.getCacheSwitch());
        btnCache.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override   public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                mPrefs.setCacheSwitch(isChecked);
            }});

        findViewById(R.id.btnCache).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                btnCache.toggle();
            }
        });


        try {
            TextView appVersion = ((TextView)findViewById(R.id.version));
            appVersion.setText(
                    appVersion.getText().toString() + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (!isTablet) {
            changeSlidingMenuTouchMode(3);
        }

        if (!mPrefs.getGidShowed()){
            mPrefs.setGidShowed(true);
            startActivityForResult(new Intent(this, GidActivity.class), 101);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        int size = mPrefs.getFontSize();
        String text = "";
        // Sizes 0, 1 and 2 get labels; any other value leaves the label empty.
        if (size == 0) {
            text = "Маленький";
        } else if (size == 1) {
            text = "Средний";
        } else if (size == 2) {
            text = "Большой";
        }

        ((TextView)findViewById(R.id.fontSize)).setText(text);
    }

    protected void showVideoQualityDlg(){
        new AlertDialog.Builder(this)
                .setTitle("Выберите качество видео")
                .setSingleChoiceItems(new String[]{"Низкое", "Среднее"},
                        mPrefs.getVideoQuality(), new DialogInterface.OnClickListener() {
                            @Override       public void onClick(DialogInterface dialog, int which) {
                                mPrefs.setVideoQuality(which);
                                dialog.dismiss();
                            }}).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getSupportMenuInflater().inflate(R.menu.about, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home calls toggle() and other items go to the base handler. The method returns true
        // either way.
        if (item.getItemId() == android.R.id.home) {
            toggle();
        } else if (super.onOptionsItemSelected(item)){

        }
        return true;
    }

    public static void display(Context context) {
        Intent i = new Intent(context, SettingsActivity.class);
        context.startActivity(i);
    }
}
