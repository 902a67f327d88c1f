/*
 * Settings screen shown as a tablet dialog and backed by the shared mPrefs store. Each toggle row
 * saves through its check-change listener, and tapping the surrounding row only toggles the
 * button, so both paths save the same way. The guide row clears the guide-shown flag and
 * relaunches this screen, and the new onCreate then finds the flag unset and opens GidActivity.
 * onResume refreshes the font label, so a size chosen in ChooseFontTabletActivity shows on return.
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
import com.actionbarsherlock.view.MenuInflater;

import ru.valvario.news.starter.R;

public class SettingsTabletActivity extends DialogTabletActivity {

    /**
     * Request code passed with the GidActivity launch in onCreate.
     */
    public static final int REQUEST_GID = 101;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.btnSize).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ChooseFontTabletActivity.display(SettingsTabletActivity.this);
            }
        });
        findViewById(R.id.btnVideo).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showVideoQualityDlg();
            }
        });



        final ToggleButton btnImg = (ToggleButton) findViewById(R.id.btnImageCheck);
        // The stored state is applied before the listener is attached, so restoring it does not
        // write the value back.
        btnImg.setChecked(mPrefs.getImageSwitch());
        btnImg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPrefs.setImageSwitch(isChecked);
            }
        });
        findViewById(R.id.btnImage).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggling fires the listener above, which saves the new state.
                btnImg.toggle();
            }
        });

        findViewById(R.id.btnGid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the flag and restarting this screen makes the new instance's onCreate
                // launch GidActivity again; CLEAR_TOP removes any activities above an existing
                // instance, and the big banner is blocked for this relaunch.
                mPrefs.setGidShowed(false);
                finish();
                Intent intent = new Intent(SettingsTabletActivity.this, SettingsTabletActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                WrapBigBannerActivity.setIsForceBlockBigBanner(true);
                startActivity(intent);
            }
        });

        final ToggleButton btnCache = (ToggleButton) findViewById(R.id.btnCacheCheck);
        // Same pattern as the image toggle: the state is restored first, then saved on every
        // change.
        btnCache.setChecked(mPrefs.getCacheSwitch());
        btnCache.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                mPrefs.setCacheSwitch(isChecked);
            }
        });
        findViewById(R.id.btnCache).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                btnCache.toggle();
            }
        });

        try {
            TextView appVersion = ((TextView) findViewById(R.id.version));
            // Appends the installed versionName to the text the layout gave the label; if the
            // package lookup fails, the label keeps its layout text and the stack trace is only
            // printed.
            appVersion.setText(appVersion.getText().toString() +
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The flag is set before the launch, so a later recreation of this screen does not open
        // the guide again until the flag is cleared.
        if (!mPrefs.getGidShowed()) {
            mPrefs.setGidShowed(true);
            startActivityForResult(new Intent(this, GidActivity.class), REQUEST_GID);
        }

    }

    @Override
    public int getContentView() {
        return R.layout.activity_settings;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Maps the stored index to a label: 0 small, 1 medium, 2 large; any other value leaves the
        // label empty.
        int size = mPrefs.getFontSize();
        String text = "";
        if (size == 0) text = "Маленький";
        else if (size == 1) text = "Средний";
        else if (size == 2) text = "Большой";

        ((TextView) findViewById(R.id.fontSize)).setText(text);

    }


    protected void showVideoQualityDlg() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Выберите качество видео");
        final String[] values = new String[] {
                "Низкое",
                "Среднее"
        };
        // The stored quality is the preselected row index, so 0 is the low entry and 1 the medium
        // one; picking a row saves its index and closes the dialog at once, with no confirm
        // button.
        builder.setSingleChoiceItems(values, mPrefs.getVideoQuality(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                mPrefs.setVideoQuality(item);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.about, menu);
        return true;
    }


    public static void display(Context context) {
        Intent i = new Intent(context, SettingsTabletActivity.class);
        context.startActivity(i);
    }
}
