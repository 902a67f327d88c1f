/*
 * Preference screen for choosing a tab's channels; the tab is chosen by the tag passed in the
 * starting intent. A static helper filters a feed list by boolean preferences keyed by each feed's
 * URL.
 */
package ru.valvario.news.starter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import java.util.ArrayList;
import java.util.List;

import ru.valvario.news.starter.backend.rss.FeedInfo;

public class EditChannelsActivity extends PreferenceActivity {

    private static final String LOGTAG = EditChannelsActivity.class.getName();

    /**
     * Called when the activity is first created.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The intent must carry extras that hold a "tag" string. Without extras, getExtras returns
        // null and this line throws.
        final String tag = getIntent().getExtras().getString("tag");

        int preferencesResId = -1;

        // The tag has to equal one of the four tab constants for a real resource id to replace -1.
        if (StartActivity.TAB_TAG_1_RBC.equals(tag)) {
            preferencesResId = R.xml.preferences_tab_rbc;
        } else if (StartActivity.TAB_TAG_2_DAILY.equals(tag)) {
            preferencesResId = R.xml.preferences_tab_daily;
        } else if (StartActivity.TAB_TAG_3_QUOTATIONS.equals(tag)) {
            preferencesResId = R.xml.preferences_tab_quotations;
        } else if (StartActivity.TAB_TAG_4_TV.equals(tag)) {
            preferencesResId = R.xml.preferences_tab_tv;
        }
        addPreferencesFromResource(preferencesResId);
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {

        final Intent result = new Intent();
        // Each preference click sets the result to RESULT_CANCELED with an empty intent before the
        // default handling runs.
        setResult(RESULT_CANCELED, result);

        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }


    public static List<FeedInfo> filterSelected(SharedPreferences prefs, ArrayList<FeedInfo> feeds) {

        final List<FeedInfo> result = new ArrayList<FeedInfo>();

        for (FeedInfo fi : feeds) {
            // A feed with no stored value counts as selected, because the default is true. The
            // input order is kept, and an empty input gives an empty list.
            if (prefs.getBoolean(fi.url, true)) {
                result.add(fi);
            }
        }

        return result;
    }
}
